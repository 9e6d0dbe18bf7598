/*
 * Builds the appointment list from the vehicle list alone and is reached when the stored
 * appointment list is null. Its map starts empty and nothing adds to it, so each vehicle not
 * pending approval, removal or update gets a blank appointment, appended in vehicle order. The
 * list is passed to LocalAppointmentListSuccessAction through catch_, as in the stored-list path.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvotro.nuicore.util.catch_
import java.util.Collections

internal class LocalAppointmentsFromVehicles(private val vehicleList: List<VehicleDetailFull>, private val callback: (Boolean, String, List<Appointment>?) -> Unit) : () -> Unit {
    override fun invoke() {

        val finalApptList:ArrayList<Appointment> = ArrayList()
        val localApptMap:HashMap<String, ArrayList<Appointment>> = HashMap()
        vehicleList.forEach {
            if(!it.isPendingApproval && !it.isPendingRemoval&& !it.isPendingUpdate) {
                // chassisNo must still be non-null, because the !! runs for every eligible
                // vehicle.
                val appointmentList = localApptMap[it.chassisNo!!]
                if (appointmentList == null || appointmentList.isNullOrEmpty()) {
                    val tempAppt = Appointment.getVehicleBlankAppointment(it)
                    finalApptList.add(tempAppt)
                } else {

                    val comparator:LocalFromVehiclesComparator = LocalFromVehiclesComparator()
                    Collections.sort(appointmentList, comparator)
                    val tempAppt = appointmentList[0]
                    tempAppt.vehicle = it
                    if (tempAppt.currentAction == Appointment.CurrentAction.MAKE_APPT)
                        finalApptList.add(tempAppt)
                    else
                        finalApptList.add(0, tempAppt)
                }
            }
        }
        catch_(LocalAppointmentListSuccessAction(callback, finalApptList))
    }
}
