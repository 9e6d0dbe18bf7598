/*
 * Defines the app-version request for the IWebCall interface. send builds the Retrofit Call by
 * calling getAppVersion on the Apis instance it is given, and receive is the hook the interface
 * provides for the outcome.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.ralvivia.HondaTouch.web.response.AppVersionResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.braratra.istudio.iweb.api.IWebCall
import com.braratra.istudio.iweb.api.response.IWebErrorResponse

import retrofit2.Call
import retrofit2.Response

class ApisImplGetAppVersionRequest :
        IWebCall<Apis, ResponseWrapper<AppVersionResponse>> {

    override fun send(context: Context,
                      apis: Apis): Call<ResponseWrapper<AppVersionResponse>> {
        // Only creates the Call; nothing in send enqueues or executes it, so running it is up to
        // whoever called send.
        return apis.getAppVersion()
    }

    override fun receive(context: Context,
                         success: Boolean,
                         successResponse: Response<ResponseWrapper<AppVersionResponse>>?,
                         errorResponse: IWebErrorResponse?) {
    }
}
