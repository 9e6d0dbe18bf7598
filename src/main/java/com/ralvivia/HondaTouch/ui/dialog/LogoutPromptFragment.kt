/*
 * Asks the user to confirm logging out in a centered, wrap-height dialog that cannot be cancelled,
 * so it closes only through its No or close buttons or through whatever the Yes callback does. The
 * companion show creates, displays and returns an instance. Because onYesSelect is read only when
 * Yes is tapped, a caller can attach it after show returns.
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

class LogoutPromptFragment : NUIBaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_logout
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDimAmount(): Float = 0.6f
    override fun isDialogTransparent(): Boolean = true
    override fun isCancellable(): Boolean = false

    @JvmField
    var onYesSelect: () -> Unit = {}
    fun setOnYesSelect(listener: () -> Unit) { onYesSelect = listener }

    companion object {
        /**
         * Tags the transaction with the class's simple name. Each call adds a new instance and
         * does not check whether one is already showing.
         */
        fun show(fragmentManager: FragmentManager): LogoutPromptFragment {
            val fragment = LogoutPromptFragment()
            fragment.show(fragmentManager, fragment.javaClass.simpleName)
            return fragment
        }
    }

    override fun initialize(view: View) {
        // No gets the filled red gradient and Yes gets the red outline style.
        ViewUtil.setButtonRedGradientBackground(
            requireContext(),
            requireView().findViewById<NUIRippleButton>(R.id.btnNo),
            true
        )
        ViewUtil.setButtonRedOutlineBackground(
            requireContext(),
            requireView().findViewById<NUIOutlineButton>(R.id.btnYes),
            true,
            true
        )
        // Tapping Yes does not close the dialog; that is left to the caller's listener.
        requireView().findViewById<NUIOutlineButton>(R.id.btnYes).setOnClickListener {
            onYesSelect()
        }
        requireView().findViewById<NUIRippleButton>(R.id.btnNo).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }
}
