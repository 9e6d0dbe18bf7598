/*
 * Delivers a register-new request's result to a lambda as the parsed Retrofit response or null,
 * with the request path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.RegisterNewResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class RegisterNewCallback(
    override val context: Context,
    private val callback: (Response<ResponseWrapper<RegisterNewResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<RegisterNewResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<RegisterNewResponse>>,
        success: Boolean,
        data: Response<ResponseWrapper<RegisterNewResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Here the response parameter is named data; a non-null body selects it, and anything
        // else, including an error status with no body, selects null.
        if (data?.body() != null) {
            callback(data, WebUtil.getPath(call))
        } else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
