/*
 * Delivers an appointment-details body to the callback as its success flag, its message and its
 * data's appointmentDetails. AppointmentDetailsResultHandler builds it only after checking that
 * the body is non-null.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.AppointmentDetails
import com.ralvivia.HondaTouch.web.response.GetAppointmentDetailsResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

internal class AppointmentDetailsSuccessCallback(private val callback: (Boolean, String, AppointmentDetails?) -> Unit, private val response: Response<ResponseWrapper<GetAppointmentDetailsResponse>>) : Function0<Unit> {
    override fun invoke() {
        callback(response.body()!!.isSuccess, response.body()!!.message, response.body()?.data!!.appointmentDetails)
    }
}
