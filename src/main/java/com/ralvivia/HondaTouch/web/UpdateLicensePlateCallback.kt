/*
 * Hands the outcome of a license plate update to the supplied lambda, along with the string
 * WebUtil.getPath gives for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.UpdateLicensePlateResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class UpdateLicensePlateCallback(context: Context?,
                                 private val callback: (Response<ResponseWrapper<UpdateLicensePlateResponse>>?, String) -> Unit)
    : BaseCallback<ResponseWrapper<UpdateLicensePlateResponse>>() {

    override val context: Context? = context

    override fun onResponse(call: Call<ResponseWrapper<UpdateLicensePlateResponse>>, result: Boolean,
                            response: Response<ResponseWrapper<UpdateLicensePlateResponse>>?, errorResponse: ErrorResponse?) {
        // The choice rests on result alone. True forwards the response even with a null body,
        // while false forwards null and drops errorResponse, so callers see no error details.
        if(result){
            callback(response, WebUtil.getPath(call))
        }else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
