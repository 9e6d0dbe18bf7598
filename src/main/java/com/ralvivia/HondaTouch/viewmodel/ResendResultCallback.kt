/*
 * Reports a resend result as a success, using the result's message.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.core.result.Result

internal class ResendResultCallback(
    private val callback: (Boolean, String) -> Unit,
    private val data: Result?
) : () -> Unit {
    override fun invoke() {
        // data must be non-null. success is true whatever the Result contains.
        callback(true, data!!.message)
    }
}
