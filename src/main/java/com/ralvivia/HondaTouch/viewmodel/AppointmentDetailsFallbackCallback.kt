/*
 * Reports the stored last response's success flag and message to the callback with no appointment
 * details, for when no usable body arrived.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.AppointmentDetails
import com.ralvivia.HondaTouch.utils.WebUtil

internal class AppointmentDetailsFallbackCallback(private val callback: (Boolean, String, AppointmentDetails?) -> Unit, private val lastResponse: WebUtil.TemporaryCommonResponse) : Function0<Unit> {
    override fun invoke() {
        callback(lastResponse.success, lastResponse.message, null)
    }
}
