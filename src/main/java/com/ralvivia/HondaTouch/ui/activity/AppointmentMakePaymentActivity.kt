/*
 * Runs the payment screen for a service appointment. It reads the AppointmentRecord passed in,
 * loads the dealer's e-payment methods into a form spinner, and shows the net amount, transaction
 * fee and grand total for the chosen method. Until a method is picked, the amounts come from the
 * record's netTotal with no fee. Every amount or form change reruns validateForm, which enables
 * Pay now only when the net amount meets the minimum, the form validates and the checkbox is
 * ticked. Pay now copies the email, paymentId and grandTotal into the record's ipay88Data and
 * opens IPayPaymentActivity.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.braratra.istudio.iform.data.Answer
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import unnamed.DealerEPayment

class AppointmentMakePaymentActivity : AppFormActivity() {

    companion object {

        /**
         * Passes the record under the key "serviceDetails", which initialize reads back. The
         * record needs dealerName, ipay88Data, chassisNo, invoiceNo and netTotal, because later
         * code force-unwraps each of them.
         */
        fun start(context: Context, serviceDetails: AppointmentRecord) {
            NUIBaseActivity.start(
                    AppointmentMakePaymentActivity::class.java,
                    context, arrayOf(NUICarrierData("serviceDetails", serviceDetails))

            )
        }

    }

    lateinit var appointmentViewModel: AppointmentViewModel
    var serviceDetails: AppointmentRecord? = null
    /**
     * Filled by getDealerEPaymentList; updateAmount searches it by paymentId.
     */
    var paymentMethods: List<DealerEPayment> = ArrayList()

    /**
     * Stays null until a spinner value is chosen; while it is null, updateAmount uses the record's
     * netTotal with zero fee and zero minimum.
     */
    var paymentId: String? = null

    var netAmount: Double = 0.0
    var transactionFees: Double = 0.0
    var grandTotal: Double = 0.0
    var minAmount: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.activity_appointment_make_payment
    }

    override fun preInitialize() {
        super.preInitialize()
        // Created here so the view model exists before initialize calls getDealerEPaymentList.
        appointmentViewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
    }

    override fun initialize() {
        // Must come first because setupUI, the fetch and updateAmount all dereference
        // serviceDetails.
        serviceDetails = this.getObjectFromCarrier("serviceDetails", AppointmentRecord::class.java)

        findViewById<CheckBox>(R.id.appointment_payment_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            validateForm()
        }
        setupUI()
        getDealerEPaymentList()
        updateAmount()
    }

    private fun setupUI() {
        findViewById<AppTextView>(R.id.make_payment_view_tnc).setOnClickListener {
            startActivity(TncActivity.getIntent(this, false))
        }

        val userEmail = NUIPrivatePreferenceUtil.getPreference("myHonda", this, "logged_in_email", "") as String

        findViewById<NUIRippleButton>(R.id.appointment_pay_now_button).setOnClickListener {
            getIform().getFormResultHashMap()["txtEmail"]?.value?.filterNot { it.isWhitespace() }?.let {
                serviceDetails?.ipay88Data?.userEmail = it
            }
            serviceDetails?.ipay88Data?.paymentId = paymentId
            serviceDetails?.ipay88Data?.amount = grandTotal

            startActivity(IPayPaymentActivity.getAppointmentIntent(this, serviceDetails!!))
            finish()
        }

        findViewById<AppTextView>(R.id.appointment_make_payment_dealer_name).text = serviceDetails!!.dealerName
        // Shows the amount already held in ipay88Data; that amount is only replaced by grandTotal
        // when Pay now is pressed.
        findViewById<AppTextView>(R.id.appointment_make_payment_amount_payable).text = "RM ${String.format("%.2f", serviceDetails!!.ipay88Data!!.amount)}"
        getIform().fill(hashMapOf(
                Pair("txtEmail", Answer(*arrayOf(userEmail.filterNot { it.isWhitespace() })))
        ))

        // Takes the id of the first selected spinner value as paymentId and then recomputes the
        // amounts.
        iform.updateComponent("spnPaymentMethod") {
            it.onValueChange = { id, position, value ->
                paymentId = iform.getFormResultHashMap()["spnPaymentMethod"]!!.values[0].id
                updateAmount()
            }
        }
        validateForm()
    }

    override fun getFormView(): IFormContentView = findViewById<AppFormContentView>(R.id.appointment_make_payment_form)

    fun validateForm() {
        findViewById<AppTextView>(R.id.appointment_make_payment_errorMsg).text = null

        // Checked before form validation, so the minimum message takes priority. With net 40.00
        // and minimum 50.00, the text reads "Min Amount RM 50.00" and the button is disabled. With
        // no method chosen, the minimum is 0.0.
        if (netAmount < minAmount) {
            findViewById<AppTextView>(R.id.appointment_make_payment_errorMsg).text = "Min Amount RM ${String.format("%.2f", minAmount)}"
            iform.getComponentById("spnPaymentMethod")?.validateErrMsg = "Min Amount RM ${String.format("%.2f", minAmount)}"
            ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.appointment_pay_now_button), false, true)
            findViewById<NUIRippleButton>(R.id.appointment_pay_now_button).isEnabled = false
            return
        }

        if (iform.validate(true)) {
            if (findViewById<CheckBox>(R.id.appointment_payment_checkbox).isChecked) {

                ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.appointment_pay_now_button), true, true)
                findViewById<NUIRippleButton>(R.id.appointment_pay_now_button).isEnabled = true
            } else {
                ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.appointment_pay_now_button), false, true)
                findViewById<NUIRippleButton>(R.id.appointment_pay_now_button).isEnabled = false
            }
        } else {
            ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.appointment_pay_now_button), false, true)
            findViewById<NUIRippleButton>(R.id.appointment_pay_now_button).isEnabled = false
        }
    }

    override fun getJSONFilename(): String {
        return "appointment_make_payment_form.txt"
    }

    override fun getToolbarTitle(): String {
        return "Payment"
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override var allOnClickListener: (String) -> Unit = {}
    /**
     * Any field change re-runs validation, so edits to the email field also toggle the button.
     */
    override var allValueChangeListener: (id: String, type: String, value: Any?) -> Unit = { _, _, _ ->
        validateForm()
    }


    fun getDealerEPaymentList() {

        // Asynchronous: amounts shown earlier come from netTotal. On success with a non-null list,
        // it replaces paymentMethods and fills the spinner. A success with a null list changes
        // nothing, and a failure only shows a toast.
        appointmentViewModel.getDealerEPaymentMethod(this, serviceDetails!!.chassisNo!!,  serviceDetails!!.invoiceNo!!) { success, message, paymentMethodList ->
            if (success) {
                paymentMethodList?.let { paymentMethod ->
                    paymentMethods = paymentMethod
                    iform.populateSelection("spnPaymentMethod", paymentMethod)
                }
            } else {
                toast("Fail to load payment methods.")
            }
        }
    }

    fun updateAmount() {

        if (paymentId != null) {
            // The spinner options come from paymentMethods, so the chosen id is expected to be
            // found there; otherwise the force-unwrap throws. Each amount field of the method must
            // also be non-null.
            paymentMethods.find { it.paymentId == paymentId }!!.let {
                netAmount = it.netAmount!!
                transactionFees = it.transactionFee!!
                grandTotal = it.grandTotal!!
                minAmount = it.minAmount!!
            }
        } else {
            netAmount = serviceDetails!!.netTotal!!.toDouble()
            transactionFees = 0.0
            grandTotal = serviceDetails!!.netTotal!!.toDouble()
            minAmount = 0.0
        }

        // Formats with two decimals in the default locale, for example 120.5 becomes "120.50".
        findViewById<AppTextView>(R.id.appointment_make_payment_sub_total).text = String.format("%.2f", netAmount)
        findViewById<AppTextView>(R.id.appointment_make_payment_transaction_fees).text = "${String.format("%.2f", transactionFees)}"
        findViewById<AppTextView>(R.id.appointment_make_payment_grand_total).text = "${String.format("%.2f", grandTotal)}"

        // Re-validates because minAmount and netAmount may have changed with the new method.
        validateForm()
    }

}
