/*
 * Gson target that maps the "paymentMatrix" array onto a list of PaymentMethod, null if the reply
 * lacks it.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.PaymentMethod

class GetPaymentMethodResponse {
    @SerializedName("paymentMatrix")
    @Expose
    var paymentMethodList: List<PaymentMethod>? = null
}
