/*
 * Passes a notification list result, a ResponseWrapper around an ArrayList of Notification, to a
 * lambda together with the path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

class NotificationListCallback(
    override val context: Context,
    private val callback: (response: Response<ResponseWrapper<ArrayList<Notification>>>?, path: String) -> Unit
) : BaseCallback<ResponseWrapper<ArrayList<Notification>>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<ArrayList<Notification>>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<ArrayList<Notification>>>?,
        errorResponse: ErrorResponse?
    ) {
        // Forwarded only when a body exists; the success flag is ignored, so callers still have to
        // read the wrapper's contents themselves.
        if (successResponse?.body() != null) {
            callback(successResponse, WebUtil.getPath(call))
        } else {
            // A missing response or body becomes null, with errorResponse left unused.
            callback(null, WebUtil.getPath(call))
        }
    }
}
