/*
 * Delivers a ResponseWrapper<BaseMessageResponse> call result to the given lambda as either the
 * Response or null, always paired with the string WebUtil.getPath derives from the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.BaseMessageResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class CheckSocialLoginByIdentityNumberCallback(
    override val context: Context,
    val callback: (Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<BaseMessageResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<BaseMessageResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<BaseMessageResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Checking body() instead of success means the lambda's first argument is non-null exactly
        // when there is a body to read. Both branches pass the same path string.
        if (successResponse?.body() != null)
            callback(successResponse, WebUtil.getPath(call))
        else
            callback(null, WebUtil.getPath(call))
    }
}
