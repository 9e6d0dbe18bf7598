/*
 * Replays a recorded response: invoking it passes that response's success flag and message to the
 * callback, with no package list data.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ServicePackageListResponse

class ServicePackageListFromCache(
    val callback: (Boolean, String, ServicePackageListResponse?) -> Unit,
    val lastResponse: WebUtil.TemporaryCommonResponse
) : () -> Unit {
    override fun invoke() {
        callback.invoke(
            lastResponse.success,
            lastResponse.message,
            null
        )
    }
}
