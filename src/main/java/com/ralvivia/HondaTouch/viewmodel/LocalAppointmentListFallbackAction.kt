/*
 * Always reports true together with a failure message and the given finalApptList, so the flag
 * alone cannot tell this apart from the success action.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import java.util.ArrayList

internal class LocalAppointmentListFallbackAction(
    private val callback: (Boolean, String, List<Appointment>?) -> Unit,
    private val finalApptList: ArrayList<Appointment>,
) : () -> Unit {
    override fun invoke() {
        callback(
            true,
            "Failed to get appointment list, initiating with vehicle list",
            finalApptList
        )
    }

}
