/*
 * Relays the outcome of an insurance renewal update to the supplied lambda with the string
 * WebUtil.getPath returns for the call.
 */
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

    /**
     * Unlike the callbacks that test the body, this one decides by the result flag, and
     * errorResponse is never passed on, so the lambda sees no error details.
     */
    override fun onResponse(call: Call<ResponseWrapper<BaseEmptyResponse>>, result: Boolean,
                            response: Response<ResponseWrapper<BaseEmptyResponse>>?, errorResponse: ErrorResponse?) {

        // A true result passes the response on even if its body is null. A false result always
        // forwards null.
        if(result ){
            callback(response, WebUtil.getPath(call))
        }else {
            callback(null, WebUtil.getPath(call))
        }
    }
}
