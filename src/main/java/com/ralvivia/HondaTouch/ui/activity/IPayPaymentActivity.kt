/*
 * Shows an online payment page in a WebView for either a pre-booking or a service appointment,
 * then opens the matching result screen. The companion intents each carry one object under its own
 * carrier key, and initialize reads both keys back into the two nullable fields. Those fields
 * choose the flow: the payment URL, the completion handler and the failure path all branch on
 * which one is non-null. initialize builds the URL, sets up the WebView and loads the page.
 * onPageFinished then checks every finished URL for a success or fail marker and calls the
 * matching handler, which starts the next activity and finishes this one.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.ui.dialog.ConfirmCancelDialogFragment
import com.ralvivia.HondaTouch.web.response.CreatePreBookingResponse
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.toolbar.NUIToolbarImageButtonLeft

class IPayPaymentActivity : AppActivity() {
    /**
     * Filled from the "preBookSummary" carrier in initialize. When it is non-null, initialize
     * builds the pre-booking URL.
     */
    var preBookingData: CreatePreBookingResponse? = null
    /**
     * Filled from the "serviceDetails" carrier. When it is non-null, onPageFinished and the catch
     * block take the service branch, and the receipt later receives this same object.
     */
    var serviceDetails: AppointmentRecord? = null

    companion object {
        /**
         * Stores the summary under "preBookSummary", the key initialize reads, and adds no
         * "serviceDetails" entry, so the pre-booking branches apply.
         */
        fun getIntent(context: Context, preBookSummary: CreatePreBookingResponse): Intent {
            return NUIBaseActivity.getIntent(
                IPayPaymentActivity::class.java,
                context,
                arrayOf(NUICarrierData("preBookSummary", preBookSummary))
            )
        }

        /**
         * Stores the record under "serviceDetails" only, so preBookingData stays unset and
         * initialize builds the service URL.
         */
        fun getAppointmentIntent(context: Context, serviceDetails: AppointmentRecord): Intent {
            return NUIBaseActivity.getIntent(
                IPayPaymentActivity::class.java,
                context,
                arrayOf(NUICarrierData("serviceDetails", serviceDetails))
            )
        }
    }

    /**
     * This screen requests no permissions, so there is nothing to handle.
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_ipay_prebook_payment
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initialize() {
        // Both keys are always looked up, because the rest of the activity decides the flow from
        // whichever field turns out non-null.
        preBookingData = getObjectFromCarrier(
            "preBookSummary",
            CreatePreBookingResponse::class.java
        )
        serviceDetails = getObjectFromCarrier(
            "serviceDetails",
            AppointmentRecord::class.java
        )

        // If the chosen object or its ipay88Data is null, a `!!` throws and the catch below
        // reports a failed payment instead of crashing. The system property
        // "hondatouch.server.url" replaces the default host when set. Every value passes through
        // Uri.encode, so a name like "Tan & Co" is sent as "Tan%20%26%20Co" and cannot split the
        // query. The service URL also adds remark and paymentId.
        try {
            // Pre-booking and service appointments use different payment pages
            val url = if (preBookingData != null)
                (System.getProperty("hondatouch.server.url") ?: "https://booking.dealer.example/") + "mobile_link" +
                        "?fullName=${Uri.encode(preBookingData!!.ipay88Data!!.userName.toString())}" +
                        "&email=${Uri.encode(preBookingData!!.ipay88Data!!.userEmail.toString())}" +
                        "&userContact=${Uri.encode(preBookingData!!.ipay88Data!!.userContact.toString())}" +
                        "&refnumber=${Uri.encode(preBookingData!!.ipay88Data!!.refNo.toString())}" +
                        "&amount=${Uri.encode(preBookingData!!.ipay88Data!!.amount.toString())}" +
                        "&onlineIPay88MerchantCode=${Uri.encode(preBookingData!!.ipay88Data!!.merchantCode.toString())}" +
                        "&onlineIPay88MerchantKey=${Uri.encode(preBookingData!!.ipay88Data!!.merchantKey.toString())}"
            else
                (System.getProperty("hondatouch.server.url") ?: "https://service.dealer.example/") + "mobile_link?from=myhonda" +
                        "&prodDesc=testing&remark=${Uri.encode(serviceDetails!!.ipay88Data!!.remark.toString())}" +
                        "&fullName=${Uri.encode(serviceDetails!!.ipay88Data!!.userName.toString())}" +
                        "&email=${Uri.encode(serviceDetails!!.ipay88Data!!.userEmail.toString())}" +
                        "&userContact=${Uri.encode(serviceDetails!!.ipay88Data!!.userContact.toString())}" +
                        "&refnumber=${Uri.encode(serviceDetails!!.ipay88Data!!.refNo.toString())}" +
                        "&amount=${Uri.encode(serviceDetails!!.ipay88Data!!.amount.toString())}" +
                        "&onlineIPay88MerchantCode=${Uri.encode(serviceDetails!!.ipay88Data!!.merchantCode.toString())}" +
                        "&onlineIPay88MerchantKey=${Uri.encode(serviceDetails!!.ipay88Data!!.merchantKey.toString())}" +
                        "&paymentId=${Uri.encode(serviceDetails!!.ipay88Data!!.paymentId.toString())}"
            // substringBefore keeps only the text before the merchant-key parameter, so the key
            // and anything after it (paymentId in the service flow) are left out of the log.
            Log.e("IPay", "Payment URL: ${url.substringBefore("&onlineIPay88MerchantKey=")}")

            // All settings and both clients are attached before loadUrl, so they already apply to
            // the first page load.
            findViewById<WebView>(R.id.pre_book_payment_web_view).settings.domStorageEnabled = true
            findViewById<WebView>(R.id.pre_book_payment_web_view).webChromeClient = object :
                WebChromeClient() {
                override fun onJsConfirm(
                    view: WebView?,
                    url: String?,
                    message: String?,
                    result: JsResult?
                ): Boolean {
                    // Returning true means the app will resolve the JsResult itself, and the
                    // page's confirm() waits until showCancellationDialog calls confirm or cancel.
                    // A null message is shown as an empty string.
                    showCancellationDialog(message ?: "", result)
                    return true
                }
            }
            findViewById<WebView>(R.id.pre_book_payment_web_view).settings.javaScriptEnabled = true
            findViewById<WebView>(R.id.pre_book_payment_web_view).settings.loadWithOverviewMode =
                true
            findViewById<WebView>(R.id.pre_book_payment_web_view).settings.useWideViewPort = true
            findViewById<WebView>(R.id.pre_book_payment_web_view).settings.setSupportZoom(true)
            // This is a static switch, so it applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(false)
            findViewById<WebView>(R.id.pre_book_payment_web_view).settings.builtInZoomControls = true

            findViewById<WebView>(R.id.pre_book_payment_web_view).webViewClient = object :
                WebViewClient() {
                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    super.onReceivedError(view, request, error)
                }

                // This runs after every finished load, redirects included. The markers are plain
                // substring checks, so any URL containing "booking_ipay_success" or
                // "booking_ipay_fail" ends the flow.
                override fun onPageFinished(view: WebView, url: String) {
                    Log.e("IPay", "Redirecting")
                    Log.e("IPay", url.substringBefore("?"))
                    val uri = Uri.parse(url)

                    // Hide the back button while the bank's payment page is shown
                    if (url.contains("https://ecom.pbebank.com"))
                        // The check runs again on every finished page, so the back button comes
                        // back once navigation leaves that host.
                        findViewById<NUIToolbarImageButtonLeft>(R.id.tbBack).visibility =
                            View.INVISIBLE
                    else
                        findViewById<NUIToolbarImageButtonLeft>(R.id.tbBack).visibility =
                            View.VISIBLE
                    if (serviceDetails != null) {
                        // A missing parameter becomes "". For example,
                        // ".../booking_ipay_success?transactionId=T1&paymentMethod=2" leads to
                        // handleServicePaymentComplete(true, "T1", "2").
                        val transactionId = uri.getQueryParameter("transactionId") ?: ""
                        val paymentMethod = uri.getQueryParameter("paymentMethod") ?: ""
                        Log.e("IPay", "Transaction ID: $transactionId")
                        Log.e("IPay", "Payment method: $paymentMethod")
                        if (url.contains("booking_ipay_success")) {
                            Log.e("IPay", "URL contains iPay success")
                            handleServicePaymentComplete(true, transactionId, paymentMethod)
                        } else if (url.contains("booking_ipay_fail")) {
                            Log.e("IPay", "URL does not contain iPay success")
                            handleServicePaymentComplete(false, transactionId, paymentMethod)
                        }
                    } else {
                        // The pre-booking flow passes on only the outcome. A URL with neither
                        // marker does nothing, and the user stays on the page.
                        if (url.contains("booking_ipay_success"))
                            handlePreBookingPaymentComplete(true)
                        else if (url.contains("booking_ipay_fail"))
                            handlePreBookingPaymentComplete(false)
                    }
                }
            }

            findViewById<WebView>(R.id.pre_book_payment_web_view).loadUrl(url)
        } catch (e: NullPointerException) {
            // The same flow choice as in onPageFinished, with empty transaction fields because no
            // page reported any.
            if (serviceDetails != null)
                handleServicePaymentComplete(false, "", "")
            else
                handlePreBookingPaymentComplete(false)
        }
    }

    /**
     * Turns the page's confirm() into a native dialog. The left button dismisses and cancels, so
     * confirm() returns false in the page. The right button confirms, or closes the activity when
     * there is no JsResult to answer.
     */
    private fun showCancellationDialog(message: String, result: JsResult?) {
        val dialog =
            ConfirmCancelDialogFragment.show(
                supportFragmentManager,
                "Payment cancellation",
                message,
                "Cancel",
                "OK"
            )

        dialog.setOnLeftClick {
            dialog.dismiss()
            result?.cancel()
        }
        dialog.setOnRightClick {
            result?.confirm()
            if (result == null)
                finish()
            else
                dialog.dismiss()
        }
    }

    override fun finish() {
        super.finish()

        // Back, the toolbar and both completion handlers all call finish, so the WebView is
        // destroyed on every one of those exits.
        findViewById<WebView>(R.id.pre_book_payment_web_view).destroy()
    }

    private fun handlePreBookingPaymentComplete(paymentSuccess: Boolean) {
        // Depends on preBookingData being non-null, and `!!` throws otherwise. finish() follows,
        // so pressing back on the result screen does not return to the payment page.
        PreBookingCompleteActivity.start(
            this,
            preBookingData!!,
            paymentSuccess
        )
        finish()
    }

    override fun onBackPressed() {
        finish()

        // The "appointmentUpdated" event is sent after finish(), with this class given as the
        // sender.
        sendBusEvent(BusEventSend("appointmentUpdated", this::class.java))
    }

    private fun handleServicePaymentComplete(
        paymentSuccess: Boolean,
        transactionID: String,
        paymentMethod: String
    ) {
        // Writes the values taken from the finished URL onto the shared record before it goes to
        // the receipt. On the catch path both are "".
        serviceDetails!!.transactionID = transactionID
        serviceDetails!!.paymentMethod = paymentMethod
        Log.e("IPay", "Redirecting to receipt, paymentSuccess: $paymentSuccess")

        OnlinePaymentReceiptActivity.start(
            context = this,
            chassisNo = null,
            invoiceNo = null,
            serviceDetails = serviceDetails!!,
            paymentSuccess = paymentSuccess
        )
        finish()
    }

    override fun getToolbarTitle(): String {
        return "ePayment"
    }

    override fun onNUIToolbarItemSelected(id: Int) {
        // The toolbar back button takes the same path as the system back key, so both send the bus
        // event.
        if (id == R.id.tbBack)
            onBackPressed()
    }
}
