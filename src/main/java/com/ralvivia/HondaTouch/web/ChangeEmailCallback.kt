/*
 * Reports a call typed ResponseWrapper<BaseEmptyResponse> to the given lambda, handing over the
 * Response when a body was parsed and null otherwise, plus the WebUtil.getPath string.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class ChangeEmailCallback(
    override val context: Context,
    val callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<BaseEmptyResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<BaseEmptyResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<BaseEmptyResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // The ?. chain makes a null successResponse and a null body() take the same else branch,
        // so the lambda never sees a Response without a body.
        if (successResponse?.body() != null)
            callback(successResponse, WebUtil.getPath(call))
        else
            callback(null, WebUtil.getPath(call))
    }
}
