/*
 * Shows a full-screen, centered prompt asking the user to continue with a sign-in, reusing the
 * generic confirm layout and overwriting its title, description and button text. The host supplies
 * the action through onActionButtonClick. The dialog closes itself only from the close icon or the
 * surrounding click area, so what happens after the action button is tapped is left entirely to
 * that callback.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton

class LoginGoogleFragment : NUIBaseDialogFragment() {

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isDialogTransparent(): Boolean = true
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getLayoutId(): Int = R.layout.dialog_confirm
    override fun getDimAmount(): Float = 0.7f

    /**
     * Defaults to a no-op, so a tap before a listener is set does nothing; the setter replaces the
     * lambda rather than adding to it.
     */
    @JvmField
    var onActionButtonClick: () -> Unit = {}
    fun setOnActionButtonClick(listener: () -> Unit) { onActionButtonClick = listener }

    override fun initialize(view: View) {
        requireView().findViewById<AppTextView>(R.id.tvTitle).text = "Continue with Google"
        requireView().findViewById<AppTextView>(R.id.tvDescription).text = "HondaTouch will have access to your name, address and contacts."
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).text = "Continue"
        // The shared confirm layout includes a help row that this prompt hides.
        requireView().findViewById<LinearLayoutCompat>(R.id.lytHelp).visibility = View.GONE
        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById<NUIRippleButton>(R.id.btnDialog))
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<FrameLayout>(R.id.lytClickDismiss).setOnClickListener {
            dismiss()
        }
        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById<NUIRippleButton>(R.id.btnDialog), true)
        // No dismiss() here: the callback decides whether the dialog closes.
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).setOnClickListener {
            onActionButtonClick()
        }
    }

    /**
     * Uses the base class's fast bottom-up animation for both entering and leaving.
     */
    override fun getEnterExitAnimation(): Int {
        return ANIM_BOTTOM_UP_FAST
    }
}
