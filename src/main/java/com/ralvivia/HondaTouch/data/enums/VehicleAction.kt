/*
 * Vehicle change request kinds, each value equal to its constant name.
 */
package com.ralvivia.HondaTouch.data.enums

enum class VehicleAction(val value: String) {
    ADD("ADD"),
    UPDATE("UPDATE"),
    REMOVE("REMOVE")
}
