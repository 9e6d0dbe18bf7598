/*
 * Passes the notification-count result to a lambda as a nullable Retrofit response together with
 * the path WebUtil.getPath derives from the call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.GetNotificationCountResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse

import retrofit2.Call
import retrofit2.Response

class NotificationCountCallback(
    override val context: Context, private val callback: (
        success: Response<ResponseWrapper<GetNotificationCountResponse>>?,
        path: String
    ) -> Unit
) : BaseCallback<ResponseWrapper<GetNotificationCountResponse>>() {

    override fun onResponse(
        call: Call<ResponseWrapper<GetNotificationCountResponse>>,
        success: Boolean,
        successResponse: Response<ResponseWrapper<GetNotificationCountResponse>>?,
        errorResponse: ErrorResponse?
    ) {
        // The safe call folds the null-response check into the body check: with successResponse
        // null, body() evaluates to null and the else branch runs.
        if (successResponse?.body() != null) {
            callback(successResponse, WebUtil.getPath(call))
        } else {
            // Error details are not forwarded; the lambda sees only null and the path.
            callback(null, WebUtil.getPath(call))
        }
    }
}
