/*
 * Reports the outcome of an archive-transaction-list call as a success flag, a message and the
 * Retrofit response. Unlike the other callbacks here, it passes no call path but does pass a text
 * message, which draws on errorResponse when no body was parsed.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.web.response.GetArchiveTransactionListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetArchiveTransactionListCallback(
        override val context: Context,
        private val callback: (code: Boolean,
                               message: String,
                               responseData: Response<ResponseWrapper<GetArchiveTransactionListResponse>>?
        ) -> Unit) : BaseCallback<ResponseWrapper<GetArchiveTransactionListResponse>>() {



    override fun onResponse(
            call: Call<ResponseWrapper<GetArchiveTransactionListResponse>>,
            success: Boolean,
            successResponse: Response<ResponseWrapper<GetArchiveTransactionListResponse>>?,
            errorResponse: ErrorResponse?
    ) {

        if (successResponse?.body() != null) {
            // For example, an HTTP 200 with a body gives the lambda (true, the HTTP status
            // message, response).
            callback.invoke(true, successResponse.message(), successResponse)

        } else {
            // The message falls back from the HTTP status message to errorResponse.message and
            // then to an empty string, so the lambda always gets a non-null String. The data is
            // null on this path.
            callback.invoke(false, successResponse?.message() ?: errorResponse?.message ?: "", null)
        }
    }
}
