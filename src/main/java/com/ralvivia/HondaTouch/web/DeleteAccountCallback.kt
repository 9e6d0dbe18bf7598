/*
 * Reports a ResponseWrapper<BaseMessageResponse> call to a three-argument lambda: a Boolean flag,
 * the Response or null, and the WebUtil.getPath string for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.BaseMessageResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class DeleteAccountCallback(
    override val context: Context,
    val callback: (Boolean, Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<BaseMessageResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<BaseMessageResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<BaseMessageResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // With a body, the original success flag passes through unchanged. Example: success false
        // with a parsed body → callback(false, response, path). Without a body the result is
        // always (false, null, path).
        if (successResponse?.body() != null)
            callback(success, successResponse, WebUtil.getPath(call))
        else
            callback(false, null, WebUtil.getPath(call))
    }
}
