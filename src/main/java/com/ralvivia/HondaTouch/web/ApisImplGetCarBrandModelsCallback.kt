/*
 * Forwards the outcome of a car-brand-models call to a lambda as the response or null, with the
 * call's path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetCarBrandModelsResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetCarBrandModelsCallback(
        override val context: Context,
        private val callback: (response: Response<ResponseWrapper<GetCarBrandModelsResponse>>?,
                               currentCall: String
        ) -> Unit) : BaseCallback<ResponseWrapper<GetCarBrandModelsResponse>>() {


    override fun onResponse(call: Call<ResponseWrapper<GetCarBrandModelsResponse>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapper<GetCarBrandModelsResponse>>?,
                            errorResponse: ErrorResponse?) {

        // This branches on the base's success flag, not on whether a body exists. So a response
        // marked successful but with a null body still reaches the caller non-null, and the caller
        // must check body() itself.
        if (success) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            callback.invoke(null, WebUtil.getPath(call))
        }

    }
}
