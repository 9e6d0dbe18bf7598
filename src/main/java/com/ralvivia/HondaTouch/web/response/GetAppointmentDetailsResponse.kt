/*
 * Gson target for the appointment details reply, holding one AppointmentDetails object read from
 * the JSON key "Appointment Details".
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.AppointmentDetails

class GetAppointmentDetailsResponse {

    @SerializedName("Appointment Details")
    @Expose
    var appointmentDetails: AppointmentDetails? = null
}
