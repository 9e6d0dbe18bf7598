/*
 * Reports true and a success message together with the given finalApptList, in the same form the
 * fallback action uses.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import java.util.ArrayList

internal class LocalAppointmentListSuccessAction(
    private val callback: (Boolean, String, List<Appointment>?) -> Unit,
    private val finalApptList: ArrayList<Appointment>,
) : () -> Unit {
    override fun invoke() {
        callback(
            true,
            "Get appointment list successful",
            finalApptList
        )
    }

}
