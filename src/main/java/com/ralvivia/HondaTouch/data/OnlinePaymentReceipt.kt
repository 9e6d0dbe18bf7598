/*
 * Gson model of a payment receipt with every field exposed and held as text, amount and dates
 * included. Code that uses amount or transactionDate as a number or a date must parse it itself,
 * and any field the reply omits stays null.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Receipt of an online service payment as the server returns it; status is "Successful" for a
 * paid one.
 */
class OnlinePaymentReceipt {
    @Expose
    @SerializedName("referenceNo")
    var referenceNo: String? = null

    @Expose
    @SerializedName("dealerName")
    var dealerName: String? = null

    @Expose
    @SerializedName("dealerEmail")
    var dealerEmail: String? = null

    @Expose
    @SerializedName("orderId")
    var orderId: String? = null

    @Expose
    @SerializedName("amount")
    var amount: String? = null

    @Expose
    @SerializedName("transactionDate")
    var transactionDate: String? = null

    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("paymentMethod")
    var paymentMethod: String? = null
}
