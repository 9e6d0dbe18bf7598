/*
 * Hands the dealer-available-date result straight to a lambda, together with the path that
 * WebUtil.getPath gives for the call, with no filtering.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetDealerAvailableDateResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetDealerAvailableDateCallback(
        override val context: Context,
        private val callback: (response: Response<ResponseWrapper<GetDealerAvailableDateResponse>>?,
                               currentCall: String
        ) -> Unit) : BaseCallback<ResponseWrapper<GetDealerAvailableDateResponse>>() {


    override fun onResponse(call: Call<ResponseWrapper<GetDealerAvailableDateResponse>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapper<GetDealerAvailableDateResponse>>?,
                            errorResponse: ErrorResponse?) {

        // The caller receives whatever successResponse the base passed: null, a response with a
        // null body, or a full one. It must check both levels itself, because the success flag and
        // errorResponse are dropped.
        callback.invoke(successResponse, WebUtil.getPath(call))
    }
}
