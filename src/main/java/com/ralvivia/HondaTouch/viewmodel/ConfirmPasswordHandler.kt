/*
 * Delivers a password confirmation result to the callback as only a success flag and message,
 * dropping any payload. A parsed body is used when present; otherwise both values come from the
 * stored JSON for the request URL.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

/**
 * Takes the callback first and the context second, the reverse of the sibling handlers.
 */
internal class ConfirmPasswordHandler (
    private val callback: (Boolean, String) -> Unit,
    private val context: Context
) : (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit {
    override fun invoke(response: Response<ResponseWrapper<BaseEmptyResponse>>?, url: String) {
        if (response?.body() != null)
            callback(response.body()!!.success, response.body()!!.message)
        else {
            val responseWrapper = WebUtil.getRequestLastJSONResponse(context, url)
            catch_ { callback(responseWrapper.success, responseWrapper.message) }
        }
    }

}
