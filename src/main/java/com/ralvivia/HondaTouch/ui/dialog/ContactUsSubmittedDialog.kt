package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton

/**
 * Success message shown on the shared dialog_confirm layout. The title and button label are set in
 * code, and the message comes from text.
 */
class ContactUsSubmittedDialog: NUIBaseDialogFragment() {

    var text: String? = ""

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            message: String
        ): ContactUsSubmittedDialog {
            return ContactUsSubmittedDialog().apply {
                // Carried in the fragment's arguments, so that initialize, which runs once the
                // view exists, finds the message also in a dialog rebuilt after a rotation.
                show(fragmentManager, NUICarrierData("text", message))
            }
        }
    }

    /**
     * The confirm handler never dismisses the dialog itself. Back-press and the dismiss button are
     * both disabled, so this callback has to close it. A dialog rebuilt after a rotation starts
     * with the no-op again, so its host sets the handler anew.
     */
    @JvmField
    var onConfirmClick: () -> Unit = { }
    fun setOnConfirmClick(listener: () -> Unit) { onConfirmClick = listener }

    override fun getLayoutId(): Int = R.layout.dialog_confirm

    override fun initialize(view: View) {
        text = getStringFromCarrier("text")
        ViewUtil.setButtonRedGradientBackground(context!!, requireView().findViewById(R.id.btnDialog), true)
        requireView().findViewById<AppTextView>(R.id.tvTitle).text = "Success"
        requireView().findViewById<AppTextView>(R.id.tvDescription).text =
            text
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).text = "Confirm"
        // Hidden, so confirm is the only way out of the dialog.
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).visibility = View.GONE
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).setOnClickListener {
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
