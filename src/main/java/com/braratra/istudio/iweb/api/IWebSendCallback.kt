/*
 * Adapts IWebBaseCallback to a lambda. Each outcome it computes, whether success, error response
 * or failure, is forwarded unchanged to callback, which is how IWebApiClient.send reports results.
 */
package com.braratra.istudio.iweb.api

import android.content.Context

import com.braratra.istudio.iweb.api.response.IWebBaseResponse
import com.braratra.istudio.iweb.api.response.IWebErrorResponse

import retrofit2.Call
import retrofit2.Response

class IWebSendCallback<R : IWebBaseResponse> (
    private val context: Context,
    private val callback: (call: Call<R>, success: Boolean, successResponse: Response<R>?, errorResponse: IWebErrorResponse?) -> Unit
) : IWebBaseCallback<R>(context) {

    override fun onResponse(
        call: Call<R>,
        success: Boolean,
        successResponse: Response<R>?,
        errorResponse: IWebErrorResponse?
    ) {
        callback(call, success, successResponse, errorResponse)
    }
}
