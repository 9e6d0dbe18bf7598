/*
 * Routes a dealer e-payment list response. When a parsed body is present, its values go straight
 * to the callback without going through catch_. Otherwise the stored last JSON response for
 * requestUrl is wrapped in DealerEPaymentFallbackAction and run through catch_.
 */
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
    override fun invoke(
        response: Response<ResponseWrapper<DealerEPaymentListResponse>>?,
        requestUrl: String
    ) {
        // A null response and a response without a body both take the fallback branch. A null
        // isSuccess compares as false, and a null data gives a null list rather than throwing.
        if(response?.body() != null){
            // The success flag here is taken from the wrapper's isSuccess.
            callback(
                response.body()!!.isSuccess == true,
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
