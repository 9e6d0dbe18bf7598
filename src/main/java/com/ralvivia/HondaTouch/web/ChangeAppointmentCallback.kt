/*
 * Passes the outcome of a call typed ResponseWrapper<ChangeAppointmentResponse> to the supplied
 * lambda, exactly once per onResponse, along with the WebUtil.getPath string for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ChangeAppointmentResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class ChangeAppointmentCallback(
    override val context: Context,
    val callback: (Response<ResponseWrapper<ChangeAppointmentResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<ChangeAppointmentResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<ChangeAppointmentResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<ChangeAppointmentResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // A parsed body decides the branch, not the success flag. Example: successResponse
        // non-null but body() null gives callback(null, path), so callers need just one null
        // check.
        if (successResponse?.body() != null)
            callback(successResponse, WebUtil.getPath(call))
        else
            callback(null, WebUtil.getPath(call))
    }
}
