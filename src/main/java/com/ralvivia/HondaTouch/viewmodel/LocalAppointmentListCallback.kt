/*
 * Builds one appointment per active vehicle from a stored appointment list and reports it through
 * the wrapped callback. Appointments are grouped by chassis number. Each vehicle not pending
 * approval, removal or update gets either its latest appointment or a blank one. The list then
 * goes to LocalAppointmentListSuccessAction through catch_.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvotro.nuicore.util.catch_
import java.util.Collections

internal class LocalAppointmentListCallback(private val vehicleList: List<VehicleDetailFull>, private val callback: (Boolean, String, List<Appointment>?) -> Unit) : (Boolean, String?, List<Appointment>?) -> Unit {
    override fun invoke(success:Boolean, message:String?, localList:List<Appointment>?) {
        // Only a null list falls back to LocalAppointmentsFromVehicles; success and message are
        // never read, and an empty list still lands here, giving every active vehicle a blank
        // appointment.
        if (localList != null) {
            val finalApptList:ArrayList<Appointment> = ArrayList();
            val localApptMap:HashMap<String, ArrayList<Appointment>> = HashMap()
            // Both the appointment and the vehicle chassisNo must be non-null or the !! throws;
            // appointments whose chassis matches no active vehicle are never used.
            localList.forEach { it ->
                var appointmentList = localApptMap[it.chassisNo!!]
                if (appointmentList == null)
                    appointmentList = ArrayList()

                appointmentList.add(it)
                localApptMap[it.chassisNo!!] = appointmentList
            }

            vehicleList.forEach {
                if(!it.isPendingApproval && !it.isPendingRemoval&& !it.isPendingUpdate) {
                    val appointmentList = localApptMap[it.chassisNo!!]
                    if (appointmentList == null || appointmentList.isEmpty()) {
// if no appointment for vehicle, use default blank appointment
                        val tempAppt = Appointment.getVehicleBlankAppointment(it)
                        finalApptList.add(tempAppt)
                    } else {
// if has appointment for vehicle, pick the latest
                        val comparator:LocalListComparator = LocalListComparator()
                        Collections.sort(appointmentList, comparator)
                        val tempAppt = appointmentList[0]
                        tempAppt.vehicle = it
                        // MAKE_APPT entries go last and any other action goes to the front, so
                        // vehicles A (MAKE_APPT), B and C (other actions) give [C, B, A].
                        if (tempAppt.currentAction == Appointment.CurrentAction.MAKE_APPT) {
                            finalApptList.add(tempAppt)
                        }

                        else {
                            finalApptList.add(0, tempAppt)
                        }

                    }
                }
            }

            catch_(LocalAppointmentListSuccessAction(callback, finalApptList))
        } else {
            catch_(LocalAppointmentsFromVehicles(vehicleList, callback))
        }
    }
}
