/*
 * Replays a recorded response: invoking it passes that response's success flag and message to the
 * callback, with no total price data.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.ServicePackageTotalPriceResponse

class ServicePackageTotalPriceFromCache(
    val callback: (Boolean, String, ServicePackageTotalPriceResponse?) -> Unit,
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
