/*
 * Hands a check-in request's result to a lambda as a flag, the Retrofit response and the request
 * path, passing the response even when the flag is false.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.CheckInResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class SelfCheckInAppointmentCallback(
    override val context: Context,
    private val callback: (Boolean, Response<ResponseWrapper<CheckInResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<CheckInResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<CheckInResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<CheckInResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // With a body present, BaseCallback's success flag is relayed; without one, false is
        // forced but the response is still given, so the caller can inspect it when it is not
        // null.
        if (successResponse?.body() != null) {
            callback(success, successResponse, WebUtil.getPath(call))
        } else {
            callback(false, successResponse, WebUtil.getPath(call))
        }
    }
}
