/*
 * Reports a failed vehicle-list load to the callback as a false flag with a fixed message and a
 * null appointment list.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment

internal class ProcessedVehicleListFailure(private val callback: (Boolean,
                                                                 String,
                                                                 List<Appointment>?) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(false, "Failed to load vehicle list", null)
    }
}
