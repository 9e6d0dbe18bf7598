/*
 * Gson target for service payment history; the "onlineTransactions" array becomes
 * OnlineTransactionData, the same element type as the archive list reply.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.OnlineTransactionData

class GetServicePaymentHistoryListResponse {
    @SerializedName("onlineTransactions")
    @Expose
    var servicePaymentHistoryList: List<OnlineTransactionData>? = null
}
