/*
 * Gson target for the archived transaction list, turning the JSON array under
 * "archiveTransactions" into OnlineTransactionData entries.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.OnlineTransactionData

class GetArchiveTransactionListResponse {
    @SerializedName("archiveTransactions")
    @Expose
    var onlineTransactionData: List<OnlineTransactionData>? = null
}
