/*
 * Reports verification failure as false with the stored error message.
 */
package com.ralvivia.HondaTouch.viewmodel

internal class VerifyFailureCallback(
    private val callback: (Boolean, String) -> Unit,
    private val errorMessage: String
) : () -> Unit {
    override fun invoke() {
        callback(false, errorMessage)
    }
}
