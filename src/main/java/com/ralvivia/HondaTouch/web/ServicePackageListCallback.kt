/*
 * Routes a service package list result to a lambda with the path that WebUtil.getPath derives from
 * the call. It sends the response when the success flag is true and null otherwise.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServicePackageListResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class ServicePackageListCallback(
    private val appContext: Context,
    private val callback: (Response<ResponseWrapper<ServicePackageListResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<ServicePackageListResponse>>() {

    override val context: Context? get() = appContext

    override fun onResponse(
        call: Call<ResponseWrapper<ServicePackageListResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<ServicePackageListResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // The body is not checked here, so on success the lambda may still receive a response
        // whose body is null and must handle that itself.
        if (success) {
            callback(successResponse, WebUtil.getPath(call))
        } else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
