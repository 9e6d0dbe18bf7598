/*
 * Approval outcomes whose values match their constant names exactly.
 */
package com.ralvivia.HondaTouch.data.enums

enum class VehicleInnerStatus(val value: String) {
    APPROVE("APPROVE"),
    REJECT("REJECT")
}
