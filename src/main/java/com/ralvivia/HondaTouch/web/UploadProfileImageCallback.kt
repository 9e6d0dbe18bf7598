/*
 * Reports a profile image upload to the supplied lambda, passing the response and the string
 * WebUtil.getPath returns for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.UploadImageResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class UploadProfileImageCallback(context: Context?,
                                 private val callback: (Response<ResponseWrapper<UploadImageResponse>>?, String) -> Unit)
    : BaseCallback<ResponseWrapper<UploadImageResponse>>() {

    override val context: Context? = context

    override fun onResponse(call: Call<ResponseWrapper<UploadImageResponse>>, result: Boolean,
                            response: Response<ResponseWrapper<UploadImageResponse>>?, errorResponse: ErrorResponse?) {
        // Only the result flag is checked, so a true result can forward a response whose body is
        // null. A false result sends null and discards errorResponse.
        if(result){
            callback(response, WebUtil.getPath(call))
        }else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
