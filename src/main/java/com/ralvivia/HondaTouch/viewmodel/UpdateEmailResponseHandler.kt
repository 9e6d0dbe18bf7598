/*
 * Chooses between the live update-email response and the last stored JSON response for requestUrl.
 * Either outcome is wrapped in a callback object and run through catch_.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.UpdateEmailResponse
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

internal class UpdateEmailResponseHandler(
    private val context: Context,
    private val callback: (Boolean, String, UpdateEmailResponse?) -> Unit
) : (Response<ResponseWrapper<UpdateEmailResponse>>?, String) -> Unit {
    override fun invoke(response: Response<ResponseWrapper<UpdateEmailResponse>>?, requestUrl: String) {
        // A present response with a null body takes the stored-response path, just like a null
        // response.
        if (response != null && response.body() != null) {
            catch_(UpdateEmailResponseCallback(callback, response))
        } else {
            // requestUrl selects which stored response WebUtil reads, so it must identify the same
            // request.
            val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
            catch_(UpdateEmailLastResponseCallback(callback, lastResponse))
        }
    }
}
