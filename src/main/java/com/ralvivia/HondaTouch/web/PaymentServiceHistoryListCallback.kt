/*
 * Reports the service payment history list result to a lambda as a success flag, a message and the
 * response, without passing any path.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.web.response.GetServicePaymentHistoryListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class PaymentServiceHistoryListCallback(
    override val context: Context,
    private val callback: (success: Boolean, message: String, response: Response<ResponseWrapper<GetServicePaymentHistoryListResponse>>?) -> Unit
) : BaseCallback<ResponseWrapper<GetServicePaymentHistoryListResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<GetServicePaymentHistoryListResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<GetServicePaymentHistoryListResponse>>?,
        errorResponse: ErrorResponse?
    ) {

        // The outcome is rebuilt from the response itself: true needs both a response and a body,
        // whatever the incoming success flag says.
        if (successResponse != null && successResponse.body() != null) {
            callback(
                true,
                successResponse.message(),
                successResponse)
        } else {
            // Failure message preference is the response's message, then errorResponse.message,
            // then an empty string; for example, with successResponse and errorResponse both null
            // the lambda gets false, an empty string and null.
            callback(
                false,
                successResponse?.message() ?: errorResponse?.message ?: "",
                null
            )
        }
    }
}
