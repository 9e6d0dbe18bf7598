/*
 * Passes the outcome of a delete-notification call to the lambda given at construction. onResponse
 * forwards either the Retrofit response or null, paired each time with the path that
 * WebUtil.getPath gives for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplDeleteNotificationCallback(
    override val context: Context,
    private val callback: (response: Response<ResponseWrapper<BaseEmptyResponse>>?,
                           currentCall: String) -> Unit) : BaseCallback<ResponseWrapper<BaseEmptyResponse>>() {

    override fun onResponse(call: Call<ResponseWrapper<BaseEmptyResponse>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapper<BaseEmptyResponse>>?,
                            errorResponse: ErrorResponse?) {
        // A response counts only when Retrofit parsed a body. An HTTP error status or an empty
        // body gives a null body, so the caller gets null and errorResponse is dropped.
        if (successResponse?.body() != null) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            // The path is still sent on failure, so the caller can tell which request failed even
            // without a response.
            callback.invoke(null, WebUtil.getPath(call))
        }
    }
}
