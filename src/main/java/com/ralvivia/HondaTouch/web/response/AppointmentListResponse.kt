/*
 * Response whose AppointmentList key holds an array, read into a list of Appointment records.
 * AppointmentData uses the same key for one object instead.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.Appointment

class AppointmentListResponse {

    @SerializedName("AppointmentList")
    @Expose
    var appointmentList: List<Appointment>? = null

}
