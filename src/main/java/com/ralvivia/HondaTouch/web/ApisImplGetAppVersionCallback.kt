/*
 * Forwards the app-version result to a lambda as the Retrofit response or null, together with the
 * path that WebUtil.getPath gives for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.AppVersionResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetAppVersionCallback(override val context: Context,
                                    private val callback: (response: Response<ResponseWrapper<AppVersionResponse>>?,
                                                           currentCall: String) -> Unit) :
        BaseCallback<ResponseWrapper<AppVersionResponse>>() {


    override fun onResponse(call: Call<ResponseWrapper<AppVersionResponse>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapper<AppVersionResponse>>?,
                            errorResponse: ErrorResponse?) {
        // Only a parsed body counts as a result. For example, an HTTP 500 arrives with
        // successResponse set but body() null, so the lambda receives null and the error details
        // in errorResponse are not passed on.
        if (successResponse?.body() != null) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            callback.invoke(null, WebUtil.getPath(call))
        }
    }
}
