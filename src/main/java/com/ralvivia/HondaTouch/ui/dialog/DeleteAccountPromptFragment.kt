/*
 * Asks the user to confirm account deletion in a centred, dimmed dialog. The confirm button is
 * painted with a red diagonal gradient; it opens DeleteAccountActivity and then closes the prompt.
 * The close icon and the cancel button only dismiss it. isCancellable is not overridden, so
 * back-press follows the base dialog's default.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.activity.DeleteAccountActivity
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.util.NUIRippleUtil

class DeleteAccountPromptFragment: NUIBaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_delete_account_prompt

    override fun initialize(view: View) {
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).background =
            NUIRippleUtil.getGradientDrawable(
                Color.parseColor("#CC3333"),
                Color.parseColor("#E63B50"),
                60F,
                0,
                GradientDrawable.Orientation.TL_BR
            );
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).setOnClickListener {
            // Started from the view's context and followed by dismiss, so the prompt is already
            // gone when the user comes back from the deletion screen.
            DeleteAccountActivity.start(view.context)
            dismiss()
        }
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<NUIRippleButton>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun isDialogTransparent(): Boolean = true
    override fun getDimAmount(): Float = 0.6F

}
