/*
 * A deferred action that, when invoked, replays the success flag and message of a stored common
 * response to the access-token callback, passing no Retrofit response.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetAccessTokenResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import retrofit2.Response

internal class GetAccessTokenResultAction(
    private val callback: (Boolean, String, Response<ResponseWrapper<GetAccessTokenResponse>>?) -> Unit,
    private val lastResponse: WebUtil.TemporaryCommonResponse
) : () -> Unit {

    override fun invoke() {
        callback(lastResponse.success, lastResponse.message, null)
    }

}
