/*
 * Stamps each returned appointment record with the chassis number, and with the identity number
 * where the record lacks one. It then passes the body's message and the same, now updated, list to
 * the callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.web.response.GetServiceHistoryListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper

import retrofit2.Response

internal class ServiceHistoryApptResponseAction(private val response: Response<ResponseWrapper<GetServiceHistoryListResponse>>, private val chassisNo: String, private val identityNumber: String, private val callback: (success: Boolean, errorMessage: String, data: List<AppointmentRecord>?) -> Unit) : Function0<Unit> {
    override fun invoke() {
        //here we append chassis and identityNumber
        (response.body()?.data?.serviceHistoryList ?: listOf()).forEach { appointmentRecord ->
            appointmentRecord.chassisNo = chassisNo
            // An existing identity number is kept. For example, a record with null receives the
            // constructor's value, while a record with its own value keeps it.
            appointmentRecord.identityNumber = appointmentRecord.identityNumber ?: identityNumber
        }

        callback(response.body() != null, response.body()!!.message, response.body()?.data?.serviceHistoryList)
    }
}
