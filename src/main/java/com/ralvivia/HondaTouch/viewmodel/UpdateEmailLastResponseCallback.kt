/*
 * Reports a stored last response to the update-email callback, used when the live response had no
 * usable body. The data argument is always null.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.UpdateEmailResponse

internal class UpdateEmailLastResponseCallback(
    private val callback: (Boolean, String, UpdateEmailResponse?) -> Unit,
    private val lastResponse: WebUtil.TemporaryCommonResponse
) : () -> Unit {
    override fun invoke() {
        callback(lastResponse.success, lastResponse.message, null)
    }
}
