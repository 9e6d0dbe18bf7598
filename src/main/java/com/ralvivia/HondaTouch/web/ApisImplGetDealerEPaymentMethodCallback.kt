/*
 * Forwards the outcome of a dealer e-payment-method call to a lambda, either as the Retrofit
 * response with a parsed body or as null, with the path from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.DealerEPaymentListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetDealerEPaymentMethodCallback(
        override val context: Context,
        private val callback: (response: Response<ResponseWrapper<DealerEPaymentListResponse>>?,
                               currentCall: String
        ) -> Unit) : BaseCallback<ResponseWrapper<DealerEPaymentListResponse>>() {


    override fun onResponse(call: Call<ResponseWrapper<DealerEPaymentListResponse>>,
                            success: Boolean,
                            successResponse: Response<ResponseWrapper<DealerEPaymentListResponse>>?,
                            errorResponse: ErrorResponse?) {

        // A body must be present for the response to be passed on. For example, an HTTP 404 gives
        // successResponse with a null body, so the lambda gets null and cannot see the status
        // code.
        if (successResponse?.body() != null) {
            callback.invoke(successResponse, WebUtil.getPath(call))
        } else {
            callback.invoke(null, WebUtil.getPath(call))
        }

    }
}
