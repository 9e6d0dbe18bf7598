/*
 * Turns a verify-email-update response into a success flag and a fixed message for the callback,
 * using the same success rule as LogoutHandler.
 */
package com.ralvivia.HondaTouch.viewmodel

import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import retrofit2.Response

/**
 * Handles verify email update result
 */
internal class VerifyEmailUpdateHandler(
    private val callback: (Boolean, String) -> Unit
) : (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit {
    override fun invoke(result: Response<ResponseWrapper<BaseEmptyResponse>>?, url: String) {
        // A null response, a null body or isSuccess() returning false all give false.
        val success = result != null && result.body()?.isSuccess() == true
        val message = if (success) "Email verification successful" else "Email verification not successful, please try again"
        callback(success, message)
    }
}
