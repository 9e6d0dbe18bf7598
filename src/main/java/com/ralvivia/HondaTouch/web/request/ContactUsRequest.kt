/*
 * Gson request body for a contact-us submission, holding dealer, feedback category and type,
 * concerns, vehicle details and the sending user's id.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactUsRequest {
    @Expose
    @SerializedName("authorizedDealer")
    var authorizedDealer: String? = null

    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("concerns")
    var concerns: String? = null

    /**
     * Kept as a String here, while ChangeAppointmentRequest sends mileage as an Int.
     */
    @Expose
    @SerializedName("mileage")
    var mileage: String? = null

    @Expose
    @SerializedName("registrationNo")
    var registrationNo: String? = null

    @Expose
    @SerializedName("relationship")
    var relationship: String? = null

    @Expose
    @SerializedName("typeOfFeedback")
    var typeOfFeedback: String? = null

    @Expose
    @SerializedName("userId")
    var userId: String? = null
}
