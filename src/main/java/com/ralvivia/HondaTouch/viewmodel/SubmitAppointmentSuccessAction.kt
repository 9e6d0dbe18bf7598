/*
 * Deferred action that passes a parsed submit body's isSuccess flag, message and data to the
 * callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.SubmitAppointmentResponse

internal class SubmitAppointmentSuccessAction(
    private val callback: (success: Boolean?, message: String?, data: SubmitAppointmentResponse?) -> Unit,
    private val response: retrofit2.Response<ResponseWrapper<SubmitAppointmentResponse>>
) : () -> Unit {
    override fun invoke() {
        // The !! assertions rely on the caller having checked that body() is non-null, as
        // SubmitAppointmentHandler does.
        callback.invoke(
            response.body()!!.isSuccess,
            response.body()!!.message,
            response.body()?.data
        )
    }
}
