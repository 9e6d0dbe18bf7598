/*
 * Gson request body for a vehicle pre-booking, combining model, colour and accessories with dealer
 * details, customer contact fields, a booking stage and an online booking id. All fields are
 * nullable strings except pdpa.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreatePreBookingRequest {

    @Expose
    @SerializedName("accessories")
    var accessories: String? = null

    @Expose
    @SerializedName("colorCode")
    var colorCode: String? = null

    @Expose
    @SerializedName("countryCode")
    var countryCode: String? = null

    @Expose
    @SerializedName("dealerAddress")
    var dealerAddress: String? = null

    @Expose
    @SerializedName("dealerCode")
    var dealerCode: String? = null

    @Expose
    @SerializedName("dealerLocation")
    var dealerLocation: String? = null

    @Expose
    @SerializedName("emailAddress")
    var emailAddress: String? = null

    @Expose
    @SerializedName("fullName")
    var fullName: String? = null

    @Expose
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null

    @Expose
    @SerializedName("modelGroup")
    var modelGroup: String? = null

    @Expose
    @SerializedName("modelType")
    var modelType: String? = null

    @Expose
    @SerializedName("onlineBookingId")
    var onlineBookingId: String? = null

    @Expose
    @SerializedName("salutation")
    var salutation: String? = null

    @Expose
    @SerializedName("stage")
    var stage: String? = null

    /**
     * A String rather than a Boolean, so the caller supplies the exact text the server receives.
     */
    @Expose
    @SerializedName("testDrive")
    var testDrive: String? = null

    @Expose
    @SerializedName("tinNo")
    var tinNo: String? = null

    /**
     * Defaults to the string "true", not a boolean, so it is always sent unless a caller
     * overwrites it.
     */
    @Expose
    @SerializedName("pdpa")
    var pdpa: String = "true"
}
