/*
 * Relays a self check-in request for appointment data to a lambda as a success flag, the response
 * and the call's path.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.AppointmentData
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class SelfCheckInCallback(
    override val context: Context,
    private val callback: (Boolean, Response<ResponseWrapper<AppointmentData>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<AppointmentData>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<AppointmentData>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<AppointmentData>>?,
        errorResponse: ErrorResponse?
    ) {
        // A missing body forces the flag to false, yet the possibly null response is still passed
        // on, so callers check both before reading a body.
        if (successResponse?.body() != null)
            callback(success, successResponse, WebUtil.getPath(call))
        else {
            callback(false, successResponse, WebUtil.getPath(call))
        }
    }
}
