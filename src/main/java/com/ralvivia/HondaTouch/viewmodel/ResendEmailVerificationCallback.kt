/*
 * Adapts the iAuth OnResultCallback for resending email verification to a (success, message)
 * callback. Each outcome is wrapped in a small invokable object that is passed to catch_.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.result.Result
import com.ralvotro.nuicore.util.catch_

/**
 * Handles resend email verification result
 */
class ResendEmailVerificationCallback(
    private val callback: (Boolean, String) -> Unit
) : OnResultCallback<Result> {
    override fun onFailure(errorMessage: String, t: Throwable?) {
        // The Throwable is dropped; only errorMessage reaches callback.
        catch_(ResendFailureCallback(callback, errorMessage))
    }

    override fun onResult(data: Result?) {
        // data is passed on as received, and ResendResultCallback dereferences it.
        catch_(ResendResultCallback(callback, data))
    }
}
