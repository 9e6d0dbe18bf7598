/*
 * Delivers the event-list result to a lambda as a nullable Retrofit response plus the path
 * WebUtil.getPath gives for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.EventListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class EventListCallback(
    override val context: Context,
    private val callback: (response: Response<ResponseWrapper<EventListResponse>>?, path: String) -> Unit
) : BaseCallback<ResponseWrapper<EventListResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<EventListResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<EventListResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Gated on the success flag alone, not on the body, so a successful call with a null body
        // still passes its response through.
        if (success) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            // On failure the lambda gets null and errorResponse is dropped, so a null response is
            // the caller's only sign of failure.
            callback.invoke(null, WebUtil.getPath(call))
        }
    }
}
