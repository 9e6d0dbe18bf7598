/*
 * Hands a call typed ResponseWrapper<CreatePreBookingResponse> to a lambda as the Response or
 * null, together with the WebUtil.getPath string, invoking it exactly once per onResponse.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.CreatePreBookingResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class CreatePreBookingCallback(
    override val context: Context,
    val callback: (Response<ResponseWrapper<CreatePreBookingResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<CreatePreBookingResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<CreatePreBookingResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<CreatePreBookingResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // The success flag is bypassed in favour of body(). Example: successResponse non-null with
        // body() null → callback(null, path), which is the same result as a missing response.
        if (successResponse?.body() != null)
            callback(successResponse, WebUtil.getPath(call))
        else
            callback(null, WebUtil.getPath(call))
    }
}
