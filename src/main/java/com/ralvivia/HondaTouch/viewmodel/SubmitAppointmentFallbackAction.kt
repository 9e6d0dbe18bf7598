/*
 * Deferred action that reports a submit attempt from a stored last response: its success flag and
 * message go to the callback, and data is always null.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.SubmitAppointmentResponse

internal class SubmitAppointmentFallbackAction(
    private val callback: (success: Boolean?, message: String?, data: SubmitAppointmentResponse?) -> Unit,
    private val lastResponse: WebUtil.TemporaryCommonResponse
) : () -> Unit {
    override fun invoke() {
        callback.invoke(
            lastResponse.success,
            lastResponse.message,
            null
        )
    }
}
