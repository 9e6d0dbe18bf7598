/*
 * Forwards the result of a ResponseWrapper<BaseEmptyResponse> call to a two-argument lambda: the
 * Response if its body exists, otherwise null, with the string from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class ChangePasswordCallback(
    override val context: Context,
    val callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<BaseEmptyResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<BaseEmptyResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<BaseEmptyResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Example: a body is present → callback(successResponse, path). If successResponse is null
        // or body() returns null → callback(null, path). The success flag does not enter into it.
        if (successResponse?.body() != null)
            callback(successResponse, WebUtil.getPath(call))
        else
            callback(null, WebUtil.getPath(call))
    }
}
