/*
 * Expects a response with a body, because the message is read with a non-null assertion; when run,
 * it reports body presence as success along with the body's message and price data.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServicePackageTotalPriceResponse
import retrofit2.Response

class ServicePackageTotalPriceWithBody(
    val callback: (Boolean, String, ServicePackageTotalPriceResponse?) -> Unit,
    val response: Response<ResponseWrapper<ServicePackageTotalPriceResponse>>
) : () -> Unit {
    override fun invoke() {
        callback.invoke(
            response.body() != null,
            response.body()!!.message,
            response.body()?.data
        )
    }
}
