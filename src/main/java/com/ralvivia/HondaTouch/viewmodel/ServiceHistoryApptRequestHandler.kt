/*
 * Routes a service history appointment response. When a body is present,
 * ServiceHistoryApptResponseAction receives it along with the chassis and identity numbers.
 * Otherwise the last JSON response for the request URL is read and reported through
 * ServiceHistoryApptLastResponseAction.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context

import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetServiceHistoryListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_

import retrofit2.Response

internal class ServiceHistoryApptRequestHandler(private val context: Context, private val chassisNo: String, private val identityNumber: String, private val callback: (success: Boolean, errorMessage: String, data: List<AppointmentRecord>?) -> Unit) : Function2<Response<ResponseWrapper<GetServiceHistoryListResponse>>?, String, Unit> {
    override fun invoke(response: Response<ResponseWrapper<GetServiceHistoryListResponse>>?, requestUrl: String) {
        // A null body must go to the fallback, since the response action reads the body with !!.
        if (response != null && response.body() != null) {
            catch_(ServiceHistoryApptResponseAction(response, chassisNo, identityNumber, callback))
        } else {
            val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
            catch_(ServiceHistoryApptLastResponseAction(callback, lastResponse))
        }
    }
}
