/*
 * Gson model of one payment's parameters, filled straight from the server's JSON. Every field is
 * nullable and starts as null, so a key missing from the reply stays null rather than taking an
 * empty or zero value. Nothing here checks, computes or combines the values; callers read them as
 * they arrived.
 */
package com.ralvivia.HondaTouch.data.preBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What the server gives for one iPay88 payment (pre-booking fee or service bill): merchant,
 * reference, amount, the payer and the return URLs.
 */
class IPay88Data {
    @Expose
    @SerializedName("merchantCode")
    var merchantCode: String? = null

    @Expose
    @SerializedName("merchantKey")
    var merchantKey: String? = null

    @Expose
    @SerializedName("paymentId")
    var paymentId: String? = null

    @Expose
    @SerializedName("currency")
    var currency: String? = null

    @Expose
    @SerializedName("refNo")
    var refNo: String? = null

    /**
     * A missing amount stays null, not 0.0, so a caller that needs a number must handle null
     * itself.
     */
    @Expose
    @SerializedName("amount")
    var amount: Double? = null

    @Expose
    @SerializedName("prodDesc")
    var prodDesc: String? = null

    @Expose
    @SerializedName("userName")
    var userName: String? = null

    @Expose
    @SerializedName("userEmail")
    var userEmail: String? = null

    @Expose
    @SerializedName("userContact")
    var userContact: String? = null

    @Expose
    @SerializedName("remark")
    var remark: String? = null

    @Expose
    @SerializedName("lang")
    var lang: String? = null

    @Expose
    @SerializedName("backendURL")
    var backendURL: String? = null

    @Expose
    @SerializedName("responseURL")
    var responseURL: String? = null
}
