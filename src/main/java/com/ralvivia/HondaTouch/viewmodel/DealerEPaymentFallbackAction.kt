/*
 * Fallback for dealer e-payment requests: passes on the stored last response's success flag and
 * message, with a null payment list.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.utils.WebUtil
import unnamed.DealerEPayment

internal class DealerEPaymentFallbackAction(
    private val callback: (Boolean, String, List<DealerEPayment>?) -> Unit,
    private val lastResponse: WebUtil.TemporaryCommonResponse
    ) : () -> Unit {
    override fun invoke() {
        callback(lastResponse.success, lastResponse.message, null)
    }

}
