/*
 * Holds one vehicle's service appointment as deserialized by Gson, and derives its booking state
 * from three strings: apptStatus, action and serviceStatus. Every status check compares these
 * strings with enum values through match. isServicing is tested first by isApptConfirmed and
 * currentAction, so a service in progress outranks any appointment status. noApptInHand also reads
 * the attached vehicle. In this file, that vehicle is set only by getVehicleBlankAppointment.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.enums.AppointmentAction
import com.ralvivia.HondaTouch.data.enums.AppointmentStatus
import com.ralvivia.HondaTouch.data.enums.ApptServiceStatus
import com.ralvivia.HondaTouch.data.enums.ServiceStatus
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import io.realm.RealmList
import io.realm.annotations.Ignore

open class Appointment {

    /**
     * Next step offered for this appointment; currentAction picks exactly one value from the three
     * status strings.
     */
    enum class CurrentAction {
        MAKE_APPT,
        CANCEL_APPT,
        RESCHEDULE_APPT,
        RESCHEDULE_PENDING_APPT,
        PENDING_CANCEL,
        PENDING_RESCHEDULE,
        SERVICING
    }

    @SerializedName("action")
    @Expose
    var action: String? = null

    @SerializedName("carWash")
    @Expose
    var carWash: Boolean = false

    @SerializedName("chassisNo")
    @Expose
    var chassisNo: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("isActiveRecord")
    @Expose
    var isActiveRecord: Boolean = false

    @SerializedName("lastServiceDate")
    @Expose
    var lastServiceDate: String? = null

    @SerializedName("licenseNo")
    @Expose
    var licenseNo: String? = null

    @SerializedName("mileage")
    @Expose
    var mileage: Int? = null

    @SerializedName("modelCode")
    @Expose
    var modelCode: String? = null

    /**
     * The JSON key modelName fills modelGroupDesc, so the property name differs from the wire
     * name.
     */
    @SerializedName("modelName")
    @Expose
    var modelGroupDesc: String? = null

    @SerializedName("modelGroupId")
    @Expose
    var modelGroupId: String? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("nextServiceDate")
    @Expose
    var nextServiceDate: String? = null

    @SerializedName("selectedDate")
    @Expose
    var selectedDate: String? = null

    @SerializedName("selectedDealerCode")
    @Expose
    var selectedDealerCode: String? = null

    @SerializedName("selectedTime")
    @Expose
    var selectedTime: String? = null

    @Expose
    @SerializedName("typeOfService")
    var typeOfService: String? = null

    /**
     * Wire name is waitInServiceCentre, not waitInCentre.
     */
    @SerializedName("waitInServiceCentre")
    @Expose
    var waitInCentre: Boolean = false

    /**
     * Defaults to an empty string rather than null, so a fresh appointment matches none of the
     * service statuses.
     */
    @SerializedName("serviceStatus")
    @Expose
    var serviceStatus: String? = ""

    @SerializedName("apptStatus")
    @Expose
    var apptStatus: String? = null

    /**
     * The JSON key serviceHistory lands in appointmentRecord.
     */
    @SerializedName("serviceHistory")
    @Expose
    var appointmentRecord: AppointmentRecord? = null

    var serviceList: AppointmentRecord? = null

    @Ignore
    var fromPUD = true

    /**
     * Starts as an empty list, so isPUD returns false until JSON supplies at least one entry.
     */
    @Expose
    @SerializedName("pudList")
    var pudList: RealmList<AppointmentPUD>? = RealmList()

    /**
     * Not exposed to Gson; noApptInHand reads it through hasOngoingAppointment.
     */
    @Ignore
    var vehicle: VehicleDetailFull? = null

    /**
     * validate if user has any active appointment in hand:
     * 1) no appointment status, no_show or cancelled: return true,
     *    unless checkLastAppointmentClosed is set and the vehicle has an ongoing appointment
     * 2) otherwise return true only if the service status is closed / job_done
     */
    fun noApptInHand(checkLastAppointmentClosed: Boolean = true): Boolean {
        // A null vehicle makes the comparison false, so cond1 can only block the early true when a
        // vehicle is attached and reports an ongoing appointment.
        val cond1 = (checkLastAppointmentClosed && vehicle?.hasOngoingAppointment() == true)
        val cond2 = apptStatus.isNullOrEmpty()
                || match(apptStatus, AppointmentStatus.NO_SHOW.value)
                || match(apptStatus, AppointmentStatus.CANCELLED.value)
        // Example: apptStatus CANCELLED with the flag true and an ongoing vehicle gives cond1
        // true, so the result falls to serviceStatus; with serviceStatus empty that yields false,
        // while the same appointment with the flag false returns true.
        return when {
            !cond1 && cond2 -> true
            else -> {
                match(serviceStatus, ServiceStatus.CLOSED.value)
                        || match(serviceStatus, ServiceStatus.JOB_DONE.value)
            }
        }
    }

    fun isPUD(): Boolean {
        return !pudList.isNullOrEmpty()
    }

    val isSuccess: Boolean get() {
        return true
    }

    fun isApptConfirmed(): Boolean {
        // An appointment that is servicing counts as confirmed whatever its apptStatus is;
        // otherwise it needs CONFIRMED with an action other than CANCEL.
        return isServicing() || (match(apptStatus, AppointmentStatus.CONFIRMED.value) &&
                !match(action, AppointmentAction.CANCEL.value))
    }

    val currentAction: CurrentAction get() {
        // The branches are tried top to bottom and the first match wins. Example: CONFIRMED with
        // CANCEL returns MAKE_APPT. Any unlisted combination, including a null apptStatus, also
        // returns MAKE_APPT.
        return when {
            isServicing() -> CurrentAction.SERVICING
            match(apptStatus, AppointmentStatus.CONFIRMED.value) && match(action, AppointmentAction.RESCHEDULE.value) -> CurrentAction.RESCHEDULE_APPT
            match(apptStatus, AppointmentStatus.CONFIRMED.value) && match(action, AppointmentAction.CANCEL.value) -> CurrentAction.MAKE_APPT
            //direct appointment without action, if confirmed => reschedule
            match(apptStatus, AppointmentStatus.CONFIRMED.value) && action.isNullOrEmpty() -> CurrentAction.RESCHEDULE_APPT
            //pending without action => reschedule the pending appointment
            match(apptStatus, AppointmentStatus.PENDING.value) && action.isNullOrEmpty() -> CurrentAction.RESCHEDULE_PENDING_APPT

            // An explicit DIRECT_APPOINTMENT action is handled the same as an empty action for
            // both CONFIRMED and PENDING.
            match(apptStatus, AppointmentStatus.CONFIRMED.value) && match(action, AppointmentAction.DIRECT_APPOINTMENT.value) -> CurrentAction.RESCHEDULE_APPT
            match(apptStatus, AppointmentStatus.PENDING.value) && match(action, AppointmentAction.DIRECT_APPOINTMENT.value) -> CurrentAction.RESCHEDULE_PENDING_APPT

            //appointment workflow, pending for cancellation
            match(apptStatus, AppointmentStatus.PENDING.value) && match(action, AppointmentAction.CANCEL.value) -> CurrentAction.PENDING_CANCEL
            //appointment workflow, pending for reschedule
            match(apptStatus, AppointmentStatus.PENDING.value) && match(action, AppointmentAction.RESCHEDULE.value) -> CurrentAction.PENDING_RESCHEDULE
            else -> CurrentAction.MAKE_APPT
        }
    }

    fun isServicing(): Boolean {
        // Logs on every call, including each call made through currentAction and isApptConfirmed.
        log("Appointment service status : $serviceStatus for car $licenseNo")
        // Servicing means serviceStatus matches one of four ApptServiceStatus values.
        return match(serviceStatus, ApptServiceStatus.REGISTRATION.value) ||
                match(serviceStatus, ApptServiceStatus.WIP.value) ||
                match(serviceStatus, ApptServiceStatus.JOB_DONE.value) ||
                match(serviceStatus, ApptServiceStatus.READY.value)
    }

    fun pendingReschedule(): Boolean {
        return match(apptStatus, AppointmentStatus.PENDING.value) &&
                match(action, AppointmentAction.RESCHEDULE.value)
    }

    fun pendingCancel(): Boolean {
        return match(apptStatus, AppointmentStatus.PENDING.value) &&
                match(action, AppointmentAction.CANCEL.value)
    }

    /**
     * Check if any make appointment pending
     * */
    fun pendingConfirmation(): Boolean {
        // A pending appointment with no action counts as awaiting confirmation; pending with
        // CANCEL or RESCHEDULE is reported by pendingCancel and pendingReschedule instead.
        return match(apptStatus, AppointmentStatus.PENDING.value) &&
                (action.isNullOrEmpty())
    }

    fun isToday(): Boolean {
        // Requires selectedDate to be set; a null value throws at the non-null assertion before
        // any date parsing.
        return NUIDateTimeUtil.isToday(NUIDateTimeUtil.stringToDate(selectedDate!!))
    }

    @Ignore
    var pud: PUDSyncStatus? = null

    companion object {
        /**
         * Builds a placeholder appointment for a vehicle that has none, copying the identifying
         * fields from the vehicle.
         */
        fun getVehicleBlankAppointment(vehicle: VehicleDetailFull): Appointment {
            val appointment = Appointment()
            appointment.modelCode = vehicle.modelGroupId
            appointment.modelGroupDesc = vehicle.modelGroupDesc
            appointment.licenseNo = vehicle.licenseNo
            appointment.chassisNo = vehicle.chassisNo
            appointment.selectedDate = vehicle.insuranceRenewalDate
            // NO_SHOW status with an empty serviceStatus makes noApptInHand true unless the
            // vehicle reports an ongoing appointment and the check flag is on.
            appointment.apptStatus = AppointmentStatus.NO_SHOW.value
            appointment.serviceStatus = ""
            appointment.vehicle = vehicle
            return appointment
        }
    }
}
