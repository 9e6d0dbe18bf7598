/*
 * Shows a centred, full-width dialog that offers a call button and a dismiss button. The overrides
 * below give the base dialog class its layout, dim level, transparency, gravity and size.
 * initialize wires both buttons through requireView, so it relies on the view already being
 * inflated.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.util.NUIMessageUtil

class VerificationUserNotFoundDialogFragment : NUIBaseDialogFragment() {

    companion object {
        /**
         * Creates a new instance, shows it through the given manager and returns that same
         * instance to the caller.
         */
        fun show(fragmentManager: FragmentManager): VerificationUserNotFoundDialogFragment {
            val fragment = VerificationUserNotFoundDialogFragment()

            fragment.show(fragmentManager)

            return fragment
        }
    }

    override fun initialize(view: View) {
        // Styles the call button with the red gradient in its enabled form. The vehicle form below
        // uses the same helper to switch its button between enabled and disabled looks.
        ViewUtil.setButtonRedGradientBackground(requireContext(),requireView().findViewById<NUIRippleButton>(R.id.btnCall), true)

        // Tapping the button hands the fixed number to the call-intent helper with the current
        // context.
        requireView().findViewById<NUIRippleButton>(R.id.btnCall).setOnClickListener {
            val phoneNumber = "1800555010"
            NUIMessageUtil.startCallIntent(phoneNumber, requireContext())
        }

        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_verification_user_not_found

    override fun getDimAmount(): Float = 0.6f

    override fun isDialogTransparent(): Boolean = true

    override fun getDialogGravity(): Int = Gravity.CENTER

    /**
     * The dialog fills the available width and takes the height of its layout content.
     */
    override fun getDialogWidth(): Int = RelativeLayout.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = RelativeLayout.LayoutParams.WRAP_CONTENT
}
