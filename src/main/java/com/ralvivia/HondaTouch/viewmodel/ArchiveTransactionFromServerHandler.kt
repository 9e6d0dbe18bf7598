package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.web.response.GetArchiveTransactionListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

/**
 * Maps the archive response to appointment records. The callback always fires; the list is null when
 * the body carries no onlineTransactionData.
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
        // A missing response, body, data or onlineTransactionData reports a null list.
        response?.body()?.data?.onlineTransactionData?.let {
            callback(_isValidResponse, _message, model.convertOnlineTransactionDataToAppointmentRecord(
                response.body()?.data?.onlineTransactionData!!
            ))
        } ?: callback(_isValidResponse, _message, null)
    }
}
