/*
 * Relays the forgot-password outcome as a success flag and message: onResult logs and reports true
 * with the result's message, and onFailure reports false with the error text.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.result.Result
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log

class ForgotPasswordCallback(private val callback: (Boolean, String) -> Unit) : OnResultCallback<Result> {

    override fun onResult(data: Result?) {
        catch_ {
            log("forgot password result : ${data?.message}")
            callback(true, data?.message!!)
        }
    }

    override fun onFailure(errorMessage: String, t: Throwable?) {
        catch_ {
            callback(false, errorMessage)
        }
    }

}
