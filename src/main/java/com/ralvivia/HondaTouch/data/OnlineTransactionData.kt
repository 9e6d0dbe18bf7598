/*
 * Carries one online transaction record as Gson reads it from JSON: dealer, payment, vehicle and
 * appointment details. Every field is nullable, so any missing key leaves its field null. It is a
 * plain class, not a data class or Realm object, so it has no value-based equals and is not stored
 * in Realm.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnlineTransactionData {

    @Expose
    @SerializedName("dealerCode")
    var dealerCode: String? = null

    @Expose
    @SerializedName("dealerName")
    var dealerName: String? = null

    @Expose
    @SerializedName("refNo")
    var refNo: String? = null

    @Expose
    @SerializedName("transactionDate")
    var transactionDate: String? = null

    @Expose
    @SerializedName("paymentStatus")
    var paymentStatus: String? = null

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null

    @Expose
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null

    @Expose
    @SerializedName("invoiceNo")
    var invoiceNo: String? = null

    /**
     * The Kotlin name differs in case from the JSON key epaymentStatus. The mapping comes only
     * from SerializedName, so the key must be changed there.
     */
    @Expose
    @SerializedName("epaymentStatus")
    var ePaymentStatus: String? = null

    @Expose
    @SerializedName("identityNumber")
    var identityNumber: String? = null

    @Expose
    @SerializedName("appointmentType")
    var appointmentType: String? = null

    @Expose
    @SerializedName("chassisNo")
    var chassisNo: String? = null

    /**
     * Read as a Double, so a JSON number maps directly and a missing amount stays null rather than
     * zero.
     */
    @Expose
    @SerializedName("amountPay")
    var amountPay: Double? = null

    @Expose
    @SerializedName("licenseNo")
    var licenseNo: String? = null

    @Expose
    @SerializedName("dealerEmail")
    var dealerEmail: String? = null

    @Expose
    @SerializedName("dealerNumber")
    var dealerNumber: String? = null

    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    @Expose
    @SerializedName("paymentId")
    var paymentId: String? = null

    @Expose
    @SerializedName("stage")
    var stage: String? = null

    @Expose
    @SerializedName("paymentType")
    var paymentType: String? = null

    @Expose
    @SerializedName("dealerState")
    var dealerState: String? = null

    /**
     * Kept as a String, unlike amountPay, so Gson takes it as text.
     */
    @Expose
    @SerializedName("mileage")
    var mileage: String? = null

    @Expose
    @SerializedName("userEmail")
    var userEmail: String? = null

    @Expose
    @SerializedName("remarks")
    var remarks: String? = null

    @Expose
    @SerializedName("jobCategory")
    var jobCategory: String? = null
}
