/*
 * Shows a dismissible crash-log dialog. A static show call packs preview, detail and date-time
 * strings into the fragment arguments, optionally with an accent color int, and initialize later
 * reads them back to fill three text views. A companion-level flag blocks a second dialog while
 * one is up: show sets it, and only onDismiss clears it. Tapping the backdrop closes the dialog,
 * while tapping the content card folds or unfolds the scrollable detail area.
 */
package com.ralvotro.nuicore.fragment.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIRippleUtil

class NUICrashLogDialogFragment : NUIBaseDialogFragment() {

    private lateinit var previewText : String
    private lateinit var detailText : String
    private lateinit var dateTimeText : String

    private var colorAccent : Int? = null

    override fun getLayoutId(): Int = R.layout.nui_dialog_crash_log

    override fun initialize(view: View) {
        // Each string argument is unwrapped with !!, so initialize throws a NullPointerException
        // if the arguments bundle or any of these three keys is absent.
        previewText = arguments!!.getString(ARG_PREVIEW)!!
        detailText = arguments!!.getString(ARG_DETAIL)!!
        dateTimeText = arguments!!.getString(ARG_DATETIME)!!

        // Only the show overload that takes a color writes the accent key; otherwise the value
        // comes from the nui_error_red color resource.
        if (arguments!!.containsKey(ARG_TEXT_COLOR_ACCENT)) {
            colorAccent = arguments!!.getInt(ARG_TEXT_COLOR_ACCENT)
        } else {
            colorAccent = ContextCompat.getColor(context!!, R.color.nui_error_red)
        }

        requireView().findViewById<TextView>(R.id.tvTitle).apply {
            text = previewText
        }

        requireView().findViewById<TextView>(R.id.tvDetail).apply {
            text = detailText
        }

        requireView().findViewById<TextView>(R.id.tvDateTime).apply {
            text = dateTimeText
        }

        requireView().findViewById<FrameLayout>(R.id.lytBackground).apply {
            // The backdrop gets a ripple built from a light and a dark translucent black, so
            // pressing the dismiss area gives visible feedback.
            background = NUIRippleUtil.getRippleButtonDrawable(
                this@NUICrashLogDialogFragment.context!!,
                ContextCompat.getColor(this@NUICrashLogDialogFragment.context!!, R.color.nui_transparent_black_light),
                ContextCompat.getColor(this@NUICrashLogDialogFragment.context!!, R.color.nui_transparent_black_dark)
            )
        }

        // Tapping outside the content card closes the dialog, which leads to onDismiss and clears
        // the showing flag.
        requireView().findViewById<FrameLayout>(R.id.lytBackground).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<NUIDividerLinearLayout>(R.id.lytContent).apply {
            background = NUIRippleUtil.getRippleButtonDrawable(
                this@NUICrashLogDialogFragment.context!!,
                ContextCompat.getColor(this@NUICrashLogDialogFragment.context!!, R.color.nui_white),
                ContextCompat.getColor(this@NUICrashLogDialogFragment.context!!, R.color.nui_transparent_pressed)
            )
        }

        // Clicking the card toggles the detail scroll area between VISIBLE and GONE, so the card
        // shrinks when collapsed; INVISIBLE falls into the else branch and becomes VISIBLE.
        requireView().findViewById<NUIDividerLinearLayout>(R.id.lytContent).setOnClickListener {
            requireView().findViewById<ScrollView>(R.id.scrollView).apply {
                if (this.visibility == View.VISIBLE) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                }
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the flag here lets the next show call through; otherwise the guard would block
        // every later crash dialog for as long as the companion lives.
        isShowing = false
    }

    override fun getDimAmount(): Float {
        return 0.4f
    }

    override fun isDialogTransparent(): Boolean {
        return true
    }

    companion object {

        const val ARG_PREVIEW = "preview"
        const val ARG_DETAIL = "detail"
        const val ARG_TEXT_COLOR_ACCENT = "color_accent"
        const val ARG_DATETIME = "datetime"

        /**
         * Shared by all instances, so at most one crash dialog goes through show at a time; it is
         * not persisted and starts false in a new process.
         */
        private var isShowing = false

        /**
         * Returns without doing anything while a dialog is marked showing, so repeated crashes
         * yield a single dialog; the flag is set just before the fragment transaction is
         * committed.
         */
        fun show(previewText : String, detailText : String, dateTime : String, fragmentManager: FragmentManager) {
            if (isShowing) return

            val nuiCrashLogDialogFragment = NUICrashLogDialogFragment()
            val bundle = Bundle()

            bundle.putString(ARG_PREVIEW, previewText)
            bundle.putString(ARG_DETAIL, detailText)
            bundle.putString(ARG_DATETIME, dateTime)

            nuiCrashLogDialogFragment.arguments = bundle
            isShowing = true
            nuiCrashLogDialogFragment.show(fragmentManager, "NUICrashLogDialog")

        }

        /**
         * Works like the other overload but also stores the given int under the accent key, which
         * initialize then reads with getInt instead of using the default color.
         */
        fun show(previewText: String, detailText: String, dateTime : String, colorAccentResource: Int, fragmentManager: FragmentManager) {
            if (isShowing) return

            val nuiCrashLogDialogFragment = NUICrashLogDialogFragment()
            val bundle = Bundle()

            bundle.putString(ARG_PREVIEW, previewText)
            bundle.putString(ARG_DETAIL, detailText)
            bundle.putInt(ARG_TEXT_COLOR_ACCENT, colorAccentResource)
            bundle.putString(ARG_DATETIME, dateTime)

            nuiCrashLogDialogFragment.arguments = bundle
            isShowing = true
            nuiCrashLogDialogFragment.show(fragmentManager, "NUICrashLogDialog")

        }
    }

}
