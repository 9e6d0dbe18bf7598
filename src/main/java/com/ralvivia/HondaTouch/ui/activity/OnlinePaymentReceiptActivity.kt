/*
 * Shows a payment receipt in one of two modes, chosen by whether a service record came with the
 * launch extras. With a record, it fills the receipt from that record and looks up the payment
 * method's display name in the payment method repository. Without one, it shows a placeholder card
 * and asks the appointment view model for the receipt by chassis and invoice number, then fills
 * the same views from the response. Both paths write the same text views and show either a logo or
 * a plain-text label for the payment method. The companion start function packs four extras under
 * the keys that initialize reads back.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.data.OnlinePaymentReceipt
import com.ralvivia.HondaTouch.data.PaymentMethod
import com.ralvivia.HondaTouch.realm.repo.PaymentMethodRepo
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.braratra.istudio.idatabase.realm.IDatabaseRepository
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.toolbar.NUIToolbarImageButtonLeft
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import java.util.Date

class OnlinePaymentReceiptActivity : AppActivity() {

    lateinit var appointmentVM: AppointmentViewModel
    /**
     * Read from the extras with an empty-string default, and used only by the server path, which
     * needs both to be non-empty.
     */
    var chassisNo : String? = null
    var invoiceNo : String? = null
    /**
     * A non-null value selects the local path, and setupPaymentCompleteUI relies on that with its
     * non-null assertions.
     */
    var serviceDetails : AppointmentRecord? = null
    /**
     * Sets the status only on the local path; the server path uses the status field of the
     * response instead.
     */
    var paymentSuccess : Boolean = false

    override fun getToolbarTitle(): String {
        return "Receipt"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_online_payment_receipt
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun initialize() {
        appointmentVM = ViewModelProvider(this).get(AppointmentViewModel::class.java)

        chassisNo = getStringFromCarrier("chassisNo","")
        invoiceNo = getStringFromCarrier("invoiceNo","")
        serviceDetails = getObjectFromCarrier("serviceDetails", AppointmentRecord::class.java)

        // The Elvis fallback turns a null extra into false, so a missing flag shows the receipt as
        // Unsuccessful.
        paymentSuccess = getBooleanFromCarrier("paymentSuccess", false) ?: false
        Log.e("IPay", "Initializing receipt, payment success: ${paymentSuccess}")

        if (serviceDetails != null) { // normal payment receipt
            Log.e("IPay", "Initializing receipt, service details: ${Gson().toJson(serviceDetails)}")
            // The placeholder card is hidden at once here, because the data is already present and
            // no request is made.
            findViewById<CardView>(R.id.online_receipt_skeletal).visibility = View.GONE
            findViewById<CardView>(R.id.digital_receipt_body).visibility = View.VISIBLE

            // Cast to the generic repository so getAll can be called; each element is then cast to
            // PaymentMethod in the loop.
            val paymentMethodRepo = PaymentMethodRepo.get() as IDatabaseRepository<*, *>
            val paymentMethodsList = paymentMethodRepo.getAll()
            // Stays empty when no stored method matches, which sends setupPaymentCompleteUI to its
            // else branch with a blank text label.
            var selectedId : String? = ""

            // Compares each stored method's paymentId with the record's paymentMethod and keeps
            // the display name of the first match.
            for (paymentMethod in paymentMethodsList){ // To filter the payment method
                val method = paymentMethod as PaymentMethod
                if (method.paymentId == serviceDetails?.paymentMethod){
                    selectedId = method.paymentMethod
                    break
                }
            }

            // For example, if a record's paymentMethod equals the paymentId of a stored method
            // named "Boost", the Boost logo is shown and the text label is hidden.
            setupPaymentCompleteUI(selectedId.orEmpty())

        } else {
            Log.e("IPay", "Initializing receipt, service details is null")
            getOnlinePaymentReceiptFromServer()
        }
    }

    companion object {
        /**
         * Leaving serviceDetails null makes the screen fetch the receipt from the server, and a
         * null paymentSuccess is read back as false.
         */
        fun start(context: Context, chassisNo: String?, invoiceNo: String?, serviceDetails: AppointmentRecord? = null, paymentSuccess: Boolean?) {
            NUIBaseActivity.start(
                OnlinePaymentReceiptActivity::class.java,
                context,
                arrayOf(NUICarrierData("chassisNo", chassisNo),
                NUICarrierData("invoiceNo", invoiceNo),
                NUICarrierData("serviceDetails", serviceDetails),
                NUICarrierData("paymentSuccess", paymentSuccess)),
            )
        }
    }

    private fun setupPaymentCompleteUI(paymentMethod : String) {
        Log.e("IPay", "Setup payment complete UI")
        Log.e("IPay", "Payment method: ${paymentMethod}")
        // Gets null when the record has no ipay88Data, since the safe call ends the chain there.
        findViewById<AppTextView>(R.id.online_receipt_reference_no).text = serviceDetails!!.ipay88Data?.refNo
        findViewById<AppTextView>(R.id.online_receipt_dealer_name).text = serviceDetails!!.dealerName
        findViewById<AppTextView>(R.id.online_receipt_order_id).text = serviceDetails!!.serviceNo
        // Falls back to 0.0 without ipay88Data, shown as "RM0.00"; an amount of 1234.5 is shown as
        // "RM1,234.50".
        val amount = if (serviceDetails!!.ipay88Data != null){
            serviceDetails!!.ipay88Data!!.amount
        }else {
            0.0
        }
        findViewById<AppTextView>(R.id.online_receipt_payment_amount).text = "RM" + "%,.2f".format(amount)
        // Uses the current device date when the screen is shown, not a date taken from the record.
        findViewById<AppTextView>(R.id.online_receipt_transaction_date).text = NUIDateTimeUtil.dateToString(
            Date(), "yyyy-MM-dd")
        findViewById<AppTextView>(R.id.online_receipt_transaction_id).text = serviceDetails!!.transactionID
        findViewById<AppTextView>(R.id.online_receipt_dealer_email).text = serviceDetails!!.dealerEmail

        if (paymentSuccess){
            Log.e("IPay", "Payment success: ${paymentSuccess}")
            findViewById<AppTextView>(R.id.digital_receipt_status).text = "Successful"
        }else {
            findViewById<AppTextView>(R.id.digital_receipt_status).text = "Unsuccessful"
            // Red is applied only on failure; the success branch keeps the layout's default color.
            findViewById<AppTextView>(R.id.digital_receipt_status).setTextColor(
                ContextCompat.getColor(this, R.color.dark_red))
        }

        // Matches exact, case-sensitive names; any other name, including the empty string, is
        // shown as text in place of a logo.
        when (paymentMethod) {
            "TnG E-wallet" -> {
                findViewById<ImageView>(R.id.payment_method_image).setImageResource(R.drawable.tng_payment)
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.GONE
            }
            "Boost" -> {
                findViewById<ImageView>(R.id.payment_method_image).setImageResource(R.drawable.boost_payment)
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.GONE
            }
            "MAE by Maybank" -> {
                findViewById<ImageView>(R.id.payment_method_image).setImageResource(R.drawable.mae_payment)
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.GONE
            }
            "GrabPay" -> {
                findViewById<ImageView>(R.id.payment_method_image).setImageResource(R.drawable.grabpay_payment)
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.GONE
            }
            else -> {
                findViewById<ImageView>(R.id.payment_method_image).visibility = View.GONE
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.VISIBLE
                findViewById<AppTextView>(R.id.online_receipt_payment_method).text = paymentMethod
            }
        }

        // Hides the toolbar back button on this path, so the Done button is the shown way to
        // leave.
        findViewById<NUIToolbarImageButtonLeft>(R.id.tbBack).visibility = View.INVISIBLE

        findViewById<NUIRippleButton>(R.id.online_payment_done_button).setOnClickListener {
            // The "appointmentUpdated" event is sent before finish so that listeners can refresh
            // their appointment data.
            sendBusEvent(BusEventSend("appointmentUpdated", javaClass))
            finish()
        }

    }

    private fun getOnlinePaymentReceiptFromServer() {
        // The server path never shows the Done button again and never hides the back button.
        findViewById<NUIRippleButton>(R.id.online_payment_done_button).visibility = View.GONE
        findViewById<CardView>(R.id.online_receipt_skeletal).visibility = View.VISIBLE
        findViewById<CardView>(R.id.digital_receipt_body).visibility = View.GONE
        // If either value is missing, only a toast is shown and the placeholder card stays
        // visible.
        if (!chassisNo.isNullOrEmpty() && !invoiceNo.isNullOrEmpty()) {
            // The callback swaps the placeholder for the body whether or not the request
            // succeeded, so a failure leaves an empty body under the toast.
            appointmentVM.getOnlineServiceReceipt(this, chassisNo!!, invoiceNo!!) { success, message, response ->
                findViewById<CardView>(R.id.online_receipt_skeletal).visibility = View.GONE
                findViewById<CardView>(R.id.digital_receipt_body).visibility = View.VISIBLE

                if (success) {
                    // Asserts that a successful call always comes with a non-null response.
                    setupReceiptUI(response!!)
                }else {
                    toast("Unable to fetch payment receipt")
                }
            }

        }else {
            toast("Unable to fetch payment receipt")
        }
    }

    private fun setupReceiptUI(data : OnlinePaymentReceipt) {
        Log.e("IPay", "Setting up receipt UI")

        findViewById<AppTextView>(R.id.online_receipt_reference_no).text = data.referenceNo
        findViewById<AppTextView>(R.id.online_receipt_dealer_name).text = data.dealerName
        findViewById<AppTextView>(R.id.online_receipt_order_id).text = data.orderId
        // Joins the amount as the response gives it, with no number formatting, unlike the local
        // path.
        findViewById<AppTextView>(R.id.online_receipt_payment_amount).text = "RM" + data.amount
        findViewById<AppTextView>(R.id.online_receipt_transaction_date).text = data.transactionDate
        findViewById<AppTextView>(R.id.online_receipt_transaction_id).text = data.transactionId
        findViewById<AppTextView>(R.id.online_receipt_dealer_email).text = data.dealerEmail

        // Exact string match; any other value, null included, shows Unsuccessful in dark red.
        if (data.status == "Successful"){
            findViewById<AppTextView>(R.id.digital_receipt_status).text = "Successful"
        }else {
            findViewById<AppTextView>(R.id.digital_receipt_status).text = "Unsuccessful"
            findViewById<AppTextView>(R.id.digital_receipt_status).setTextColor(
                ContextCompat.getColor(this, R.color.dark_red))
        }

        // Same name-to-logo mapping as in setupPaymentCompleteUI, so a new payment method needs a
        // case in both places.
        when (data.paymentMethod) {
            "TnG E-wallet" -> {
                findViewById<ImageView>(R.id.payment_method_image).setImageResource(R.drawable.tng_payment)
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.GONE
            }
            "Boost" -> {
                findViewById<ImageView>(R.id.payment_method_image).setImageResource(R.drawable.boost_payment)
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.GONE
            }
            "MAE by Maybank" -> {
                findViewById<ImageView>(R.id.payment_method_image).setImageResource(R.drawable.mae_payment)
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.GONE
            }
            "GrabPay" -> {
                findViewById<ImageView>(R.id.payment_method_image).setImageResource(R.drawable.grabpay_payment)
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.GONE
            }
            else -> {
                findViewById<ImageView>(R.id.payment_method_image).visibility = View.GONE
                findViewById<AppTextView>(R.id.online_receipt_payment_method).visibility = View.VISIBLE
                findViewById<AppTextView>(R.id.online_receipt_payment_method).text = data.paymentMethod
            }
        }

    }

}
