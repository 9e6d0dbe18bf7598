/*
 * Passes the outcome of an appointment-details call to a lambda that takes the Retrofit response
 * or null, plus the path from WebUtil.getPath so the caller knows which request answered.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetAppointmentDetailsResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetAppointmentDetailsCallback(
        override val context: Context,
        private val callback: (response: Response<ResponseWrapper<GetAppointmentDetailsResponse>>?,
                               currentCall: String
        ) -> Unit) : BaseCallback<ResponseWrapper<GetAppointmentDetailsResponse>>() {


    override fun onResponse(call: Call<ResponseWrapper<GetAppointmentDetailsResponse>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapper<GetAppointmentDetailsResponse>>?,
                            errorResponse: ErrorResponse?) {
        // Success means a parsed body, not the success flag. A response without a body is turned
        // into null, and errorResponse is discarded, so callers get no error message here.
        if (successResponse?.body() != null) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            callback.invoke(null, WebUtil.getPath(call))
        }
    }
}
