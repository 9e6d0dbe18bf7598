/*
 * Forwards a tax request response, whose wrapped payload is a raw okhttp ResponseBody, to a lambda
 * with the call's path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class TaxCallback (private val appContext: Context, private val callback:(Response<ResponseWrapper<ResponseBody>>?, String)->Unit): BaseCallback<ResponseWrapper<ResponseBody>>() {

    override val context: Context? get() = appContext


    override fun onResponse(call: Call<ResponseWrapper<ResponseBody>>, success: Boolean, successResponse: Response<ResponseWrapper<ResponseBody>>?, errorResponse: ErrorResponse?) {

        // The success flag alone decides what the lambda gets: on failure it receives null, and
        // the ErrorResponse is not passed along.
        if( success ){
            callback( successResponse, WebUtil.getPath(call))
        }
        else{
            callback( null, WebUtil.getPath(call))

        }
    }

}
