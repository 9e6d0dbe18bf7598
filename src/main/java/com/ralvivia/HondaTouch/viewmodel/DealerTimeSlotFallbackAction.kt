/*
 * Fallback for dealer time-slot requests: reports the stored last response's success flag and
 * message, with the time list set to null.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.DealerAvailableTime

internal class DealerTimeSlotFallbackAction(
    private val callback: (Boolean, String, List<DealerAvailableTime>?) -> Unit,
    private val lastResponse: WebUtil.TemporaryCommonResponse
    ) : () -> Unit {
    override fun invoke() {
        callback(lastResponse.success, lastResponse.message, null)
    }
}
