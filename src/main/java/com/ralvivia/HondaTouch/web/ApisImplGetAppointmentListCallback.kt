/*
 * Forwards the outcome of an appointment-list call to a lambda, either as the Retrofit response
 * with a parsed body or as null, always along with the call's path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.AppointmentListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetAppointmentListCallback(
        override val context: Context,
        private val callback: (response: Response<ResponseWrapper<AppointmentListResponse>>?,
                               currentCall: String) -> Unit) : BaseCallback<ResponseWrapper<AppointmentListResponse>>() {


    override fun onResponse(call: Call<ResponseWrapper<AppointmentListResponse>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapper<AppointmentListResponse>>?,
                            errorResponse: ErrorResponse?) {
        // Testing body() rather than success means a parsed body reaches the caller no matter what
        // the base reported in the success flag.
        if (successResponse?.body() != null) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            callback.invoke(null, WebUtil.getPath(call))
        }
    }
}
