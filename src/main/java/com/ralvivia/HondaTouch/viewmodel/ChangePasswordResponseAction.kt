/*
 * Passes a change-password reply body to the callback as its success flag, message and data; the
 * body must be non-null, since !! throws otherwise.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import retrofit2.Response

class ChangePasswordResponseAction(
    private val callback: (Boolean, String, BaseEmptyResponse?) -> Unit,
    private val response: Response<ResponseWrapper<BaseEmptyResponse>>
) : () -> Unit {
    override fun invoke() {
        callback(response.body()!!.success, response.body()!!.message, response.body()?.data)
    }
}
