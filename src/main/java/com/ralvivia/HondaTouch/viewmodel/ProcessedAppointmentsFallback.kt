/*
 * Reports a vehicle-only appointment list as a success, with a message saying the appointment list
 * could not be fetched.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment

internal class ProcessedAppointmentsFallback(private val callback:(Boolean, String, List<Appointment>?) -> Unit, private val finalApptList:ArrayList<Appointment>) : () -> Unit {
    override fun invoke() {
        callback(true, "Failed to get appointment list, initiating with vehicle list", finalApptList)
    }
}
