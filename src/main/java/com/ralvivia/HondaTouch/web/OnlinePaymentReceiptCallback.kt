/*
 * Reports the online-payment-receipt result to a lambda as a success flag, a message and the
 * response; unlike the path-based callbacks it passes no path.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.web.response.GetOnlinePaymentReceiptResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class OnlinePaymentReceiptCallback(
    override val context: Context,
    private val callback: (success: Boolean, message: String, response: Response<ResponseWrapper<GetOnlinePaymentReceiptResponse>>?) -> Unit
) : BaseCallback<ResponseWrapper<GetOnlinePaymentReceiptResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<GetOnlinePaymentReceiptResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<GetOnlinePaymentReceiptResponse>>?,
        errorResponse: ErrorResponse?
    ) {

        // Success here means a non-null response with a body; the incoming success flag is not
        // consulted, and the message is Retrofit's HTTP status message.
        if (successResponse != null && successResponse.body() != null) {
            callback(
                true,
                successResponse.message(),
                successResponse)
        } else {
            callback(
                false,
                successResponse?.message() ?: errorResponse?.message ?: "",
                null
            )
        }
    }
}
