/*
 * Relays the result of a login request to a lambda, handing over the Retrofit response and the
 * call's path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.LoginResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class LoginCallback(
    override val context: Context,
    private val callback: (Response<ResponseWrapper<LoginResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<LoginResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<LoginResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<LoginResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // A response counts only if Retrofit parsed a body; since body() stays null for non-2xx
        // replies, error statuses and missing responses both reach the lambda as null.
        if (successResponse?.body() != null) {
            callback(successResponse, WebUtil.getPath(call))
        } else {
            callback(null, WebUtil.getPath(call))
        }
    }

}
