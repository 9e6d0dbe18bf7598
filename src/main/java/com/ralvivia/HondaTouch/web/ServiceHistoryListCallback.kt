/*
 * Passes a service history list response on to a lambda, paired with the call's path from
 * WebUtil.getPath. It substitutes null when the response or its body is missing.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetServiceHistoryListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class ServiceHistoryListCallback(private val appContext: Context, private val callback:(Response<ResponseWrapper<GetServiceHistoryListResponse>>?, String)->Unit): BaseCallback<ResponseWrapper<GetServiceHistoryListResponse>>() {

    override val context: Context? get() = appContext


    override fun onResponse(call: Call<ResponseWrapper<GetServiceHistoryListResponse>>, success: Boolean, successResponse: Response<ResponseWrapper<GetServiceHistoryListResponse>>?, errorResponse: ErrorResponse?) {
        // The lambda gets no error details, so callers can tell a failure only by the null first
        // argument and the path string.
        if( successResponse?.body()!=null ){
            callback( successResponse, WebUtil.getPath(call))
        }
        else{
            callback( null, WebUtil.getPath(call) )
        }
    }


}
