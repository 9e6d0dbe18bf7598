/*
 * Sends a remove-vehicle request's outcome to a lambda with the request path, deciding by
 * BaseCallback's success flag rather than by the body.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.RemoveVehicleResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class RemoveVehicleCallback(
    override val context: Context,
    private val callback: (Response<ResponseWrapper<RemoveVehicleResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<RemoveVehicleResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<RemoveVehicleResponse>>,
        success: Boolean,
        data: Response<ResponseWrapper<RemoveVehicleResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // When success is true the response goes through as given and its body is not checked
        // here, so callers must null-check it themselves.
        if (success) {
            callback(data, WebUtil.getPath(call))
        } else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
