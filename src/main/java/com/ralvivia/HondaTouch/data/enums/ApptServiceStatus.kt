/*
 * Pairs each servicing stage with a full upper-case text code and a readable label.
 */
package com.ralvivia.HondaTouch.data.enums

enum class ApptServiceStatus(val value: String, val desc: String) {
    REGISTRATION("REGISTRATION", "Registration"),
    /**
     * The code holds a space and differs from the short constant name.
     */
    WIP("WORK IN PROGRESS", "Work In Progress"),
    JOB_DONE("JOB DONE", "Job Done"),
    READY("READY FOR COLLECTION", "Ready For Collection"),
    CLOSED("CLOSED", "Closed"),
    CANCELLED("CANCELLED", "Cancelled")
}
