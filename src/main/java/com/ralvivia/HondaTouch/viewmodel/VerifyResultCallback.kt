/*
 * Reports verification as successful, using the result's message.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.core.result.Result

internal class VerifyResultCallback(
    private val callback: (Boolean, String) -> Unit,
    private val data: Result?
) : () -> Unit {
    override fun invoke() {
        // data and its message must both be non-null. success is always true.
        callback(true, data?.message!!)
    }
}
