/*
 * Shows one ServiceLog entry in a recycler list. The item passes the ServiceLog class name and the
 * listitem_service_log layout to its base class, builds a ViewHolder from the inflated view, and
 * reports each log's id as its unique id. On bind, the holder sets the URL, the response-code
 * state and the formatted sent and received times right away. The request and response bodies are
 * checked and trimmed on a background task and then written to their TextViews on the UI thread.
 * Clicks on the request/response area go to the adapter's item click listener.
 */
package com.braratra.istudio.iweb.ui.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braratra.istudio.iweb.R
import com.braratra.istudio.iweb.model.ServiceLog
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.stringToDate
import com.ralvotro.nuicore.util.uiThread
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone
import org.jetbrains.anko.doAsync

class IWebRIServiceLog : NUIRecyclerItem(ServiceLog::class.java.name, R.layout.listitem_service_log) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(inflateView(parent, parent.context))
    }

    /**
     * Returns the log's id for ServiceLog data and null for anything else.
     */
    override fun getUniqueId(data: Any): String? {
        return when (data) {
            is ServiceLog -> {
                data.id
            }
            else -> null
        }
    }

    /**
     * Looks up every view once at construction and fills them in bindValue; data that is not a
     * ServiceLog leaves the views untouched.
     */
    inner class ViewHolder(view: View) : NUIRecyclerViewHolder(view) {

        val tvUrl = view.findViewById<TextView>(R.id.tvUrl)
        val tvResponseCode = view.findViewById<TextView>(R.id.tvResponseCode)
        val tvRequestBody = view.findViewById<TextView>(R.id.tvRequestBody)
        val tvResponseBody = view.findViewById<TextView>(R.id.tvResponseBody)
        val tvSentDate = view.findViewById<TextView>(R.id.tvSentDate)
        val tvReceivedDate = view.findViewById<TextView>(R.id.tvReceivedDate)
        val lytResponseCode = view.findViewById<View>(R.id.lytResponseCode)
        val lytResponseCodePending = view.findViewById<View>(R.id.lytResponseCodePending)
        val lytRequestResponse = view.findViewById<View>(R.id.lytRequestResponse)

        /**
         * Spacing in dp; the skeletal placeholder holder uses the same five values.
         */
        override var topMarginDp: Float = 10F
        override var rightMarginDp: Float = 5F
        override var bottomMarginDp: Float = 10F
        override var leftMarginDp: Float = 5F
        override var middleMarginDp: Float = 10F

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            when (data) {
                is ServiceLog -> {
                    // A new ripple drawable is built on every bind: transparent at rest, with the
                    // pressed transparent colour on touch.
                    lytRequestResponse.background = NUIRippleUtil.getRippleButtonDrawable(
                        itemView.context,
                        ContextCompat.getColor(itemView.context, R.color.nui_transparent),
                        ContextCompat.getColor(itemView.context, R.color.nui_transparent_pressed)
                    )
                    lytRequestResponse.setOnClickListener {
                        // Passes the bound log, its position at bind time and the fixed tag
                        // "normal" to the adapter's listener.
                        adapter.onItemClickListener(data, position, "normal")
                    }

                    tvUrl.text = data.url

                    // Do background job
                    doAsync {
                        // Null or empty request body
                        if (data.requestBody.isNullOrEmpty()) {
                            // A null or empty body shows a fixed placeholder instead of blank
                            // text.
                            uiThread {
                                tvRequestBody.text = "No request body"
                            }
                        } else {
                            // substring to avoid large string
                            if (data.requestBody!!.length > 200) {
                                // Bodies longer than 200 characters are cut to their first 200. A
                                // 250-character body shows characters 0 to 199, and one of exactly
                                // 200 is shown whole by the else branch.
                                val shortedText = data.requestBody!!.substring(0, 200)
                                uiThread {
                                    tvRequestBody.text = shortedText
                                }
                            } else {
                                uiThread {
                                    tvRequestBody.text = data.requestBody
                                }
                            }
                        }

                        // Null or empty response body
                        if (data.responseBody.isNullOrEmpty()) {
                            // Follows the same rules as the request body, with a placeholder
                            // saying no response has arrived yet.
                            uiThread {
                                tvResponseBody.text = "No response body yet"
                            }
                        } else {
                            // substring to avoid large string
                            if (data.responseBody!!.length > 200) {
                                val shortedText = data.responseBody!!.substring(0, 200)
                                uiThread {
                                    tvResponseBody.text = shortedText
                                }
                            } else {
                                uiThread {
                                    tvResponseBody.text = data.responseBody
                                }
                            }
                        }
                    }

                    // Set Response Code
                    lytResponseCode.visibility = visibility_true_visible_false_gone(!data.responseCode.isNullOrEmpty())
                    // The two visibility flags are opposites, so exactly one layout is shown. A
                    // null or empty responseCode hides the code layout and shows the pending one.
                    lytResponseCodePending.visibility = visibility_true_visible_false_gone(data.responseCode.isNullOrEmpty())
                    tvResponseCode.text = data.responseCode

                    // Set Sent Date
                    tvSentDate.text = dateToString(stringToDate(data.sentDateTime!!), "hh:mm a, dd MMM yyyy")

                    // Set Received Date
                    tvReceivedDate.text = if (data.receivedDateTime.isNullOrEmpty()) {
                        "Not received yet"
                    } else {
                        // The received time uses the same parse and format pattern as the sent
                        // time. Unlike receivedDateTime, sentDateTime is not checked, so it must
                        // be non-null or its !! throws.
                        dateToString(stringToDate(data.receivedDateTime!!), "hh:mm a, dd MMM yyyy")
                    }
                }
            }
        }
    }
}
