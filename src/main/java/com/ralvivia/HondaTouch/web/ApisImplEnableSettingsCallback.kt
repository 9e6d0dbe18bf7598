/*
 * Passes the outcome of a settings call to a lambda with three arguments: a result flag, the
 * Retrofit response or null, and the path from WebUtil.getPath. The flag is the base's success
 * argument only when a body was parsed; otherwise it is forced to false.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplEnableSettingsCallback(override val context: Context, private val callback: (result: Boolean,
                                                                                          response: Response<ResponseWrapper<BaseEmptyResponse>>?,
                                                                                          currentCall: String
) -> Unit) : BaseCallback<ResponseWrapper<BaseEmptyResponse>>() {



    override fun onResponse(call: Call<ResponseWrapper<BaseEmptyResponse>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapper<BaseEmptyResponse>>?,
                            errorResponse: ErrorResponse?) {
        // For example, if success is false but a body was parsed, the lambda gets (false,
        // response, path), so callers must check the flag and not only whether the response is
        // non-null.
        if (successResponse?.body() != null) {
            callback.invoke(success ,successResponse, WebUtil.getPath(call))
        } else {
            // With no body, the response is withheld and the flag is false, whatever success said.
            callback.invoke(false, null, WebUtil.getPath(call))
        }
    }
}
