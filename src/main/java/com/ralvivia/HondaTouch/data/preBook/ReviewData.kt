/*
 * Holds one booking's customer, model and dealer details, a price breakdown, two URLs and a
 * tracking reference, all mapped to JSON keys through Gson annotations. Unlike PreBookingDetails,
 * the money fields are Double?. Gson reads JSON numbers, or numeric strings such as "12.5",
 * straight into them, and throws a JsonSyntaxException for any other text. With a default Gson,
 * properties left null are left out of the serialized output.
 */
package com.ralvivia.HondaTouch.data.preBook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReviewData {


    @SerializedName("salutation")
    @Expose
    var salutation: String? = null
    @SerializedName("fullName")
    @Expose
    var fullName: String? = null
    @SerializedName("mobileNumber")
    @Expose
    var mobileNumber: String? = null
    @SerializedName("emailAddress")
    @Expose
    var emailAddress: String? = null
    @SerializedName("pdpa")
    @Expose
    var pdpa: String? = null
    /**
     * This is a Double here but a String in PreBookingDetails, so copying a value between the two
     * classes needs an explicit conversion.
     */
    @SerializedName("amountPay")
    @Expose
    var amountPay: Double? = null
    @SerializedName("modelGroup")
    @Expose
    var modelGroup: String? = null
    @SerializedName("modelType")
    @Expose
    var modelType: String? = null
    @SerializedName("dealerCode")
    @Expose
    var dealerCode: String? = null
    @SerializedName("dealerName")
    @Expose
    var dealerName: String? = null
    @SerializedName("dealerlocation")
    @Expose
    var dealerlocation: String? = null
    @SerializedName("sumInsured")
    @Expose
    var sumInsured: Double? = null
    @SerializedName("sellingPrice")
    @Expose
    var sellingPrice: Double? = null
    @SerializedName("roadTax")
    @Expose
    var roadTax: Double? = null
    @SerializedName("totalPriceAccessories")
    @Expose
    var totalPriceAccessories: Double? = null
    @SerializedName("adminHandlingCharges")
    @Expose
    var adminHandlingCharges: Double? = null
    @SerializedName("numberPlate")
    @Expose
    var numberPlate: Double? = null
    @SerializedName("registrationFee")
    @Expose
    var registrationFee: Double? = null
    @SerializedName("ownershipEndorsementFee")
    @Expose
    var ownershipEndorsementFee: Double? = null
    /**
     * Nothing in this class derives this total from sellingPrice, roadTax and the fees; it holds
     * only what the JSON or a caller puts in it.
     */
    @SerializedName("totalSellingPrice")
    @Expose
    var totalSellingPrice: Double? = null
    @SerializedName("testDrive")
    @Expose
    var testDrive: String? = null
    @SerializedName("accessories")
    @Expose
    var accessories: String? = null
    @SerializedName("tinNo")
    @Expose
    var tinNo: String? = null
    /**
     * This and responseURL are plain strings, and nothing here checks that they are well-formed
     * URLs.
     */
    @SerializedName("backendURL")
    @Expose
    var backendURL: String? = null
    @SerializedName("responseURL")
    @Expose
    var responseURL: String? = null
    @SerializedName("dealerAddress")
    @Expose
    var dealerAddress: String? = null
    @SerializedName("dealerContact")
    @Expose
    var dealerContact: String? = null

    /**
     * This is the only property with a non-null default, so serialized output always contains a
     * countryCode key even when nothing sets it.
     */
    @SerializedName("countryCode")
    @Expose
    var countryCode: String = "true"

    @SerializedName("lang")
    @Expose
    var lang: String? = null
    @SerializedName("onlineBookingId")
    @Expose
    var onlineBookingId: String? = null
    @SerializedName("trackingRefNo")
    @Expose
    var trackingRefNo: String? = null
}
