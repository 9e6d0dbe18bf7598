/*
 * Passes the outcome of an email update to the supplied lambda with the string WebUtil.getPath
 * produces for the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.UpdateEmailResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class UpdateEmailCallback(context: Context?,
                        private val callback: (Response<ResponseWrapper<UpdateEmailResponse>>?, String) -> Unit)
    : BaseCallback<ResponseWrapper<UpdateEmailResponse>>() {

    override val context: Context? = context

    override fun onResponse(call: Call<ResponseWrapper<UpdateEmailResponse>>, result: Boolean,
                            response: Response<ResponseWrapper<UpdateEmailResponse>>?, errorResponse: ErrorResponse?) {
        // Only a response with a non-null body is forwarded; otherwise the lambda gets null, and
        // the result flag plays no part in the choice.
        if(response?.body()!=null){
            callback(response, WebUtil.getPath(call))
        }else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
