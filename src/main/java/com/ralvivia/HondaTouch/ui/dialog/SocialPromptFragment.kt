/*
 * Shows a full-screen, non-cancellable dialog built from the social-prompt layout, with no click
 * handling wired up in initialize. As in the session-expired dialog, a static showing flag that
 * the companion show sets and onDismiss clears makes show return null instead of opening a second
 * instance.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment

class SocialPromptFragment : NUIBaseDialogFragment() {

    /**
     * Defaults to this file's own private no-op lambda, separate from same-named values in other
     * files.
     */
    var onConfirmClick: () -> Unit = initOnConfirmClickListener

    override fun getLayoutId(): Int = R.layout.dialog_social_prompt
    override fun getEnterExitAnimation(): Int = NUIBaseDialogFragment.ANIM_FADE_IN_OUT_FAST

    override fun initialize(view: View) {}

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

        fun show(fragmentManager: FragmentManager): SocialPromptFragment? {
            if (showing)
                return null

            var fragment: SocialPromptFragment? = null

            try {
                fragment = SocialPromptFragment()
                fragment.show(fragmentManager)
                // Set only after show succeeds; on an exception the fragment is still returned,
                // but the flag stays false so a later call can try again.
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
