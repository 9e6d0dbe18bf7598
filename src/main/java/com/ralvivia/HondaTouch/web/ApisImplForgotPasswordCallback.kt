/*
 * Passes the outcome of a forgot-password call to a lambda that takes the Retrofit response or
 * null plus the call's path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplForgotPasswordCallback (
        override val context: Context,
        private val callback: (response: Response<ResponseWrapper<BaseEmptyResponse>>?,
                               currentCall: String
        ) -> Unit) : BaseCallback<ResponseWrapper<BaseEmptyResponse>>() {


    override fun onResponse(call: Call<ResponseWrapper<BaseEmptyResponse>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapper<BaseEmptyResponse>>?,
                            errorResponse: ErrorResponse?) {
        // A non-null body is the only success test. The success flag and errorResponse are
        // ignored, so the caller sees every failure as a null response with no error detail.
        if (successResponse?.body() != null) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            // The path is sent here too, so one lambda can serve several requests and still tell
            // them apart.
            callback.invoke(null, WebUtil.getPath(call))
        }
    }
}
