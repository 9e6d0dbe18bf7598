/*
 * Gson request body that changes an existing appointment, identified by id and described by
 * action, date, time, service details and a list of AppointmentPUD entries.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.AppointmentPUD

import java.util.ArrayList

class ChangeAppointmentRequest {

    @Expose
    @SerializedName("action")
    var action: String? = null

    /**
     * Non-null booleans default to false and are always written, whereas null fields are omitted
     * by a default Gson instance.
     */
    @Expose
    @SerializedName("carWash")
    var carWash: Boolean = false

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("mileage")
    var mileage: Int? = null

    /**
     * Property reasonsForAction is written under the singular key "reasonForAction".
     */
    @Expose
    @SerializedName("reasonForAction")
    var reasonsForAction: String? = null

    @Expose
    @SerializedName("remarksForOthers")
    var remarksForOthers: String? = null

    @Expose
    @SerializedName("time")
    var time: String? = null

    @Expose
    @SerializedName("typeOfService")
    var typeOfService: String? = null

    @Expose
    @SerializedName("waitInServiceCentre")
    var waitInServiceCentre: Boolean = false

    /**
     * Starts empty, so it serializes as [] rather than being dropped.
     */
    @Expose
    @SerializedName("pudList")
    var pudList: ArrayList<AppointmentPUD> = ArrayList()

}
