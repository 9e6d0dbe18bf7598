/*
 * Turns a change-password HTTP result into a success flag, message and optional empty payload for
 * the callback. A parsed body passes its fields straight through; otherwise the flag and message
 * come from the stored JSON for the request URL, with null data.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

/**
 * Implements a function type taking the response and its request URL, so an instance can be passed
 * wherever such a handler value is expected.
 */
internal class ChangePasswordResponseHandler(
    private val context: Context,
    private val callback: (Boolean, String, BaseEmptyResponse?) -> Unit
) : (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit {
    override fun invoke(response: Response<ResponseWrapper<BaseEmptyResponse>>?, url: String) {
        if (response?.body() != null) catch_ {
            callback(response.body()!!.success, response.body()!!.message, response.body()?.data)
        }
        else {
            // No parsed body: fall back to the last raw JSON response recorded for this URL
            val responseWrapper = WebUtil.getRequestLastJSONResponse(context, url)
            catch_ { callback(responseWrapper.success, responseWrapper.message, null) }
        }
    }
}
