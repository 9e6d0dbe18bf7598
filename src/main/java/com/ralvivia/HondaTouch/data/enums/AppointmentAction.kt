/*
 * Pairs each appointment action with a one-letter code in value.
 */
package com.ralvivia.HondaTouch.data.enums

enum class AppointmentAction(val value: String) {
    RESCHEDULE("R"),
    CANCEL("C"),
    DIRECT_APPOINTMENT("D")
}
