/*
 * Time slot label paired with a flag saying whether that slot is available.
 */
package com.ralvivia.HondaTouch.data

class SetAppointmentTimeSelectionModel {
    var time: String = ""
    var isAvailable: Boolean = false

    constructor(time: String, isAvailable: Boolean) {
        this.time = time
        this.isAvailable = isAvailable
    }
}
