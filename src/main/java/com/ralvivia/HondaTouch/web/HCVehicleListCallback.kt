/*
 * Hands the HC vehicle-list result to a lambda whose first parameter, though named success,
 * carries the nullable Retrofit response, with the call's path from WebUtil.getPath second.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetHCVehicleListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class HCVehicleListCallback(
    override val context: Context, private val callback: (
        success: Response<ResponseWrapper<GetHCVehicleListResponse>>?,
        path: String
    ) -> Unit
) : BaseCallback<ResponseWrapper<GetHCVehicleListResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<GetHCVehicleListResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<GetHCVehicleListResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Only the success flag decides what is passed on; the body is not inspected here.
        if (success) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            // Every failure collapses to null, and errorResponse is discarded.
            callback.invoke(null, WebUtil.getPath(call))
        }
    }
}
