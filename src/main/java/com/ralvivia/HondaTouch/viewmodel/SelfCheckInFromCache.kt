/*
 * Defers reporting a recorded response: invoking it passes that response's success flag and a null
 * AppointmentList to the callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.AppointmentList

class SelfCheckInFromCache(val callback: (Boolean, AppointmentList?)-> Unit, val lastResponse: WebUtil.TemporaryCommonResponse) : () -> Unit {
    override fun invoke() {
        callback.invoke(lastResponse.success, null)
    }
}
