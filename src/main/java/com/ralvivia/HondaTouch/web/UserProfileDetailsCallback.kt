/*
 * Relays a user profile detail response to a lambda with the call's path from WebUtil.getPath, or
 * null when no body arrived.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class UserProfileDetailsCallback(private val appContext: Context, private val callback:(Response<ResponseWrapper<UserProfileDetail>>?, String)->Unit): BaseCallback<ResponseWrapper<UserProfileDetail>>() {

    override val context: Context? get() = appContext


    override fun onResponse(call: Call<ResponseWrapper<UserProfileDetail>>, success: Boolean, successResponse: Response<ResponseWrapper<UserProfileDetail>>?, errorResponse: ErrorResponse?) {
        // This requires a body rather than relying on the success flag, so the response is handed
        // over only when its body is non-null. The ErrorResponse goes unused.
        if( successResponse?.body()!=null ){
            callback( successResponse, WebUtil.getPath(call))
        }
        else{
            callback( null, WebUtil.getPath(call) )
        }
    }
}
