/*
 * A deferred call that reports a previously read last JSON response to the registration callback,
 * used when no live response body was usable.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.RegisterNewResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

/**
 * Handles last response when the register new response body is null
 */
internal class RegisterNewLastResponseCallback(
    private val callback: (Boolean, String, Response<ResponseWrapper<RegisterNewResponse>>?) -> Unit,
    private val lastResponse: WebUtil.TemporaryCommonResponse
) : () -> Unit {
    override fun invoke() {
        // The third argument is always null, so callers must not rely on the Response on this
        // path.
        callback(lastResponse.success, lastResponse.message, null)
    }
}
