/*
 * Shows a non-cancellable notice whose single red-gradient confirm button runs onConfirmClick.
 * show attaches it with no carrier data, so the host sets the handler on the returned instance
 * afterwards.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton

class EmailMismatchDialog : NUIBaseDialogFragment() {

    companion object {
        fun show(
            fragmentManager: FragmentManager
        ): EmailMismatchDialog {
            return EmailMismatchDialog().apply {
                show(fragmentManager)
            }
        }
    }

    /**
     * This handler is the only exit wired here: back-press is disabled and the button never
     * dismisses, so the handler has to close the dialog. A dialog recreated by the system starts
     * with this no-op again.
     */
    @JvmField
    var onConfirmClick: () -> Unit = { }
    fun setOnConfirmClick(listener: () -> Unit) { onConfirmClick = listener }

    override fun getLayoutId(): Int = R.layout.dialog_email_mismatch

    override fun initialize(view: View) {
        ViewUtil.setButtonRedGradientBackground(context!!, requireView().findViewById(R.id.btnConfirm), true)
        requireView().findViewById<NUIRippleButton>(R.id.btnConfirm).setOnClickListener {
            onConfirmClick()
        }
    }

    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun isDialogTransparent(): Boolean = true
    override fun getDimAmount(): Float = 0.6F
    override fun isCancellable(): Boolean = false
}
