/*
 * Handles a register-new response. A usable body is forwarded with its success flag and message.
 * Otherwise the last stored JSON response for url is read through WebUtil and reported by
 * RegisterNewLastResponseCallback.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.RegisterNewResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

/**
 * Handles registerNew web service response
 */
internal class RegisterNewResponseHandler(
    private val callback: (Boolean, String, Response<ResponseWrapper<RegisterNewResponse>>?) -> Unit,
    private val context: Context
) : (Response<ResponseWrapper<RegisterNewResponse>>?, String) -> Unit {
    override fun invoke(response: Response<ResponseWrapper<RegisterNewResponse>>?, url: String) {
        // Only a non-null response with a non-null body takes the direct path; a response with an
        // empty body falls back.
        if (response != null && response.body() != null) {
            // Unlike the fallback, this call is made directly rather than through catch_.
            callback(response.body()!!.success, response.body()!!.message, response)
        } else {
            // url selects which stored response is read, so it must belong to the same request.
            val lastResponse = WebUtil.getRequestLastJSONResponse(context, url)
            catch_(RegisterNewLastResponseCallback(callback, lastResponse))
        }
    }
}
