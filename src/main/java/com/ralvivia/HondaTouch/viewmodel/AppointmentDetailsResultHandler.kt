/*
 * Routes the appointment-details HTTP response. A null response or a null body falls back to the
 * last JSON response WebUtil holds for the request URL. Otherwise the body is passed on to
 * AppointmentDetailsSuccessCallback. Either way, the final callback runs inside catch_.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.data.AppointmentDetails
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetAppointmentDetailsResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

internal class AppointmentDetailsResultHandler(private val context: Context, private val callback: (Boolean, String, AppointmentDetails?) -> Unit) : Function2<Response<ResponseWrapper<GetAppointmentDetailsResponse>>?, String, Unit> {
    override fun invoke(response: Response<ResponseWrapper<GetAppointmentDetailsResponse>>?, requestURL: String) {
        if (response == null || response.body() == null) {
            // The request URL is what selects the stored fallback response.
            val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestURL)
            catch_(AppointmentDetailsFallbackCallback(callback, lastResponse))
        } else {
            catch_(AppointmentDetailsSuccessCallback(callback, response))
        }
    }
}
