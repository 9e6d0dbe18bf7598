/*
 * Feeds a payment history response into a success, message and records callback, passing the
 * caller's success flag and message through unchanged. When the response carries a history list,
 * the view model converts it into AppointmentRecord entries before the callback gets it.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.web.response.GetServicePaymentHistoryListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

class ServicePaymentHistoryHandler(
        val callback: (Boolean, String, List<AppointmentRecord>?) -> Unit,
        val viewModel: AppointmentViewModel
) : (Boolean, String, Response<ResponseWrapper<GetServicePaymentHistoryListResponse>>?) -> Unit {
    override fun invoke(
            success: Boolean,
            message: String,
            response: Response<ResponseWrapper<GetServicePaymentHistoryListResponse>>?
    ) {
        // The callback always fires; a null response, body, data or list reports a null list.
        if (response?.body()?.data?.servicePaymentHistoryList != null) {
            // The null check above ensures every non-null assertion in this chain holds.
            callback.invoke(
                    success, message, viewModel.convertOnlineTransactionDataToAppointmentRecord(
                    response!!.body()!!.data!!.servicePaymentHistoryList!!
            )
            )
        } else {
            callback.invoke(success, message, null)
        }
    }
}
