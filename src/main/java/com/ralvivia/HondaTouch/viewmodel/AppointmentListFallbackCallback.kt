/*
 * Gives the callback the success flag and message of the stored last response, with a null list,
 * when no usable appointment-list body arrived.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.utils.WebUtil

internal class AppointmentListFallbackCallback(private val callback: (Boolean, String, List<Appointment>?) -> Unit,
                                      private val lastResponse: WebUtil.TemporaryCommonResponse) : Function0<Unit> {
    override fun invoke() {
        callback(lastResponse.success, lastResponse.message, null)
    }
}
