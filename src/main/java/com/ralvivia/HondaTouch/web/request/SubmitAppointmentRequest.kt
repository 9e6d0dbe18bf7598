/*
 * Request body for submitting a service appointment, built on the vehicle fields of
 * VehicleDetailBasic plus contact, dealer, schedule and service choices. Date and time are plain
 * strings, so their format is whatever the caller writes into them. Mileage is a nullable Int
 * rather than text.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.AppointmentPUD
import com.ralvivia.HondaTouch.data.VehicleDetailBasic

class SubmitAppointmentRequest : VehicleDetailBasic() {

    @SerializedName("additionalContent")
    @Expose
    var additionalContent: String? = null

    /**
     * Non-null with a default of false, unlike the nullable fields, so this flag always holds a
     * value.
     */
    @SerializedName("carWash")
    @Expose
    var carWash: Boolean = false

    @SerializedName("contactNo")
    @Expose
    var contactNo: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("dealerCode")
    @Expose
    var dealerCode: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("identityNumber")
    @Expose
    var identityNumber: String? = null

    @SerializedName("mileage")
    @Expose
    var mileage: Int? = null

    @SerializedName("senderContact")
    @Expose
    var senderContact: String? = null

    @SerializedName("senderName")
    @Expose
    var senderName: String? = null

    @SerializedName("time")
    @Expose
    var time: String? = null

    @SerializedName("typeOfService")
    @Expose
    var typeOfService: String? = null

    @SerializedName("userFullName")
    @Expose
    var userFullName: String? = null

    /**
     * The Kotlin name waitInCentre maps to the JSON key waitInServiceCentre. Like carWash, it
     * defaults to false.
     */
    @SerializedName("waitInServiceCentre")
    @Expose
    var waitInCentre: Boolean = false

    /**
     * Starts as an empty list rather than null, so items can be added straight away. An explicit
     * JSON null in the data would replace it with null.
     */
    @SerializedName("pudList")
    @Expose
    var pudList: ArrayList<AppointmentPUD>? = ArrayList()

}
