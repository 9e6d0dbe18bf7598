/*
 * Gives the ApptServiceStatus stages single-letter codes, with matching readable labels.
 */
package com.ralvivia.HondaTouch.data.enums

enum class ServiceStatus(val value: String, val desc: String) {
    REGISTRATION("I", "Registration"),
    WIP("W", "Work In Progress"),
    JOB_DONE("J", "Job Done"),
    /**
     * The code is D, not the first letter of the label.
     */
    READY("D", "Ready For Collection"),
    CLOSED("L", "Closed"),
    CANCELLED("C", "Cancelled")
}
