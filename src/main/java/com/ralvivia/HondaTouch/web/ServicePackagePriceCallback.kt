/*
 * Delivers a service package total-price response to a lambda along with the call's path from
 * WebUtil.getPath. The success flag decides whether the lambda gets the response or null.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServicePackageTotalPriceResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class ServicePackagePriceCallback(
    private val appContext: Context,
    private val callback: (Response<ResponseWrapper<ServicePackageTotalPriceResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<ServicePackageTotalPriceResponse>>() {

    override val context: Context? get() = appContext

    override fun onResponse(
        call: Call<ResponseWrapper<ServicePackageTotalPriceResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<ServicePackageTotalPriceResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Any ErrorResponse supplied on failure is discarded, so only null and the path reach the
        // caller. A successful response is passed through without its body being checked.
        if( success ){
            callback(successResponse,WebUtil.getPath(call))
        }else{
            callback(null, WebUtil.getPath(call))
        }

    }
}
