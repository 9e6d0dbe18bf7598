/*
 * Wraps a single AppointmentList object, read from the AppointmentList key, rather than an array.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentData {

    @SerializedName("AppointmentList")
    @Expose
    var appointmentList: AppointmentList? = null

}
