/*
 * Adapts an OnResultCallback<Result> to a (Boolean, String) lambda: each outcome is wrapped with
 * the lambda in VerifyFailureCallback or VerifyResultCallback and run through catch_.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.result.Result
import com.ralvotro.nuicore.util.catch_

class VerifyCallback(
    private val callback: (Boolean, String) -> Unit
) : OnResultCallback<Result> {

    /**
     * Only errorMessage is passed on; the throwable t is dropped.
     */
    override fun onFailure(errorMessage: String, t: Throwable?) {
        catch_(VerifyFailureCallback(callback, errorMessage))
    }

    override fun onResult(data: Result?) {
        catch_(VerifyResultCallback(callback, data))
    }
}
