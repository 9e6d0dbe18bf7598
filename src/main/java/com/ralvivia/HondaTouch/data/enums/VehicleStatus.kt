/*
 * Vehicle approval states, each pairing a stored code with a longer label; some codes are phrases,
 * others single letters.
 */
package com.ralvivia.HondaTouch.data.enums

enum class VehicleStatus(val value: String, val desc: String) {
    PENDING_REVIEW("Pending Review", "Pending Approval for Review"),
    PENDING_UPDATE("Pending Update", "Pending Approval for Update"),
    PENDING_REMOVAL("Pending Removal", "Pending Approval for Removal"),
    CONFIRMED("F", "Confirmed"),
    /**
     * Shares its label with PENDING_REVIEW but uses the code P.
     */
    PENDING("P", "Pending Approval for Review")
}
