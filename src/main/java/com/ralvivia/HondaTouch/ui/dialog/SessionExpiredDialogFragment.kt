/*
 * Shows a full-screen, non-cancellable session-expired dialog whose single button runs a
 * caller-supplied onConfirmClick action. The button does not dismiss by itself, so that action
 * decides what happens next. The companion show method and onDismiss share a static showing flag:
 * show sets it once a show call returns, and onDismiss clears it, so show opens at most one
 * instance at a time.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton

class SessionExpiredDialogFragment : NUIBaseDialogFragment() {

    @JvmField
    var onConfirmClick: () -> Unit = initOnConfirmClickListener
    fun setOnConfirmClick(listener: () -> Unit) { onConfirmClick = listener }

    override fun getLayoutId(): Int = R.layout.dialog_session_expired
    override fun getEnterExitAnimation(): Int = NUIBaseDialogFragment.ANIM_FADE_IN_OUT_FAST

    override fun initialize(view: View) {
        this.requireView().findViewById<NUIRippleButton>(R.id.btnDialog).setOnClickListener {
            onConfirmClick()
        }
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun isDialogTransparent(): Boolean {
        return true
    }

    override fun isCancellable(): Boolean {
        return false
    }

    companion object {
        // Prevents more than one instance from being shown at a time
        private var showing = false

        fun show(fragmentManager: FragmentManager): SessionExpiredDialogFragment? {
            if (showing)
                // Callers get null rather than a fragment while one is already showing.
                return null

            var fragment: SessionExpiredDialogFragment? = null

            try {
                fragment = SessionExpiredDialogFragment()
                fragment.show(fragmentManager)
                // Set only after show returns normally; if show throws, the flag stays false and
                // the unshown fragment is still returned.
                showing = true

            } catch (e: Exception) {
                Log.e("SessionExpiredDialogFragment", e.localizedMessage ?: "")
            }

            return fragment
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        showing = false
    }
}

private val initOnConfirmClickListener = {}
