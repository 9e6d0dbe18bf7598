/*
 * Lists user click actions, each carrying a camelCase string in value.
 */
package com.ralvivia.HondaTouch.data.enums

enum class ClickTypes(val value: String) {
    MAKE_APPOINTMENT("makeAppointment"),
    /**
     * The only creation action beside MAKE_APPOINTMENT; the two differ only by the PUD suffix in
     * value.
     */
    MAKE_APPOINTMENT_PUD("makeAppointmentPUD"),
    CANCEL_APPOINTMENT("cancelAppointment"),
    RESCHEDULE_APPOINTMENT("rescheduleAppointment"),
    VIEW_PUD("viewPUD"),
    VIEW_UNSCHEDULED_APPOINTMENT("viewUnscheduledAppointment"),
    VIEW_SCHEDULED_APPOINTMENT("viewScheduledAppointment"),
    VIEW_CONFIRMED_APPOINTMENT("viewConfirmedAppointment"),
    VIEW_PUD_APPOINTMENT_HISTORY("viewPUDApptHistory"),
    VIEW_SERVICING_APPOINTMENT("viewServicingAppointment"),
    /**
     * The one entry whose name mentions neither appointments nor PUD.
     */
    DELETE("delete")
}
