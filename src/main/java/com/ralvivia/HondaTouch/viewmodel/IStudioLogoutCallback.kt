/*
 * Accepts the logout outcome and discards it; neither success nor failure triggers any action.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.result.Result

class IStudioLogoutCallback : OnResultCallback<Result> {

    override fun onResult(data: Result?) {
    }

    override fun onFailure(errorMessage: String, t: Throwable?) {
    }

}
