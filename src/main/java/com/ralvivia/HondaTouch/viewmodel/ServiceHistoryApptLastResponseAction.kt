/*
 * Reports a service history appointment request that returned no usable body by passing the last
 * response's success flag and message to the callback, with no list.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.utils.WebUtil

internal class ServiceHistoryApptLastResponseAction(private val callback: (success: Boolean, errorMessage: String, data: List<AppointmentRecord>?) -> Unit, private val lastResponse: WebUtil.TemporaryCommonResponse) : Function0<Unit> {
    override fun invoke() {
        callback(lastResponse.success, lastResponse.message, null)
    }

}
