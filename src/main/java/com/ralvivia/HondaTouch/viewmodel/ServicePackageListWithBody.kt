/*
 * Expects a response that carries a body, since its message is read with a non-null assertion;
 * when run, it reports body presence as success, plus the message and data.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServicePackageListResponse
import retrofit2.Response

class ServicePackageListWithBody(
    val callback: (Boolean, String, ServicePackageListResponse?) -> Unit,
    val response: Response<ResponseWrapper<ServicePackageListResponse>>
) : () -> Unit {
    override fun invoke() {
        callback.invoke(
            response.body() != null,
            response.body()!!.message,
            response.body()?.data
        )
    }
}
