/*
 * Hands the outcome of a call typed ResponseWrapper<AddNewVehicleResponse> to a lambda, either as
 * the Response or as null, together with the string WebUtil.getPath returns for that call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.AddNewVehicleResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class AddNewVehicleCallback(
    override val context: Context,
    val callback: (Response<ResponseWrapper<AddNewVehicleResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<AddNewVehicleResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<AddNewVehicleResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<AddNewVehicleResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // This class tests the success flag, not the body. So with success true, successResponse
        // is passed on as given, even if it or its body is null.
        if(success)
            callback(successResponse, WebUtil.getPath(call))
        else
            callback(null, WebUtil.getPath(call))
    }
}
