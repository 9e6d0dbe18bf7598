/*
 * Holds one pre-booking record as exchanged in JSON through Gson, where each annotated field binds
 * to the key named in its @SerializedName. Every property is nullable with a null default, so any
 * key absent from the payload stays null. Prices and fees are Double values, while accessory lines
 * and payment data are nested objects. The class is open, so it can be subclassed.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.preBook.IPay88Data
import com.ralvivia.HondaTouch.data.preBook.PreBookCarAccessory

open class PreBooking {
    @field:Expose
    @field:SerializedName("testDrive")
    var testDrive: String? = null

    @field:Expose
    @field:SerializedName("sAuserProfileName")
    var sAuserProfileName : String? = null

    @field:Expose
    @field:SerializedName("sAuserProfileEmail")
    var sAuserProfileEmail : String? = null

    @field:Expose
    @field:SerializedName("emailAddress")
    var emailAddress: String? = null

    @field:Expose
    @field:SerializedName("dealerTel")
    var dealerTel: String? = null

    /**
     * Money amounts here are Double?, so a missing amount is null rather than zero, and callers
     * must handle null before summing.
     */
    @field:Expose
    @field:SerializedName("totalSellingPrice")
    var totalSellingPrice: Double? = null

    @field:Expose
    @field:SerializedName("tinNo")
    var tinNo: String? = null

    @field:Expose
    @field:SerializedName("countryCode")
    var countryCode: String? = null

    @field:Expose
    @field:SerializedName("status")
    var status: String? = null

    @field:Expose
    @field:SerializedName("bookingStatus")
    var bookingStatus: String? = null

    /**
     * Dates stay as the raw strings from the payload and nothing here parses them, so format
     * checks fall to whoever reads them.
     */
    @field:Expose
    @field:SerializedName("amountPayDate")
    var amountPayDate: String? = null

    @field:Expose
    @field:SerializedName("createdDate")
    var createdDate: String? = null

    @field:Expose
    @field:SerializedName("tranId")
    var tranId: String? = null

    @field:Expose
    @field:SerializedName("amountPay")
    var amountPay: Double? = null

    @field:Expose
    @field:SerializedName("stage")
    var stage: String? = null

    @field:Expose
    @field:SerializedName("assignTo")
    var assignTo: String? = null

    /**
     * This arrives as its own value; nothing in this class derives it from sellingPrice and
     * discountBooking, so the three can disagree if the source does.
     */
    @field:Expose
    @field:SerializedName("sellingPriceAfterDiscount")
    var sellingPriceAfterDiscount: Double? = null

    @field:Expose
    @field:SerializedName("salutation")
    var salutation: String? = null

    @field:Expose
    @field:SerializedName("sellingPrice")
    var sellingPrice: Double? = null

    var timestamp: Long? = null

    @field:Expose
    @field:SerializedName("onlineModelTypeGroup")
    var onlineModelTypeGroup: String? = null

    @field:Expose
    @field:SerializedName("dealerAddress")
    var dealerAddress: String? = null

    @field:Expose
    @field:SerializedName("dealerName")
    var dealerName: String? = null

    @field:Expose
    @field:SerializedName("modelColorUrl")
    var modelColorUrl: String? = null

    @field:Expose
    @field:SerializedName("trackingRefNo")
    var trackingRefNo: String? = null

    @field:Expose
    @field:SerializedName("mobileNumber")
    var mobileNumber: String? = null

    @field:Expose
    @field:SerializedName("modelGroup")
    var modelGroup: String? = null

    @field:Expose
    @field:SerializedName("pdpa")
    var pdpa: String? = null

    @field:Expose
    @field:SerializedName("discountBooking")
    var discountBooking: Double? = null

    @field:Expose
    @field:SerializedName("fullName")
    var fullName: String? = null

    /**
     * Gson matches the key case-sensitively, so this all-lower-case spelling must stay exactly as
     * written for the binding to work.
     */
    @field:Expose
    @field:SerializedName("dealerlocation")
    var dealerlocation: String? = null

    @field:Expose
    @field:SerializedName("assignDate")
    var assignDate: String? = null

    @field:Expose
    @field:SerializedName("statusAssign")
    var statusAssign: String? = null

    @field:Expose
    @field:SerializedName("onlineBookingId")
    var onlineBookingId: String? = null

    @field:Expose
    @field:SerializedName("modelType")
    var modelType: String? = null

    /**
     * Parsed from a JSON array into PreBookCarAccessory objects; a missing key leaves null, while
     * an empty array gives an empty list.
     */
    @field:Expose
    @field:SerializedName("accessories")
    var accessories: List<PreBookCarAccessory>? = null

    @field:Expose
    @field:SerializedName("colorDesc")
    var colorDesc: String? = null

    @field:Expose
    @field:SerializedName("sumInsured")
    var sumInsured: Double? = null

    @field:Expose
    @field:SerializedName("totalPriceAccessories")
    var totalPriceAccessories: Double? = null

    /**
     * Parsed into IPay88Data in the same Gson pass and left null when the payload omits it.
     */
    @field:Expose
    @field:SerializedName("ipay88Data")
    var ipay88Data: IPay88Data? = null

    @field:Expose
    @field:SerializedName("roadTax")
    var roadTax: Double? = null

    @field:Expose
    @field:SerializedName("dealerCode")
    var dealerCode: String? = null

    @field:Expose
    @field:SerializedName("registrationFee")
    var registrationFee: Double? = null

    @field:Expose
    @field:SerializedName("ownershipEndorsementFee")
    var ownershipEndorsementFee: Double? = null

    @field:Expose
    @field:SerializedName("numberPlate")
    var numberPlate: Double? = null

    @field:Expose
    @field:SerializedName("adminHandlingCharges")
    var adminHandlingCharges: Double? = null
}
