/*
 * Hands a received service booklet body to the callback: success is true when a body exists, and
 * the callback also gets the body's message and the booklet detail list, which may be null.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.GetServiceBookletResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServiceBookletDetails

import retrofit2.Response

internal class ServiceBookletResponseAction(private val callback: (success: Boolean, errorMessage: String, data: List<ServiceBookletDetails>?) -> Unit, private val response: Response<ResponseWrapper<GetServiceBookletResponse>>) : Function0<Unit> {
    override fun invoke() {
        callback(response.body() != null, response.body()!!.message, response.body()?.data?.serviceBookletDetails)
    }
}
