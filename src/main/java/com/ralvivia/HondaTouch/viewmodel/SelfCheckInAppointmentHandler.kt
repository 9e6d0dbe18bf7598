/*
 * Turns a Retrofit check-in response into the caller's callback: a parsed body passes its own
 * success flag and data on, while a null response or missing body falls back to the stored last
 * response for the request URL.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.CheckInResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvotro.nuicore.util.catch_

internal class SelfCheckInAppointmentHandler(
    private val callback: (success: Boolean?, data: CheckInResponse?) -> Unit,
    private val context: Context
) : (Boolean, retrofit2.Response<ResponseWrapper<CheckInResponse>>?, String) -> Unit {
    override fun invoke(isSuccessful: Boolean, response: retrofit2.Response<ResponseWrapper<CheckInResponse>>?, requestUrl: String) {
        val data = response?.body()

        if (data != null) callback(data.success, data.data)
        else {
            // No parsed body: fall back to the last raw JSON response recorded for this URL
            val base = WebUtil.getRequestLastJSONResponse(context, requestUrl)
            catch_ {
                with(base) {
                    // Inside with, success is the stored response's flag; no check-in data is
                    // available on this path, so null is passed.
                    callback(success, null)
                }
            }
        }
    }
}
