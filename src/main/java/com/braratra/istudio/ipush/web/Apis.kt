/*
 * Retrofit service for the push backend endpoints, with paths relative to the base URL that
 * ApiClient supplies. The mutating calls return a StandardResponse wrapping Result, while the
 * message queries deserialize bare MyPushMessage objects or lists. Each method returns a Call that
 * does nothing until the caller runs execute or enqueue.
 */
package com.braratra.istudio.ipush.web

import com.braratra.istudio.core.result.Result
import com.braratra.istudio.core.web.response.StandardResponse
import com.braratra.istudio.ipush.domain.MyPushMessage
import com.braratra.istudio.ipush.web.request.RegisterPushDeviceRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Apis {
    @POST("push/register")
    fun registerPushDevice(
        @Body body: RegisterPushDeviceRequest
    ): retrofit2.Call<StandardResponse<Result>>

    @POST("push/devices/{userId}/user-meta")
    fun updatePushDeviceMeta(
        @Path("userId") userId: String,
        @Body params: HashMap<String, Any>
    ): retrofit2.Call<StandardResponse<Result>>

    /**
     * The recipient id goes into the path as a String here, while getMyMessageById takes a Long.
     */
    @PUT("push/message/read/{id}")
    fun updateReadStatus(
        @Path("id") recipientId: String,
    ): retrofit2.Call<StandardResponse<Result>>

    @PUT("push/message/receive/{id}")
    fun updateReceiveAt(
        @Path("id") recipientId: String,
    ): retrofit2.Call<StandardResponse<Result>>

    /**
     * Page and limit are sent as query parameters, and Kotlin callers that omit them get 1 and
     * 100.
     */
    @GET("push/my-messages")
    fun getMyMessages(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 100,
    ): retrofit2.Call<List<MyPushMessage>>

    @GET("push/my-messages/{recipientId}")
    fun getMyMessageById(
        @Path("recipientId") recipientId: Long,
    ): retrofit2.Call<MyPushMessage>
}
