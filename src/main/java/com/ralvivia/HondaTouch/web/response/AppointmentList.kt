/*
 * Describes one appointment: its id, the dealer name, the chosen date and time as strings, and a
 * popup flag.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentList {

    @SerializedName("appointmentId")
    @Expose
    var appointmentId: String? = null

    @SerializedName("dealerName")
    @Expose
    var dealerName: String? = null

    /**
     * Non-null with a default of false, so an absent popup key leaves it false.
     */
    @SerializedName("popup")
    @Expose
    var popup: Boolean = false

    @SerializedName("selectedDate")
    @Expose
    var selectedDate: String? = null

    @SerializedName("selectedTime")
    @Expose
    var selectedTime: String? = null
}
