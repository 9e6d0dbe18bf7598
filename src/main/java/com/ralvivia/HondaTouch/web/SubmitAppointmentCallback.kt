/*
 * Turns the BaseCallback onResponse hook for an appointment submission into a call to the supplied
 * lambda. The lambda receives the Retrofit response and the string WebUtil.getPath builds from the
 * call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.SubmitAppointmentResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class SubmitAppointmentCallback(context: Context?,
                                private val callback: (Response<ResponseWrapper<SubmitAppointmentResponse>>?, String) -> Unit)
    : BaseCallback<ResponseWrapper<SubmitAppointmentResponse>>() {

    override val context: Context? = context

    override fun onResponse(call: Call<ResponseWrapper<SubmitAppointmentResponse>>, result: Boolean,
                            response: Response<ResponseWrapper<SubmitAppointmentResponse>>?, errorResponse: ErrorResponse?) {
        // Both outcomes forward the response as received, null included, so the lambda must check
        // the body and isSuccess itself.
        if(result && response?.body()!=null && response.body()!!.isSuccess()){
            callback(response, WebUtil.getPath(call))
        }else {
            callback(response, WebUtil.getPath(call))
        }
    }
}
