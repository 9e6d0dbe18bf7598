/*
 * Forwards a sign-up request's outcome to a lambda as the Retrofit response, or null, and the
 * request path.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.SignUpResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class SignUpCallback(
    override val context: Context,
    private val callback: (Response<ResponseWrapper<SignUpResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<SignUpResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<SignUpResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<SignUpResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Whatever BaseCallback's success flag says, the response is passed only when body() is
        // non-null; otherwise the caller gets null.
        if (successResponse?.body() != null) {
            callback(successResponse, WebUtil.getPath(call))
        } else {
            callback(null, WebUtil.getPath(call))
        }
    }

}
