/*
 * Declares a GET to the relative path json, parsed into IpInfoResponse.
 */
package com.braratra.istudio.core.web

import com.braratra.istudio.core.web.response.IpInfoResponse
import retrofit2.Call
import retrofit2.http.GET

interface IpApis {
    @GET("json")
    fun getIpInfo(): Call<IpInfoResponse>
}
