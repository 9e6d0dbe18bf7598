/*
 * Unpacks a live update-email response body into the success flag, message and data for the
 * callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.UpdateEmailResponse
import retrofit2.Response

internal class UpdateEmailResponseCallback(
    private val callback: (Boolean, String, UpdateEmailResponse?) -> Unit,
    private val response: Response<ResponseWrapper<UpdateEmailResponse>>
) : () -> Unit {
    override fun invoke() {
        // The body must be non-null, which UpdateEmailResponseHandler checks before creating this
        // object; the data inside it may still be null.
        callback(
            response.body()!!.success,
            response.body()!!.message,
            response.body()?.data
        )
    }
}
