/*
 * Asks the user to confirm cancelling a registration, using the same
 * dialog_cancel_registration_confirmation layout as ConfirmCancelDialogFragment. Tapping
 * confirm_button only runs onConfirmSelect and leaves the dialog open. Tapping cancel_button or
 * the btnDismiss icon just dismisses it. show registers the fragment under its simple class name
 * as the tag.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton

class CancelRegistrationPromptFragment : NUIBaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_cancel_registration_confirmation

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun isDialogTransparent(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    @JvmField
    var onConfirmSelect: () -> Unit = {}
    fun setOnConfirmSelect(listener: () -> Unit) { onConfirmSelect = listener }

    override fun initialize(view: View) {
        // The filled red gradient goes on cancel_button and the red outline on confirm_button,
        // which is the opposite of what their click handlers below might suggest.
        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById(R.id.cancel_button), true)
        ViewUtil.setButtonRedOutlineBackground(requireContext(), requireView().findViewById(R.id.confirm_button), true, true)

        requireView().findViewById<NUIOutlineButton>(R.id.confirm_button).setOnClickListener {
            onConfirmSelect()
        }
        requireView().findViewById<NUIRippleButton>(R.id.cancel_button).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager): CancelRegistrationPromptFragment {
            return CancelRegistrationPromptFragment().apply {
                show(fragmentManager, this::class.java.simpleName)
            }
        }
    }
}
