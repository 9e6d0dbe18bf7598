/*
 * Relays the master-data result to a lambda as a nullable Retrofit response and the path
 * WebUtil.getPath yields for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetMasterDataResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class MasterDataCallback(
    override val context: Context, private val callback: (
        success: Response<ResponseWrapper<GetMasterDataResponse>>?,
        path: String
    ) -> Unit
) : BaseCallback<ResponseWrapper<GetMasterDataResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<GetMasterDataResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<GetMasterDataResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Gated on a non-null body rather than on the success flag, so a response with a body is
        // forwarded even when success is false, while a null response and an empty body both map
        // to null.
        if (successResponse?.body() != null) {
            callback(successResponse, WebUtil.getPath(call))
        } else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
