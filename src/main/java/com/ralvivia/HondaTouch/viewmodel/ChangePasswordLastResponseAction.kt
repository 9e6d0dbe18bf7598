/*
 * Reports a change-password outcome from a stored fallback response, passing its success flag and
 * message with null data.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse

class ChangePasswordLastResponseAction(
    private val callback: (Boolean, String, BaseEmptyResponse?) -> Unit,
    private val lastResponse: WebUtil.TemporaryCommonResponse
) : () -> Unit {
    override fun invoke() {
        callback(lastResponse.success, lastResponse.message, null)
    }
}
