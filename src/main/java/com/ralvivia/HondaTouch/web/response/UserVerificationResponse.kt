/*
 * Gson model of a user's verified details: mobile number, name, salutation, date of birth, a
 * three-line address with postcode, city and state, and gender, race and marital status. Every
 * field is nullable and stays null when its key is missing.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserVerificationResponse {
    @SerializedName("mobileNo")
    @Expose
    var mobileNo: String? = null

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null

    @SerializedName("lastName")
    @Expose
    var lastName: String? = null

    @SerializedName("salutation")
    @Expose
    var salutation: String? = null

    /**
     * The date of birth is kept as text exactly as sent; nothing here parses it into a date.
     */
    @SerializedName("processedDOB")
    @Expose
    var processedDOB: String? = null

    /**
     * The address is split over three nullable lines, and any of them may be null on its own.
     */
    @SerializedName("addressLine1")
    @Expose
    var addressLine1: String? = null

    @SerializedName("addressLine2")
    @Expose
    var addressLine2: String? = null

    @SerializedName("addressLine3")
    @Expose
    var addressLine3: String? = null

    @SerializedName("postcode")
    @Expose
    var postcode: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("gender")
    @Expose
    var gender: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("race")
    @Expose
    var race: String? = null

    @SerializedName("maritalStatus")
    @Expose
    var maritalStatus: String? = null
}
