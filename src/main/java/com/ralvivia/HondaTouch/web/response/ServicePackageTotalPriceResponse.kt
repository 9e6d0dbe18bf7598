/*
 * Carries a total price and its currency from Gson; both stay null when absent, and totalPrice is
 * parsed as a Float.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ServicePackageTotalPriceResponse {

    @SerializedName(value = "currency")
    @Expose
    var currency: String? = null

    @SerializedName(value = "totalPrice")
    @Expose
    var totalPrice: Float? = null

}
