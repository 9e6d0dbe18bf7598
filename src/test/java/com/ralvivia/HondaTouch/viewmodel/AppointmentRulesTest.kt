/*
 * Checks the appointment rules that the lists rely on. One test checks which action a row offers
 * for each booking status and action, and the other checks that every list comparator sorts the
 * newest selected date first. appt builds bare Appointment objects holding only the fields those
 * rules read.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.Appointment.CurrentAction
import com.ralvivia.HondaTouch.data.enums.AppointmentAction
import com.ralvivia.HondaTouch.data.enums.AppointmentStatus
import com.ralvivia.HondaTouch.data.enums.ApptServiceStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppointmentRulesTest {

    /**
     * A null status or action leaves the field null, and the service status defaults to empty.
     */
    private fun appt(status: AppointmentStatus?, action: AppointmentAction?, service: String = "", date: String? = null) = Appointment().apply {
        apptStatus = status?.value; this.action = action?.value; serviceStatus = service; selectedDate = date
    }

    // What the appointment row offers: a vehicle in service is servicing whatever its booking says;
    // a confirmed cancellation frees the vehicle to book again, a pending one waits.
    @Test
    fun statusAndActionGiveTheRowsAction() {
        // The first case shows that a work-in-progress service status gives SERVICING even for a
        // confirmed cancellation.
        val cases = listOf(
            appt(AppointmentStatus.CONFIRMED, AppointmentAction.CANCEL, ApptServiceStatus.WIP.value) to CurrentAction.SERVICING,
            appt(AppointmentStatus.CONFIRMED, null) to CurrentAction.RESCHEDULE_APPT,
            appt(AppointmentStatus.CONFIRMED, AppointmentAction.RESCHEDULE) to CurrentAction.RESCHEDULE_APPT,
            appt(AppointmentStatus.CONFIRMED, AppointmentAction.CANCEL) to CurrentAction.MAKE_APPT,
            appt(AppointmentStatus.PENDING, AppointmentAction.DIRECT_APPOINTMENT) to CurrentAction.RESCHEDULE_PENDING_APPT,
            appt(AppointmentStatus.PENDING, AppointmentAction.CANCEL) to CurrentAction.PENDING_CANCEL,
            appt(AppointmentStatus.PENDING, AppointmentAction.RESCHEDULE) to CurrentAction.PENDING_RESCHEDULE,
            appt(AppointmentStatus.CANCELLED, AppointmentAction.CANCEL) to CurrentAction.MAKE_APPT,
            appt(AppointmentStatus.NO_SHOW, null) to CurrentAction.MAKE_APPT)
        // Comparing whole lists shows every wrong case in a single failure.
        assertEquals(cases.map { it.second }, cases.map { it.first.currentAction })
    }

    // Every list comparator puts the latest selected date first (the entry a vehicle's row shows).
    @Test
    fun comparatorsPutTheLatestDateFirst() {
        // The three dates start out of order, so a comparator that keeps the input order fails.
        val dates = listOf("2024-03-10", "2025-01-02", "2024-12-31")
        // Each comparator's class name is the assertion message, so a failure names the comparator
        // that broke.
        for (c in listOf(AppointmentDateComparator(), ProcessedListComparator(), ProcessedFromVehiclesComparator(), LocalListComparator(), LocalFromVehiclesComparator()))
            assertEquals(c.javaClass.simpleName, listOf("2025-01-02", "2024-12-31", "2024-03-10"),
                dates.map { appt(null, null, date = it) }.sortedWith(c).map { it.selectedDate })
    }
}
