/*
 * Pairs each inner vehicle action with a two-letter code in value.
 */
package com.ralvivia.HondaTouch.data.enums

enum class VehicleInnerAction(val value: String) {
    CHANGE_OWNERSHIP("CO"),
    CHANGE_REQUEST("CR")
}
