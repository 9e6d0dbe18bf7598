/*
 * Pairs each appointment status with a one-letter code and a display label.
 */
package com.ralvivia.HondaTouch.data.enums

enum class AppointmentStatus(val value: String, val desc: String) {
    CONFIRMED("F", "Confirmed"),
    CANCELLED("C", "Cancelled"),
    NO_SHOW("N", "No Show"),
    PENDING("P", "Pending")
}
