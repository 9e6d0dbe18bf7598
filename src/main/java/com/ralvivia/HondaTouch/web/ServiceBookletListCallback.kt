/*
 * Hands a service booklet response to a lambda with the path that WebUtil.getPath gives for the
 * call. The lambda receives null instead whenever no response body is available.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetServiceBookletResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class ServiceBookletListCallback(private val appContext: Context, private val callback:(Response<ResponseWrapper<GetServiceBookletResponse>>?, String)->Unit): BaseCallback<ResponseWrapper<GetServiceBookletResponse>>() {

    override val context: Context? get() = appContext

    override fun onResponse(call: Call<ResponseWrapper<GetServiceBookletResponse>>, success: Boolean,
                            successResponse: Response<ResponseWrapper<GetServiceBookletResponse>>?,
                            errorResponse: ErrorResponse?) {
        // Because the check is on the body, neither errorResponse nor the success flag is read
        // here. The caller sees only null or a response that has a body.
        if (successResponse?.body() != null)
            callback( successResponse, WebUtil.getPath(call))
        else{
            callback( null, WebUtil.getPath(call) )
        }
    }
}
