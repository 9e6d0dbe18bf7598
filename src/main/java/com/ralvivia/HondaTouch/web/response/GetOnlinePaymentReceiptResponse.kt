/*
 * Gson target that reads the "digitalReceiptDetails" object into one OnlinePaymentReceipt, null
 * when the reply omits it.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.OnlinePaymentReceipt

class GetOnlinePaymentReceiptResponse {
    @SerializedName("digitalReceiptDetails")
    @Expose
    var onlinePaymentReceipt: OnlinePaymentReceipt? = null
}
