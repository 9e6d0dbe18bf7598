/*
 * Forwards a call typed ResponseWrapper<ContactUsResponse> to the supplied lambda, giving the
 * Response if its body was parsed and null otherwise, plus the string from WebUtil.getPath.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ContactUsResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class ContactUsCallback(
    override val context: Context,
    val callback: (Response<ResponseWrapper<ContactUsResponse>>?, String) -> Unit
) : BaseCallback<ResponseWrapper<ContactUsResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<ContactUsResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<ContactUsResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // Only body presence is checked, so the first argument of the lambda being non-null
        // guarantees body() is non-null for the caller.
        if (successResponse?.body() != null)
            callback(successResponse, WebUtil.getPath(call))
        else
            callback(null, WebUtil.getPath(call))
    }
}
