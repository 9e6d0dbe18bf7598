/*
 * Routes a service booklet response to one of two actions. A response with a body goes to
 * ServiceBookletResponseAction. A missing response or body falls back to the last JSON response
 * looked up by the request URL, and that is reported through ServiceBookletLastResponseAction.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetServiceBookletResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServiceBookletDetails
import com.ralvotro.nuicore.util.catch_

import retrofit2.Response

internal class ServiceBookletRequestHandler(private val context: Context, private val callback: (success: Boolean, errorMessage: String, data: List<ServiceBookletDetails>?) -> Unit) : Function2<Response<ResponseWrapper<GetServiceBookletResponse>>?, String, Unit> {
    override fun invoke(response: Response<ResponseWrapper<GetServiceBookletResponse>>?, requestUrl: String) {
        // Both checks are required because ServiceBookletResponseAction reads the body with !!, so
        // a null body must take the fallback path.
        if (response != null && response.body() != null) {
            catch_(ServiceBookletResponseAction(callback, response))
        } else {
            val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
            catch_(ServiceBookletLastResponseAction(callback, lastResponse))
        }
    }
}
