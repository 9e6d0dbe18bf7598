/*
 * Adapts the dealer time-slot request's result for a caller-supplied lambda, handing it the
 * Retrofit response plus the path WebUtil.getPath derives from the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetDealerTimeSlotResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class DealerTimeSlotCallback(
    override val context: Context,
    private val callback: (response: Response<ResponseWrapper<GetDealerTimeSlotResponse>>?, path: String) -> Unit
) : BaseCallback<ResponseWrapper<GetDealerTimeSlotResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<GetDealerTimeSlotResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<GetDealerTimeSlotResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Forwards the response as received whatever the success flag says and ignores
        // errorResponse, so the lambda must check for a null response and a null body itself.
        callback.invoke(successResponse, WebUtil.getPath(call))
    }
}
