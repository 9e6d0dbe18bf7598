/*
 * Supplies the list used when the processed appointment list is null. Its map starts empty and
 * nothing adds to it, so each vehicle not pending approval, removal or update gets a blank
 * appointment, appended in vehicle order. The result goes through catch_ to
 * ProcessedAppointmentsFallback, which still reports a true flag to the caller.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvotro.nuicore.util.catch_
import java.util.Collections

internal class ProcessedAppointmentsFromVehicles(private val vehicleList: List<VehicleDetailFull>, private val callback: (Boolean, String, List<Appointment>?) -> Unit) : () -> Unit {
    override fun invoke() {
        val finalApptList:ArrayList<Appointment> = ArrayList()
        val localApptMap:HashMap<String, ArrayList<Appointment>> = HashMap()
        vehicleList.forEach {
            if(!it.isPendingApproval && !it.isPendingRemoval&& !it.isPendingUpdate) {
                // chassisNo must be non-null for every eligible vehicle, since the !! is evaluated
                // before the lookup.
                val appointmentList = localApptMap[it.chassisNo!!]
                if (appointmentList == null || appointmentList.isNullOrEmpty()) {
                    val tempAppt = Appointment.getVehicleBlankAppointment(it)
                    finalApptList.add(tempAppt)
                } else {

                    val comparator:ProcessedFromVehiclesComparator = ProcessedFromVehiclesComparator()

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
        catch_(ProcessedAppointmentsFallback(callback, finalApptList))
    }
}
