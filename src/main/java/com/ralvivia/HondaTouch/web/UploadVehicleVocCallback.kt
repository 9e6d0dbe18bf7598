/*
 * Reports an upload whose reply is an UploadImageResponse to the supplied lambda, with the
 * response and the string WebUtil.getPath gives for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.UploadImageResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class UploadVehicleVocCallback(context: Context?,
                                 private val callback: (Response<ResponseWrapper<UploadImageResponse>>?, String) -> Unit)
    : BaseCallback<ResponseWrapper<UploadImageResponse>>() {

    override val context: Context? = context

    override fun onResponse(call: Call<ResponseWrapper<UploadImageResponse>>, result: Boolean,
                            response: Response<ResponseWrapper<UploadImageResponse>>?, errorResponse: ErrorResponse?) {
        // Result true forwards the response as is, possibly with a null body, and result false
        // forwards null, as in UploadProfileImageCallback.
        if(result){
            callback(response, WebUtil.getPath(call))
        }else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
