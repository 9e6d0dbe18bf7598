/*
 * Reports a resend failure as false with the stored message.
 */
package com.ralvivia.HondaTouch.viewmodel

internal class ResendFailureCallback(
    private val callback: (Boolean, String) -> Unit,
    private val errorMessage: String
) : () -> Unit {
    override fun invoke() {
        callback(false, errorMessage)
    }
}
