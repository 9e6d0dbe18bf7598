/*
 * Passes each SSO-verification result to the supplied lambda as (success, response or null,
 * request path), taking the path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.BaseMessageResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class VerifySsoCallback(
    override val context: Context,
    private val callback: ((success: Boolean, response: Response<ResponseWrapper<BaseMessageResponse>>?, path: String) -> Unit)
) : BaseCallback<ResponseWrapper<BaseMessageResponse>>() {
    override fun onResponse(
        call: Call<ResponseWrapper<BaseMessageResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<BaseMessageResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Only a parsed 2xx body keeps the server's success flag. HTTP errors and network failures
        // both collapse to false with a null response.
        if (successResponse?.body() != null) callback.invoke(success, successResponse, WebUtil.getPath(call))
        else callback.invoke(false, null, WebUtil.getPath(call))
    }
}
