/*
 * Sends a vehicle list response to a lambda, paired with the path that WebUtil.getPath gives for
 * the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetVehicleListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class VehicleListCallback(private val appContext: Context, private val callback:(Response<ResponseWrapper<GetVehicleListResponse>>?, String)->Unit): BaseCallback<ResponseWrapper<GetVehicleListResponse>>() {

    override val context: Context? get() = appContext

    override fun onResponse(call: Call<ResponseWrapper<GetVehicleListResponse>>, success: Boolean, successResponse: Response<ResponseWrapper<GetVehicleListResponse>>?,
                            errorResponse: ErrorResponse?) {
        // Only the success flag decides the outcome and the body is not checked, so a success with
        // a null body still reaches the lambda. Failures yield null and drop the ErrorResponse.
        if( success )
            callback(successResponse, WebUtil.getPath(call))
        else
            callback(null, WebUtil.getPath(call))
    }


}
