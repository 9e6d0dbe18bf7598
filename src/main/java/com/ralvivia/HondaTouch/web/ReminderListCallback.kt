/*
 * Forwards an upcoming-reminder list response to a lambda along with the call's path from
 * WebUtil.getPath. When nothing usable came back, null takes the place of the response.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.data.UpcomingReminder
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class ReminderListCallback(private val appContext: Context, private val callback:(Response<ResponseWrapper<List<UpcomingReminder>>>?, String)->Unit): BaseCallback<ResponseWrapper<List<UpcomingReminder>>>() {

    override val context: Context? get() = appContext


    override fun onResponse(call: Call<ResponseWrapper<List<UpcomingReminder>>>, success: Boolean, successResponse: Response<ResponseWrapper<List<UpcomingReminder>>>?, errorResponse: ErrorResponse?) {

        // This checks for a parsed body instead of the success flag. A response that arrived with
        // an empty body is therefore reported to the lambda as null, the same as a failure.
        if( successResponse?.body()!=null ){
            @Suppress("UNCHECKED_CAST")
            callback( successResponse as Response<ResponseWrapper<List<UpcomingReminder>>>?, WebUtil.getPath(call))
        }
        else{
            callback( null, WebUtil.getPath(call) )
        }
    }


}
