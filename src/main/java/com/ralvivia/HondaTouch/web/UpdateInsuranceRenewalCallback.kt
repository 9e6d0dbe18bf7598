package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class UpdateInsuranceRenewalCallback(context: Context?,
                           private val callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit)
    : BaseCallback<ResponseWrapper<BaseEmptyResponse>>() {

    override val context: Context? = context

    override fun onResponse(call: Call<ResponseWrapper<BaseEmptyResponse>>, result: Boolean,
                            response: Response<ResponseWrapper<BaseEmptyResponse>>?, errorResponse: ErrorResponse?) {

        // The callback runs only when result is true. When it is false, the caller is not notified
        // here, and a true result passes the response on even if its body is null.
        if(result ){
            callback(response, WebUtil.getPath(call))
        }
    }
}
