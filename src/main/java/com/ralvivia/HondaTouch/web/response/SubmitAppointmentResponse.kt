/*
 * Reads an appointment submission reply whose keys, Message and Appointment Id (with its space),
 * must match the JSON exactly.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmitAppointmentResponse {

    @SerializedName(value = "Message")
    @Expose
    var message: String? = null

    @SerializedName(value = "Appointment Id")
    @Expose
    var appointmentId: String? = null
}
