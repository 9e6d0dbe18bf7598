/*
 * Runs on the UI thread after filtering ends. It reports the original body's success flag and
 * message together with the filtered list in place of the server's list, and it does not read the
 * view model argument.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.web.response.AppointmentListResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import java.util.ArrayList
import retrofit2.Response

internal class AppointmentListUiCallback(private val callback: (Boolean, String, List<Appointment>?) -> Unit,
                                private val response: Response<ResponseWrapper<AppointmentListResponse>>,
                                private val filteredAppList: ArrayList<Appointment>) : Function1<AppointmentViewModel, Unit> {
    override fun invoke(viewModel: AppointmentViewModel) {
        callback(response.body()!!.isSuccess, response.body()!!.message, filteredAppList)
    }
}
