/*
 * Feeds BaseCallback hand-made Retrofit responses and failures and records what it passes to its
 * three-argument onResponse. The callback is a subclass that returns the Robolectric application
 * as its context and collects every (success, response, error) triple into seen. The Retrofit call
 * is never executed: it only supplies the request whose path keys the stored last message.
 */
package com.ralvivia.HondaTouch.web

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.response.AppVersionResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.base.ErrorResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import java.io.IOException

/** BaseCallback's error paths: what every callback of the web layer reports on a failed call. */
@RunWith(RobolectricTestRunner::class)
class BaseCallbackTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val seen = mutableListOf<Triple<Boolean, Response<*>?, ErrorResponse?>>()
    private val callback = object : BaseCallback<ResponseWrapper<AppVersionResponse>>() {
        override val context: Context get() = app
        override fun onResponse(call: Call<ResponseWrapper<AppVersionResponse>>, success: Boolean,
                                successResponse: Response<ResponseWrapper<AppVersionResponse>>?, errorResponse: ErrorResponse?) {
            seen.add(Triple(success, successResponse, errorResponse))
        }
    }
    private interface Probe { @GET("master/getAppVersion") fun appVersion(): Call<ResponseWrapper<AppVersionResponse>> }
    private val call = Retrofit.Builder().baseUrl("http://127.0.0.1/app-api/").addConverterFactory(GsonConverterFactory.create()).build().create(Probe::class.java).appVersion()
    private val json = "application/json".toMediaType()

    @Test
    fun failedCallsReportFailureWithTheParsedOrAnEmptyError() {
        // An error body that parses as an ErrorResponse has its message passed on.
        callback.onResponse(call, Response.error(400, """{"success":false,"message":"Bad request"}""".toResponseBody(json)))
        // A body that is not JSON still yields a non-null ErrorResponse.
        callback.onResponse(call, Response.error(502, "<html>gateway</html>".toResponseBody(json)))
        // A network failure reports failure with no response at all.
        callback.onFailure(call, IOException("offline"))

        assertEquals(listOf(false, false, false), seen.map { it.first })
        assertEquals("Bad request", seen[0].third!!.message)
        assertNotNull(seen[1].third)
        assertNull(seen[2].second)
        // After all three calls, the message kept for the call's path is the generic text, not
        // "Bad request".
        assertEquals("Something went wrong, please try again", WebUtil.getRequestLastMessage(app, call.request().url.toUrl().path))
    }

    @Test
    fun aSuccessfulHttpAnswerStillFailsOnItsSuccessFlag() {
        // HTTP 200 whose wrapper says success false: reported as a failure, while the response is
        // still handed over.
        val body = ResponseWrapper<AppVersionResponse>().apply { success = false; message = "App Version Outdated" }
        callback.onResponse(call, Response.success(body))
        assertFalse(seen.single().first)
        assertEquals(body, seen.single().second!!.body())
    }
}
