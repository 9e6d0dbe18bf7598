/*
 * Turns a user verification reply into a three-part report for the supplied lambda: a success
 * flag, the response and the string WebUtil.getPath produces for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.UserVerificationResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import com.ralvivia.HondaTouch.web.response.base.ResultSetResponse
import retrofit2.Call
import retrofit2.Response

class UserVerificationCallback(context: Context?,
                               private val callback: (Boolean, Response<ResponseWrapper<ResultSetResponse<UserVerificationResponse>>>?, String) -> Unit)
    : BaseCallback<ResponseWrapper<ResultSetResponse<UserVerificationResponse>>>() {

    override val context: Context? = context

    override fun onResponse(call: Call<ResponseWrapper<ResultSetResponse<UserVerificationResponse>>>, result: Boolean,
                            response: Response<ResponseWrapper<ResultSetResponse<UserVerificationResponse>>>?, errorResponse: ErrorResponse?) {
        if(response?.body()!=null){
            // With a body present, the flag comes from the wrapper's isSuccess, so a response with
            // a body can still arrive flagged false. The result parameter is not used.
            callback(response.body()!!.isSuccess(), response, WebUtil.getPath(call))
        }else {
            // No response or no body yields false with a null response.
            callback(false, null, WebUtil.getPath(call))
        }
    }
}
