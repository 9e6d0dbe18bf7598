/*
 * Shows a non-cancellable notice that an appointment was cancelled, listing the dealer's name,
 * number and email. The companion show packs those values and the paid flag into NUICarrierData
 * entries under string keys. initialize reads them back with the same keys, so renaming a key on
 * only one side leaves that field null, or false for paid. The OK button dismisses the dialog and
 * then runs onConfirmClick.
 */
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

class AppointmentCancelledDialog : NUIBaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_appointment_cancelled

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

    override fun isCancellable(): Boolean {
        return false
    }

    /**
     * These four fields are overwritten from the carrier in initialize, so values assigned to them
     * before the dialog appears are never displayed.
     */
    var dealerName: String? = ""
    var dealerNumber: String? = ""
    var dealerEmail: String? = ""
    var paid = false
    var onConfirmClick: () -> Unit = {}

    override fun initialize(view: View) {
        dealerName = getStringFromCarrier("dealerName")
        dealerNumber = getStringFromCarrier("dealerNumber")
        dealerEmail = getStringFromCarrier("dealerEmail")
        // A missing paid entry counts as unpaid, which switches the description to the
        // online-payment text.
        paid = getBooleanFromCarrier("paid") ?: false
        requireView().findViewById<AppTextView>(R.id.dealer_name).text = dealerName
        requireView().findViewById<AppTextView>(R.id.dealer_num).text = dealerNumber
        requireView().findViewById<AppTextView>(R.id.dealer_email).text = dealerEmail
        // For paid appointments, tvDescription keeps whatever text the layout gives it.
        if (!paid) requireView().findViewById<AppTextView>(R.id.tvDescription).text = getString(R.string.online_payment_cancelled_desc)

        ViewUtil.setButtonRedGradientBackground(requireContext(), requireView().findViewById(R.id.paid_appointment_cancelled_ok_button), true)
        requireView().findViewById<NUIRippleButton>(R.id.paid_appointment_cancelled_ok_button).setOnClickListener {
            // dismiss is called before the callback, so onConfirmClick runs after the dialog has
            // already been asked to close.
            dismiss()
            onConfirmClick()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, dealerName: String, dealerNumber: String, dealerEmail: String, paid: Boolean): AppointmentCancelledDialog {
            return AppointmentCancelledDialog().apply {
                show(fragmentManager,
                        NUICarrierData(key = "dealerName", data = dealerName),
                        NUICarrierData(key = "dealerNumber", data = dealerNumber),
                    NUICarrierData(key = "dealerEmail", data = dealerEmail),
                    NUICarrierData(key = "paid", data = paid))
            }
        }
    }
}
