/*
 * Forwards the result of a survey submission to the supplied lambda, together with the string
 * WebUtil.getPath derives from the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class SubmitSurveyCallback(context: Context?,
                           private val callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit)
    : BaseCallback<ResponseWrapper<BaseEmptyResponse>>() {

    override val context: Context? = context

    override fun onResponse(call: Call<ResponseWrapper<BaseEmptyResponse>>, result: Boolean,
                            response: Response<ResponseWrapper<BaseEmptyResponse>>?, errorResponse: ErrorResponse?) {
        // The response is passed on only when it carries a body. A missing response or a null body
        // reaches the lambda as null, and result is not consulted.
        if(response?.body()!=null){
            callback(response, WebUtil.getPath(call))
        }else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
