/*
 * Passes the outcome of the access-token call to a lambda that receives the Retrofit response when
 * a body was parsed, or null otherwise. Both cases come with WebUtil.getPath for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetAccessTokenResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetAccessTokenCallback(
        override val context: Context, private val callback: (response: Response<ResponseWrapper<GetAccessTokenResponse>>?,
                                                             currentCall: String
        ) -> Unit) :
        BaseCallback<ResponseWrapper<GetAccessTokenResponse>>() {


    override fun onResponse(
            call: Call<ResponseWrapper<GetAccessTokenResponse>>,
            success: Boolean,
            successResponse: Response<ResponseWrapper<GetAccessTokenResponse>>?,
            errorResponse: ErrorResponse?
    ) {
        // Checking body() covers both HTTP error statuses and empty bodies, since Retrofit leaves
        // body null in either case. Callers can therefore read the token response without a second
        // null check on the body.
        if (successResponse?.body() != null) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            callback.invoke(null, WebUtil.getPath(call))
        }
    }
}
