/*
 * Routes a submit-appointment response to one of two deferred actions, each run through catch_:
 * SubmitAppointmentSuccessAction when a parsed body exists, otherwise
 * SubmitAppointmentFallbackAction built from the stored last response for the request URL. Both
 * end in the same callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.SubmitAppointmentResponse
import com.ralvotro.nuicore.util.catch_

internal class SubmitAppointmentHandler(
    private val context: Context,
    private val callback: (success: Boolean?, message: String?, data: SubmitAppointmentResponse?) -> Unit
) : (retrofit2.Response<ResponseWrapper<SubmitAppointmentResponse>>?, String) -> Unit {
    override fun invoke(response: retrofit2.Response<ResponseWrapper<SubmitAppointmentResponse>>?, requestUrl: String) {
        // The null-safe check also covers a null response, so the success action can rely on
        // body() being non-null.
        if (response?.body() != null) {
            catch_(
                SubmitAppointmentSuccessAction(
                    callback,
                    response
                )
            )
        } else {
            // No parsed body: fall back to the last raw JSON response recorded for this URL
            val lastResponse = WebUtil.getRequestLastJSONResponse(context, requestUrl)
            catch_(
                SubmitAppointmentFallbackAction(
                    callback,
                    lastResponse
                )
            )
        }
    }
}
