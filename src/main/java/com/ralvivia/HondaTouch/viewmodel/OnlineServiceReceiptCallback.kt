/*
 * Adapts a Retrofit receipt response to a receipt-level callback by unwrapping the response body
 * down to its online payment receipt.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.OnlinePaymentReceipt
import com.ralvivia.HondaTouch.web.response.GetOnlinePaymentReceiptResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

internal class OnlineServiceReceiptCallback(private val callback:(Boolean, String, OnlinePaymentReceipt?) ->Unit) :
    (Boolean, String, Response<ResponseWrapper<GetOnlinePaymentReceiptResponse>>?) -> Unit {
    /**
     * A null at any step yields a null receipt, including an unsuccessful Retrofit response, whose
     * body() is null.
     */
    override fun invoke(success:Boolean, message:String,
                        response: Response<ResponseWrapper<GetOnlinePaymentReceiptResponse>>?) {
        // Passes the flag and message through unchanged; a refused request has no receipt.
        callback(success, message, response?.body()?.data?.onlinePaymentReceipt)
    }
}
