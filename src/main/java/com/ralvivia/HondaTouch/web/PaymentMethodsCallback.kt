/*
 * Relays the payment-methods result to a lambda as a nullable Retrofit response plus the path
 * WebUtil.getPath gives for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetPaymentMethodResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class PaymentMethodsCallback(
    override val context: Context,
    private val callback: (response: Response<ResponseWrapper<GetPaymentMethodResponse>>?, path: String) -> Unit
) : BaseCallback<ResponseWrapper<GetPaymentMethodResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<GetPaymentMethodResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<GetPaymentMethodResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Chooses on the success flag only: true forwards the response as is, even if its body is
        // null.
        if (success) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            // False yields null, discarding errorResponse and any response object that came with
            // the failure.
            callback.invoke(null, WebUtil.getPath(call))
        }
    }
}
