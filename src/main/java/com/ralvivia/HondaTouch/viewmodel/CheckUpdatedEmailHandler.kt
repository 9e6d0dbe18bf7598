/*
 * Reports an updated-email check to the callback as a success flag, message and optional empty
 * payload. A parsed body supplies all three values; without one, the flag and message are read
 * from the JSON last stored for the request URL, and the payload is null.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

internal class CheckUpdatedEmailHandler(
    private val context: Context,
    private val callback: (Boolean, String, BaseEmptyResponse?) -> Unit
) : (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit {
    override fun invoke(response: Response<ResponseWrapper<BaseEmptyResponse>>?, url: String) {
        when {
            response?.body() != null -> catch_ { callback(response.body()!!.success,
                response.body()!!.message,
                response.body()?.data) }
            else -> {
                val responseWrapper = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback(responseWrapper.success, responseWrapper.message, null) }
            }
        }
    }
}
