/*
 * Hands a received service package header body to the callback: success is true when a body
 * exists, and the callback also gets the body's message and its header list, which may be null.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.ServicePackageHdr
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ServicePackageHdrListResponse

import retrofit2.Response

internal class ServicePackageHdrResponseAction(private val callback: (success: Boolean, errorMessage: String, data: List<ServicePackageHdr>?) -> Unit, private val response: Response<ResponseWrapper<ServicePackageHdrListResponse>>) : Function0<Unit> {
    override fun invoke() {
        callback(response.body() != null, response.body()!!.message, response.body()?.data?.servicePackageHdrList)
    }
}
