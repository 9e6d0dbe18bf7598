/*
 * Declares the endpoint that posts an AnalyticEvent as a Gson-encoded body and yields a
 * StandardResponse wrapping Result; nothing is sent until the Call is executed or enqueued.
 */
package com.braratra.istudio.core.web

import com.braratra.istudio.core.domain.AnalyticEvent
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.core.web.response.StandardResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface Apis {
    @POST("core/analytics/log")
    fun logAnalyticEvent(@Body req: AnalyticEvent): Call<StandardResponse<Result>>
}
