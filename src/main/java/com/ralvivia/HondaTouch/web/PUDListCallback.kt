/*
 * Forwards the PUD list result to a lambda as the nullable Retrofit response together with the
 * call's path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetPUDListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class PUDListCallback(
    override val context: Context, private val callback: (
        success: Response<ResponseWrapper<GetPUDListResponse>>?,
        path: String
    ) -> Unit
) : BaseCallback<ResponseWrapper<GetPUDListResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<GetPUDListResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<GetPUDListResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Passed through unconditionally, ignoring the success flag and errorResponse; the lambda
        // must handle a null or bodyless response itself.
        callback.invoke(successResponse, WebUtil.getPath(call))
    }
}
