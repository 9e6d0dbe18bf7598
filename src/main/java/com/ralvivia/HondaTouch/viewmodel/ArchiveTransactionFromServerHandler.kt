package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.web.response.GetArchiveTransactionListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

/**
 * Maps the archive response to appointment records. The callback fires only when the body carries
 * onlineTransactionData; otherwise nothing is reported.
 */
internal class ArchiveTransactionFromServerHandler(
    private val callback: (Boolean, String, List<AppointmentRecord>?) -> Unit,
    private val model: AppointmentViewModel
) : (Boolean, String, Response<ResponseWrapper<GetArchiveTransactionListResponse>>?) -> Unit {
    override fun invoke(
        _isValidResponse: Boolean,
        _message: String,
        response: Response<ResponseWrapper<GetArchiveTransactionListResponse>>?
    ) {
        // A missing response, body, data or onlineTransactionData skips the callback entirely.
        response?.body()?.data?.onlineTransactionData?.let {
            callback(_isValidResponse, _message, model.convertOnlineTransactionDataToAppointmentRecord(
                response.body()?.data?.onlineTransactionData!!
            ))
        }
    }
}
