/*
 * Handles the appointment-list HTTP response. With a null response or a null body, it reports the
 * last JSON response stored for the request URL through AppointmentListFallbackCallback. Otherwise
 * it starts AppointmentListAsyncRunner, which filters the list in the background. Both paths run
 * inside catch_.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.AppointmentListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

internal class AppointmentListResultHandler(private val context: Context,
                                   private val viewModel: AppointmentViewModel,
                                   private val identityNo: String,
                                   private val callback: (Boolean, String, List<Appointment>?) -> Unit) : Function2<Response<ResponseWrapper<AppointmentListResponse>>?, String, Unit> {
    override fun invoke(response: Response<ResponseWrapper<AppointmentListResponse>>?, requestURL: String) {
        if (response == null || response.body() == null) {
            val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestURL)
            catch_(
                AppointmentListFallbackCallback(callback, lastResponse)
            )
        } else {
            // The view model and the identity number are needed only on this path, for the
            // background run and for the service-history request made for each appointment.
            catch_(
                AppointmentListAsyncRunner(
                        viewModel,
                        response,
                        context,
                        identityNo,
                        callback
                )
            )
        }
    }
}
