/*
 * Covers the whole screen with a non-cancellable overlay that shows a message and runs an
 * animation on the loading layout. The message travels as carrier data. The companion's get
 * attaches it under the key "loadingText" before the fragment is shown. initialize reads it back
 * once the view exists. The fallback string in initialize is used only when no carrier value is
 * found. Instances made through get always carry a value, defaulting to "Hold on for a while".
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout

class LoadingDialogFragment : NUIBaseDialogFragment() {
    private lateinit var loadingText: String

    override fun getEnterExitAnimation(): Int {
        return ANIM_FADE_IN_OUT_FAST
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun getDialogWidth(): kotlin.Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): kotlin.Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isCancellable(): kotlin.Boolean {
        return false
    }

    override fun isDialogTransparent(): kotlin.Boolean {
        return true
    }

    override fun getDimAmount(): kotlin.Float {
        return 0.5f
    }

    override fun initialize(view: View) {
        // The key must match the one written in get. A mismatch silently falls back to the default
        // text.
        loadingText = getStringFromCarrier("loadingText", "Hold on for a while ...")!!
        requireView().findViewById<AppTextView>(R.id.tvLoadText).apply {
            val text = loadingText
            setText(text)
        }


        requireView().findViewById<NUIDividerLinearLayout>(R.id.lytLoading).apply {
            val anim = AnimationUtils.loadAnimation(this@LoadingDialogFragment.context!!, R.anim.fade_in_fade_out_repeat)
            startAnimation(anim)
        }

    }

    companion object {
        fun show(fragmentManager: FragmentManager, loadingText: String): LoadingDialogFragment {
            // The same instance is returned so the caller can keep it and dismiss the overlay
            // later, since the user cannot cancel it.
            return get(loadingText).also {
                it.show(fragmentManager)
            }
        }

        fun get(loadingText: String = "Hold on for a while"): LoadingDialogFragment {
            return LoadingDialogFragment().also {
                // Carrier data is attached before show is called, so initialize can read it when
                // the view is created.
                it.carryData(NUICarrierData("loadingText", loadingText))
            }
        }
    }
}
