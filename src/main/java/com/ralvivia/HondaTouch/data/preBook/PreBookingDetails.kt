/*
 * Holds one pre-booking record that Gson reads from or writes to JSON. Every value is kept as a
 * nullable String, including prices, fees and dates. Each property is bound to a JSON key by
 * @SerializedName, so a Kotlin name can be renamed freely but the key string must match the JSON
 * exactly.
 */
package com.ralvivia.HondaTouch.data.preBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The class relies on the implicit no-argument constructor, so Gson runs the property initializers
 * first, and any key missing from the JSON keeps its null default.
 */
class PreBookingDetails {



    @SerializedName("salutation")
    @Expose
    var salutation: String? = null
    @SerializedName("emailAddress")
    @Expose
    var emailAddress: String? = null
    @SerializedName("pdpa")
    @Expose
    var pdpa: String? = null
    @SerializedName("amountPay")
    @Expose
    var amountPay: String? = null
    @SerializedName("amountPayDate")
    @Expose
    var amountPayDate: String? = null
    @SerializedName("assignTo")
    @Expose
    var assignTo: String? = null
    @SerializedName("bookingStatus")
    @Expose
    var bookingStatus: String? = null
    @SerializedName("dealerCode")
    @Expose
    var dealerCode: String? = null
    @SerializedName("dealerName")
    @Expose
    var dealerName: String? = null
    @SerializedName("dealerTel")
    @Expose
    var dealerTel: String? = null
    /**
     * Gson matches keys case-sensitively, so this all-lowercase key binds only to "dealerlocation"
     * and not to "dealerLocation".
     */
    @SerializedName("dealerlocation")
    @Expose
    var dealerlocation: String? = null
    @SerializedName("discountBooking")
    @Expose
    var discountBooking: String? = null
    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String? = null
    @SerializedName("modelGroup")
    @Expose
    var modelGroup: String? = null
    @SerializedName("modelType")
    @Expose
    var modelType: String? = null
    @SerializedName("onlineBookingId")
    @Expose
    var onlineBookingId: String? = null
    @SerializedName("ownershipEndorsementFee")
    @Expose
    var ownershipEndorsementFee: String? = null
    @SerializedName("roadTax")
    @Expose
    var roadTax: String? = null
    @SerializedName("sellingPriceAfterDiscount")
    @Expose
    var sellingPriceAfterDiscount: String? = null
    @SerializedName("sumInsured")
    @Expose
    var sumInsured: String? = null
    @SerializedName("tranId")
    @Expose
    var tranId: String? = null
    @SerializedName("assignDate")
    @Expose
    var assignDate: String? = null
    @SerializedName("statusAssign")
    @Expose
    var statusAssign: String? = null
    @SerializedName("stage")
    @Expose
    var stage: String? = null


    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("sAuserProfileName")
    @Expose
    var sAuserProfileName: String? = null

    @SerializedName("sAuserProfileEmail")
    @Expose
    var sAuserProfileEmail: String? = null

    @SerializedName("modelColorUrl")
    @Expose
    var modelColorUrl: String? = null

    @SerializedName("testDrive")
    @Expose
    var testDrive: String? = null


}
