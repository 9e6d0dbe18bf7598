/*
 * Dialog that shows the full details of one ServiceLog. show() packs the log into NUICarrierData
 * under the key "serviceLog", and initialize() reads it back under that key, wires the close
 * button, then fills every view. Request and response bodies are pretty-printed as JSON when that
 * succeeds and shown raw otherwise. A missing response gets placeholder text and a pending card,
 * so the dialog can open for a call still in flight. The sent time is required to be non-null,
 * while a missing received time shows "Not received yet".
 */
package com.braratra.istudio.iweb.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.braratra.istudio.iweb.R
import com.braratra.istudio.iweb.model.ServiceLog
import com.braratra.istudio.iweb.util.IWebUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.ui.cardview.NUICustomCornerCardView
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.stringToDate
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone

class IWebServiceLogDetailDialog: NUIBaseDialogFragment() {
    /**
     * Assigned in initialize before setupDetails reads it; any earlier access throws.
     */
    private lateinit var serviceLog: ServiceLog

    override fun getLayoutId() = R.layout.dialog_service_log_detail

    override fun isDialogTransparent() = true

    override fun initialize(view: View) {
        // The !! throws if the carrier holds no ServiceLog under "serviceLog", the key that show()
        // uses.
        serviceLog = getObjectFromCarrier("serviceLog", ServiceLog::class.java)!!
        requireView().findViewById<NUIRippleImageButton>(R.id.ibClose).setOnClickListener { dismiss() }
        setupDetails()
    }

    private fun setupDetails() {
        // url
        requireView().findViewById<TextView>(R.id.tvUrl).text = serviceLog.getUrl()

        // request body
        serviceLog.getRequestBody().let {
            // Null and empty bodies both fall into the placeholder branch, so the formatter never
            // sees them.
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvRequestBody).text = "No request body"
            } else {
                // If jsonToPrettyFormat throws, for instance on a plain-text body, the catch shows
                // the unformatted string instead.
                try {
                    requireView().findViewById<TextView>(R.id.tvRequestBody).text =
                        IWebUtil.jsonToPrettyFormat(serviceLog.getRequestBody())
                } catch (e: Exception) {
                    requireView().findViewById<TextView>(R.id
                        .tvRequestBody).text = serviceLog.getRequestBody()
                }
            }
        }

        // response body
        serviceLog.getResponseBody().let {
            // Same null-or-empty, then pretty-or-raw handling as the request body, with its own
            // placeholder text.
            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.tvResponseBody).text =
                    "No response body yet"
            } else {
                try {
                    requireView().findViewById<TextView>(R.id.tvResponseBody).text =
                        IWebUtil.jsonToPrettyFormat(serviceLog.getResponseBody())
                } catch (e: Exception) {
                    requireView().findViewById<TextView>(R.id.tvResponseBody).text =
                        serviceLog.getResponseBody()
                }
            }
        }

        // response code
        requireView().findViewById<NUICustomCornerCardView>(R.id.lytResponseCode).visibility =
            visibility_true_visible_false_gone(!serviceLog.getResponseCode().isNullOrEmpty())
        // Exactly one of the two cards is visible. A non-empty responseCode shows the code card,
        // and null or empty shows the pending card.
        requireView().findViewById<NUICustomCornerCardView>(R.id.lytResponseCodePending).visibility =
            visibility_true_visible_false_gone(serviceLog.getResponseCode().isNullOrEmpty())
        requireView().findViewById<TextView>(R.id.tvResponseCode).text = serviceLog.getResponseCode()

        // sent date
        requireView().findViewById<TextView>(R.id.tvSentDate).text = dateToString(
            stringToDate(serviceLog.getSentDateTime()!!), "hh:mm a, dd MMM yyyy")

        // received date
        requireView().findViewById<TextView>(R.id.tvReceivedDate).text = if (
            serviceLog.getReceivedDateTime().isNullOrEmpty()) "Not received yet" else
                dateToString(stringToDate(serviceLog.getReceivedDateTime()!!),
                    "hh:mm a, dd MMM yyyy")
    }

    /**
     * Dims the screen behind the dialog to half strength.
     */
    override fun getDimAmount() = 0.5f

    companion object {
        /**
         * Opens the dialog with the log stored under the key that initialize reads.
         */
        fun show(serviceLog: ServiceLog, fragmentManager: FragmentManager) {
            IWebServiceLogDetailDialog().show(fragmentManager, NUICarrierData("serviceLog", serviceLog))
        }
    }
}
