/*
 * Logs each response to a service package header request, then forwards it to a lambda with the
 * call path from WebUtil.getPath. The logging runs before the branch, so it happens for both
 * successful and failed calls.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServicePackageHdrListResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import com.ralvotro.nuicore.util.log
import retrofit2.Call
import retrofit2.Response

class ServicePackageHdrListCallback(
    private val appContext: Context,
    private val callback: (Response<ResponseWrapper<ServicePackageHdrListResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<ServicePackageHdrListResponse>>() {
    override val context: Context? get() = appContext

    override fun onResponse(
        call: Call<ResponseWrapper<ServicePackageHdrListResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<ServicePackageHdrListResponse>>?,
        errorResponse: ErrorResponse?) {
        log("API response received")
        successResponse?.let {
            log("Response code: ${it.code()}")
            log("Response headers: ${it.headers()}")
            // The ?. chain logs null instead of throwing when the body or its data is absent.
            log("Response body: ${it.body()?.data?.servicePackageHdrList}")
        }
        errorResponse?.let {
            log("Error message: ${it.message}")
        }
        log("Call details: ${call}")
        // The lambda's argument depends on the success flag alone; the errorResponse logged above
        // is not forwarded.
        if (success) {
            callback(successResponse, WebUtil.getPath(call))
        } else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
