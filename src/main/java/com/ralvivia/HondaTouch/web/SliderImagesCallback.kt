/*
 * Passes a slider image response to a lambda together with the path that WebUtil.getPath returns
 * for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.SliderImageResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class SliderImagesCallback(private val appContext: Context, private val callback:(Response<ResponseWrapper<SliderImageResponse>>?, String)-> Unit):
    BaseCallback<ResponseWrapper<SliderImageResponse>>(){

    override val context: Context? get() = appContext

    override fun onResponse(call: Call<ResponseWrapper<SliderImageResponse>>, success: Boolean, successResponse: Response<ResponseWrapper<SliderImageResponse>>?, errorResponse: ErrorResponse?) {
        // Only a null response counts as failure here. The success flag and the body are ignored,
        // so a non-null response with an error status or an empty body is still forwarded.
        if( successResponse!=null ){
            callback( successResponse, WebUtil.getPath(call))
        }
        else{
            callback( null, WebUtil.getPath(call))
        }
    }
}
