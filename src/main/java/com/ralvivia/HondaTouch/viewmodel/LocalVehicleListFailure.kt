/*
 * Reports a failed vehicle-list load to the callback with a false flag, a fixed message and no
 * appointment list.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment

internal class LocalVehicleListFailure(private val callback: (Boolean,
                                                             String,
                                                             List<Appointment>?) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(false, "Failed to load vehicle list", null)
    }
}
