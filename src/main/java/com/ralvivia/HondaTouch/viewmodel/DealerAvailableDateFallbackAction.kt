/*
 * Fallback for dealer available-date requests: reports the success flag and message of the stored
 * last response for the URL, with no date list.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.DealerAvailableDate

internal class DealerAvailableDateFallbackAction(
    private val callback: (Boolean, String, List<DealerAvailableDate>?) -> Unit,
    private val lastResponse: WebUtil.TemporaryCommonResponse
    ) : () -> Unit {
    override fun invoke() {
        callback(lastResponse.success, lastResponse.message, null)
    }

}
