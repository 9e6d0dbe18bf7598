/*
 * Checks how LocalAppointmentListCallback turns an appointment answer into the dashboard's list.
 * The callback is built with the user's vehicles and a receiver lambda. It is then invoked like a
 * web callback, with a success flag, a message and the appointment list, and hands the receiver
 * one appointment per active vehicle. The helpers build bare VehicleDetailFull and Appointment
 * objects that set only the chassis number, date and status.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvivia.HondaTouch.data.enums.AppointmentStatus
import com.ralvivia.HondaTouch.data.enums.VehicleAction
import com.ralvivia.HondaTouch.data.enums.VehicleInnerAction
import com.ralvivia.HondaTouch.data.enums.VehicleStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalAppointmentListCallbackTest {

    private fun vehicle(chassis: String) = VehicleDetailFull().apply { chassisNo = chassis }

    private fun appt(chassis: String, date: String, status: AppointmentStatus) = Appointment().apply {
        chassisNo = chassis; selectedDate = date; apptStatus = status.value
    }

    // The dashboard's appointment tab: one entry per active vehicle, each carrying its vehicle.
    @Test
    fun oneEntryPerActiveVehicleLatestFirstBlankLast() {
        val withAppts = vehicle("A")
        val without = vehicle("C")
        // B is pending with a change-of-ownership add action, so neither B nor its confirmed
        // appointment reaches the result; only A and C do.
        val pending = vehicle("B").apply {
            vehicleStatus = VehicleStatus.PENDING.value
            action = VehicleInnerAction.CHANGE_OWNERSHIP.value
            vehicleAction = VehicleAction.ADD.value
        }
        var result: List<Appointment>? = null
        // The vehicles are passed in the order C, A, B, yet A comes out first: the entry that
        // holds an appointment is placed ahead of C's blank entry.
        LocalAppointmentListCallback(listOf(without, withAppts, pending)) { _, _, list -> result = list }
            .invoke(true, null, listOf(
                appt("A", "2024-01-10", AppointmentStatus.CONFIRMED),
                appt("A", "2024-03-10", AppointmentStatus.CONFIRMED),
                appt("B", "2024-02-10", AppointmentStatus.CONFIRMED)))

        val list = result!!
        assertEquals(listOf("A", "C"), list.map { it.chassisNo })
        // The latest of A's appointments (a confirmed one can be rescheduled) goes to the front.
        assertEquals("2024-03-10", list[0].selectedDate)
        assertEquals(Appointment.CurrentAction.RESCHEDULE_APPT, list[0].currentAction)
        assertSame(withAppts, list[0].vehicle)
        // A vehicle without appointments gets a blank one to book from.
        assertEquals(Appointment.CurrentAction.MAKE_APPT, list[1].currentAction)
        assertSame(without, list[1].vehicle)
    }

    @Test
    fun noAppointmentListStillGivesOneBlankEntryPerVehicle() {
        var result: List<Appointment>? = null
        // A failed answer (false, a message, no list) is handled like an empty list: each vehicle
        // still gets its blank entry, in the order the vehicles were given.
        LocalAppointmentListCallback(listOf(vehicle("A"), vehicle("C"))) { _, _, list -> result = list }
            .invoke(false, "offline", null)
        assertEquals(listOf("A", "C"), result!!.map { it.chassisNo })
    }
}
