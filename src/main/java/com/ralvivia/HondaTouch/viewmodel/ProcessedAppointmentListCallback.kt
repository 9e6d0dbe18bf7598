/*
 * Pairs a processed appointment list with the vehicle list to produce one entry per vehicle that
 * is not pending approval, removal or update. Appointments are grouped by chassis number, sorted
 * latest-first, and the first of each group is used; a vehicle without one gets a blank
 * appointment. A non-null list ends in ProcessedAppointmentsSuccess, and a null one hands off to
 * ProcessedAppointmentsFromVehicles, both through catch_.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.data.VehicleDetailFull
import com.ralvotro.nuicore.util.catch_
import java.util.Collections

internal class ProcessedAppointmentListCallback(private val vehicleList: List<VehicleDetailFull>, private val callback: (Boolean, String, List<Appointment>?) -> Unit) : (Boolean, String?, List<Appointment>?) -> Unit {
    override fun invoke(success:Boolean, message:String?, processedList:List<Appointment>?) {
        // The success flag and message are ignored; an empty but non-null list is still reported
        // as successful, with only blank appointments.
        if (processedList != null) {
            val finalApptList:ArrayList<Appointment> = ArrayList();
            val processedApptMap:HashMap<String, ArrayList<Appointment>> = HashMap()
            // chassisNo on every appointment and eligible vehicle must be non-null, or the !!
            // throws before any callback runs.
            processedList.forEach {
                var appointmentList = processedApptMap[it.chassisNo!!]
                if (appointmentList == null)
                    appointmentList = ArrayList()

                appointmentList!!.add(it)
                processedApptMap[it.chassisNo!!] = appointmentList
            }

            vehicleList.forEach {
                if(!it.isPendingApproval && !it.isPendingRemoval&& !it.isPendingUpdate) {
                    val appointmentList = processedApptMap[it.chassisNo!!]
                    if (appointmentList == null || appointmentList!!.isEmpty()) {
// if no appointment for vehicle, use default blank appointment
                        val tempAppt = Appointment.getVehicleBlankAppointment(it)
                        finalApptList.add(tempAppt)
                    } else {
// if has appointment for vehicle, pick the latest
                        val comparator:ProcessedListComparator = ProcessedListComparator()
                        Collections.sort(appointmentList, comparator)
                        val tempAppt = appointmentList[0]
                        tempAppt.vehicle = it
                        // Non-MAKE_APPT appointments are inserted at index 0, so they end up ahead
                        // of all MAKE_APPT and blank entries, in reverse vehicle order.
                        if (tempAppt.currentAction == Appointment.CurrentAction.MAKE_APPT) {
                            finalApptList.add(tempAppt)
                        }

                        else {
                            finalApptList.add(0, tempAppt)
                        }

                    }
                }
            }

            catch_(ProcessedAppointmentsSuccess(callback, finalApptList))
        } else {
            catch_(ProcessedAppointmentsFromVehicles(vehicleList, callback))
        }
    }
}
