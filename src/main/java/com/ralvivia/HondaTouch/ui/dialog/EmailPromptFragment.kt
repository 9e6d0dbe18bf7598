/*
 * Shows a full-screen, cancellable, transparent prompt with a 50% dim and a fast fade, whose
 * dismiss button closes it. The companion's show keeps at most one prompt up at a time through a
 * private flag. The flag is set after a successful show and cleared in onDismiss. A call made
 * while one prompt is up returns null instead of stacking a second. If showing throws, the error
 * is logged, the flag stays false and null is returned.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton

class EmailPromptFragment : NUIBaseDialogFragment() {
    var onConfirmClick: () -> Unit = {}
    override fun initialize(view: View) {
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getLayoutId(): kotlin.Int {
        return R.layout.dialog_email_prompt
    }

    override fun getDialogWidth(): kotlin.Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): kotlin.Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isCancellable(): kotlin.Boolean {
        return true
    }

    override fun isDialogTransparent(): kotlin.Boolean {
        return true
    }

    override fun getDimAmount(): kotlin.Float {
        return 0.5f
    }

    override fun getEnterExitAnimation(): Int {
        return ANIM_FADE_IN_OUT_FAST
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clearing the shared flag here is what lets the next show call through. Without it, every
        // later call would return null for the rest of the process.
        showing = false
    }

    companion object {
        private var showing = false
        fun show(fragmentManager: FragmentManager): EmailPromptFragment? {
            var returnFragment: EmailPromptFragment? = null
            if(showing) {
                return returnFragment
            }
            try {
                EmailPromptFragment().let {
                    it.show(fragmentManager)
                    // This is set only after show returns without throwing. A failed attempt
                    // therefore leaves the flag false, and a later call can try again.
                    showing = true
                    returnFragment = it
                }
            } catch (ex: Exception) {
                val tag = "SessionExpiredDialogFragment"
                val msg = ex.localizedMessage ?: ""
                Log.e(tag, msg)
            }
            return returnFragment
        }
    }
}
