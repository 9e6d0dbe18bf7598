/*
 * Converts the outcome of a call typed ResponseWrapper<BaseMessageResponse> into one call of the
 * supplied lambda, giving the Response or null and the WebUtil.getPath string.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.BaseMessageResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class CheckGoogleLoginCallback(
    override val context: Context,
    val callback: (Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<BaseMessageResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<BaseMessageResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<BaseMessageResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Success here means only that a body was parsed. A null successResponse or a null body
        // both lead the lambda to receive null in place of the Response.
        if (successResponse?.body() != null)
            callback(successResponse, WebUtil.getPath(call))
        else
            callback(null, WebUtil.getPath(call))
    }
}
