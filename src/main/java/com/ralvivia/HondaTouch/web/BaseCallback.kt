/*
 * Funnels Retrofit's two callbacks into one abstract onResponse(call, success, successResponse,
 * errorResponse) that subclasses implement. For a non-2xx reply, Gson parses the error body into
 * ErrorResponse. A 2xx reply passes on the body's own success flag with no error. A transport
 * failure logs, stores a generic message through WebUtil when a context exists, and reports
 * failure with a null response. The subclass handler is run inside NUIExceptionUtil.catch, except
 * on the first error-path call.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import android.util.Log

import com.google.gson.GsonBuilder
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.base.CommonResponse
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import com.ralvotro.nuicore.util.NUIExceptionUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseCallback<T : CommonResponse> : Callback<T> {
    abstract fun onResponse(call: Call<T>, success: Boolean, successResponse: Response<T>?, errorResponse: ErrorResponse?)

    /**
     * When null, onFailure skips saving the failure message under the request's URL path.
     */
    abstract val context: Context?

    override fun onResponse(call: Call<T>, response: Response<T>) {

        val gson = GsonBuilder().create()
        val requestApi = call.request().url
        if (!response.isSuccessful) {
            Log.e("BaseCallback", "Error body : ${response.errorBody()}")
            try {
                // A null error body (through !!) or unparsable JSON throws here, so the catch
                // below still reports failure, using an empty ErrorResponse.
                onResponse(call, false, response, gson.fromJson(response.errorBody()!!.string(), ErrorResponse::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
                NUIExceptionUtil.`catch` { onResponse(call, false, response, ErrorResponse()) }
            }
        } else {
            val success = response.body()!!.success
            NUIExceptionUtil.`catch` { onResponse(call, success, response, null) }
        }
    }

    private fun checkIfAccessDenied(): Boolean {

        return false
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e("BaseCallback", "OnFailure : ${t.message}", t)
        context?.let { WebUtil.saveRequestLastMessageToPref(it, call.request().url.toUrl().path, "Something went wrong, please try again") }
        NUIExceptionUtil.`catch` {onResponse(call, false, null, ErrorResponse()) }
    }
}
