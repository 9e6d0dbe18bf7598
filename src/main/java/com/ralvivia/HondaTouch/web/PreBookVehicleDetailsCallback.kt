/*
 * Turns the hooks inherited from BaseCallback into one three-argument lambda taking an ok flag, a
 * message and the response. The response is passed on only when its body is present.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import com.ralvivia.HondaTouch.web.response.GetPreBookVehicleDetailsResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import retrofit2.Call
import retrofit2.Response

class PreBookVehicleDetailsCallback(private val appContext: Context, private val callback:(Boolean, String, Response<GetPreBookVehicleDetailsResponse>?)->Unit): BaseCallback<GetPreBookVehicleDetailsResponse>() {

    override val context: Context? get() = appContext

    override fun onResponse(
        call: Call<GetPreBookVehicleDetailsResponse>, success: Boolean,
        successResponse: Response<GetPreBookVehicleDetailsResponse>?,
        errorResponse: ErrorResponse?
    ) {
        // The test is the presence of a body, not the success flag. In the failure branch the
        // message comes from the HTTP message first, then the ErrorResponse message, then an empty
        // string.
        if( successResponse?.body()!=null )
            callback( true, successResponse.message(), successResponse)
        else
            callback(false, successResponse?.message() ?: errorResponse?.message ?: "", null)
    }
}
