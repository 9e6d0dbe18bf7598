/*
 * Pairs building a Retrofit Call from the apis proxy in send with handling its result in receive,
 * whose arguments match those IWebBaseCallback delivers.
 */
package com.braratra.istudio.iweb.api

import android.content.Context

import com.braratra.istudio.iweb.api.response.IWebBaseResponse
import com.braratra.istudio.iweb.api.response.IWebErrorResponse

import retrofit2.Call
import retrofit2.Response

interface IWebCall<T, R : IWebBaseResponse> {

    fun send(context: Context, apis: T): Call<R>

    fun receive(
        context: Context,
        success: Boolean,
        successResponse: Response<R>?,
        errorResponse: IWebErrorResponse?
    )
}
