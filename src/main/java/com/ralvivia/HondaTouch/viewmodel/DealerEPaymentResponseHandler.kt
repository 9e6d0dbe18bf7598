package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.DealerEPaymentListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response
import unnamed.DealerEPayment

internal class DealerEPaymentResponseHandler(
    private val callback: (Boolean, String, List<DealerEPayment>?) -> Unit,
    private val context: Context
) : (Response<ResponseWrapper<DealerEPaymentListResponse>>?, String) -> Unit {
    /**
     * Unlike the other handlers, this one accepts a null response and treats it as a missing body.
     */
    override fun invoke(
        response: Response<ResponseWrapper<DealerEPaymentListResponse>>?,
        requestUrl: String
    ) {
        if(response?.body() != null){
            // The success flag here is body presence, so it is always true in this branch. The
            // wrapper's isSuccess is never read.
            callback(
                response.body() != null,
                response.body()!!.message,
                response.body()?.data?.dealerEPayments
            )
        }else{
            // No parsed body: fall back to the last raw JSON response for this URL
            val lastResponse = WebUtil.getRequestLastJSONResponse(
                context, requestUrl
            )
            catch_(
                DealerEPaymentFallbackAction(
                    callback,
                    lastResponse
                )
            )
        }
    }

}
