/*
 * Wraps a callback and an already recorded response into a no-argument function that, when run,
 * reports only that response's success flag and no CheckInResponse.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.CheckInResponse

class SelfCheckInAppointmentFromCache(
    private val callback: (Boolean, CheckInResponse?) -> Unit,
    private val lastResponse: WebUtil.TemporaryCommonResponse
) : () -> Unit {
    override fun invoke() {
        callback.invoke(lastResponse.success, null)
    }
}
