/*
 * Starts appointment-list filtering through Anko's doAsync on the view model. It wraps the
 * response and its context in an AppointmentListAsyncTask, so that task's blocking wait on
 * service-history requests runs in the background and not on the calling thread.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.web.response.AppointmentListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import org.jetbrains.anko.doAsync
import retrofit2.Response

internal class AppointmentListAsyncRunner(private val viewModel: AppointmentViewModel,
                                 private val response: Response<ResponseWrapper<AppointmentListResponse>>,
                                 private val context: Context,
                                 private val identityNo: String,
                                 private val callback: (Boolean, String, List<Appointment>?) -> Unit)
    : Function0<Unit> {
    override fun invoke() {
        // The view model is the receiver, so the task's later uiThread call gets it back.
        viewModel.doAsync(
                task = AppointmentListAsyncTask(
                        response,
                        context,
                        identityNo,
                        callback
                )
        )
    }
}
