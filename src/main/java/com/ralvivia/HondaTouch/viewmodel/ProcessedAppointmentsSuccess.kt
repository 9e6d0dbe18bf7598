/*
 * Final step of ProcessedAppointmentListCallback: delivers the built list with a true flag and a
 * fixed success message.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment

internal class ProcessedAppointmentsSuccess(private val callback:(Boolean, String, List<Appointment>?) -> Unit,  private val finalApptList:ArrayList<Appointment>) : () -> Unit {
    override fun invoke() {
        callback(true, "Get appointment list successful", finalApptList)
    }
}
