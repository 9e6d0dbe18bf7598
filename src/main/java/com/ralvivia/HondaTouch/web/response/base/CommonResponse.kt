/*
 * Base response that logs its fields and works out success from both the success flag and the
 * message text.
 */
package com.ralvivia.HondaTouch.web.response.base

import android.util.Log
import com.braratra.istudio.iweb.api.response.IWebBaseResponse
import com.ralvotro.nuicore.util.contains

open class CommonResponse: IWebBaseResponse(), BaseResponse {
    fun log() {
        Log.e(
            "CommonResponse",
            "Success : $success, message : $message"
        )
    }

    /**
     * JvmName keeps this getter from clashing with isSuccess(). For example, success=true with the
     * message "payment error" still gives false.
     */
    @get:JvmName("getIsSuccess")
    val isSuccess: Boolean
        get() = (success || message.contains("success")) && !message.contains("fail") && !message.contains(
            "error"
        )

    fun isSuccess(): Boolean = isSuccess
}
