/*
 * Relays the account-deletion-reason result to a lambda as a success flag, the Retrofit response
 * and the call's path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import android.util.Log

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.AccountDeletionReasonResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class DeletionReasonCallback(
    override val context: Context, private val callback: (
        success: Boolean,
        response: Response<ResponseWrapper<AccountDeletionReasonResponse>>?,
        path: String
    ) -> Unit
) : BaseCallback<ResponseWrapper<AccountDeletionReasonResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<AccountDeletionReasonResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<AccountDeletionReasonResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // A response only counts when it carries a body; the incoming success flag is then passed
        // on unchanged, so the lambda can receive false together with a non-null response.
        if (successResponse?.body() != null) {
            Log.e("zzzzzz", successResponse?.body().toString())
            callback.invoke(success, successResponse, WebUtil.getPath(call))
        } else {
            // A null response or an empty body always reaches the lambda as false and null, so it
            // never receives a bodyless response.
            callback.invoke(false, null, WebUtil.getPath(call))

        }
    }
}
