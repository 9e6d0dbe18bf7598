/*
 * Adapts a network result for an appointment request into a simpler success and appointment-list
 * callback. When the response has a body, the body's own success flag and its nested appointment
 * list go to the callback, and the isSuccess argument is never read. Without a body, the success
 * flag comes from the stored response for the URL and the list is always null.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.AppointmentData
import com.ralvivia.HondaTouch.web.response.AppointmentList
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_
import retrofit2.Response

class SelfCheckInHandler(
    private val callback: (Boolean, AppointmentList?)-> Unit,
    private val context: Context
) : (Boolean, Response<ResponseWrapper<AppointmentData>>, String) -> Unit {
    override fun invoke(isSuccess: Boolean, response: Response<ResponseWrapper<AppointmentData>>, requestUrl: String) {
        if (response.body() != null) {
            // A null data object yields a null list rather than an error.
            callback.invoke(response.body()!!.success, response.body()!!.data?.appointmentList)
        } else {
            // No body: report the last JSON response recorded for this request
            val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
            catch_ { callback.invoke(lastResponse.success, null) }
        }
    }
}
