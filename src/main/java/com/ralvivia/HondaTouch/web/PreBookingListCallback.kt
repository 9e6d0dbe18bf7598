/*
 * Passes the result of a pre-booking list request to a lambda, together with the path that
 * WebUtil.getPath reports for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.data.PreBooking
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class PreBookingListCallback(private val appContext: Context, private val callback:(Response<ResponseWrapper<List<PreBooking>>>?, String)->Unit): BaseCallback<ResponseWrapper<List<PreBooking>>>() {

    override val context: Context? get() = appContext


    override fun onResponse(call: Call<ResponseWrapper<List<PreBooking>>>, success: Boolean, successResponse: Response<ResponseWrapper<List<PreBooking>>>?, errorResponse: ErrorResponse?) {
        // This branches on the success flag rather than the body, so a successful response with a
        // null body still reaches the lambda. On failure the lambda gets null and the
        // errorResponse is dropped.
        if( success ){
            @Suppress("UNCHECKED_CAST")
            callback( successResponse as Response<ResponseWrapper<List<PreBooking>>>?, WebUtil.getPath(call))
        }
        else{
            callback( null, WebUtil.getPath(call) )
        }
    }
}
