/*
 * Turns a logout response into a success flag and a fixed user-facing message, then passes both to
 * callback.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import retrofit2.Response

/**
 * Handles logout result
 */
internal class LogoutHandler(
    private val callback: (Boolean, String) -> Unit
) : (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit {
    override fun invoke(result: Response<ResponseWrapper<BaseEmptyResponse>>?, url: String) {
        // Success needs a non-null response whose body is non-null and whose isSuccess() is true;
        // a missing body counts as failure.
        val success = result != null && result.body()?.isSuccess() == true
        val message = if (success) "Logout successful" else "Logout not successful, please try again"
        callback(success, message)
    }
}
