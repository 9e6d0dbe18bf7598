/*
 * OkHttp interceptor that adds app version, OS, content type and device model headers to each
 * outgoing request. It also adds the stored token as Authorization and token headers, except for a
 * few endpoints, and then forwards the request. It copies the response body without consuming it
 * and saves it in preferences under the URL path. Unless the URL ends in /auth/logout, it parses
 * that copy and flags session expiry with a preference and a bus event, or an outdated app version
 * with a preference and a broadcast. getRequestHeader builds a similar header set but is not used
 * by intercept.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context
import android.content.Intent
import android.util.Log
import com.ralvivia.HondaTouch.data.WebConstants
import com.ralvivia.HondaTouch.utils.AppUtil
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.data.WebCode
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.interf.sendBusEvent
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.match
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.io.IOException

/**
 * Use to process all network API calls
 * for any pre & result processing
 * @param: context
 *
 * To add in Request
 * Not limited for only headers: can put anything into Req Builder, eg auth key, etc
 *
 * To response
 * the response pass into here as "okhttp3.Response", use to get any info scattered at different of the places
 */
class ApiInterceptor(var context: Context) : Interceptor {

    /**
     * appOS lives in the companion and is mutable, so changing it alters the X-DeviceOs header for
     * every instance from then on.
     */
    companion object {
        var appOS = "android"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return processRequest(chain, chain.request())
    }

    @Throws(IOException::class)
    private fun processRequest(chain: Interceptor.Chain, originalRequest: Request): Response {
        // The body text is used only for logging.
        val reqBody = getRequestBody(originalRequest)

        if (loggable()) {
            Log.e("ApiInterceptor", "Request: /" + originalRequest.method + " " + originalRequest.url)
            Log.e("ApiInterceptor", "Request Body: $reqBody")
        }

        // The endpoint name is the sixth URL segment, without its query string
        var requestParam = ""
        val arryApi = originalRequest.url.toString().split("/")
        if (arryApi.size == 6) {
            (arryApi[5].split("?")[0]).run {
                requestParam = this
            }
        }

        // addHeader appends, so a header already on the original request is sent twice.
        val requestBuilder = originalRequest.newBuilder()
            .addHeader("X-AppVersion", "2.1.0".replace("v", ""))
            .addHeader("X-DeviceOs", appOS)
            .addHeader("X-App-Version", "2.1.0")
            .addHeader("Content-Type", "application/json")
            .addHeader("X-DeviceModel", AppUtil.getDeviceName())

        // The token comes from the private "myHonda" preferences with "" as the default, so no
        // auth headers are sent until a token is stored.
        val token = NUIPrivatePreferenceUtil.getPreference("myHonda", context, "pref_token", "") as String
        // These endpoints are called without the user token
        if (!token.isNullOrEmpty()
            && "getAccessToken" != requestParam
            && "getAppVersion" != requestParam
            && "getMasterData" != requestParam
            && "getCarBrandModel" != requestParam) {
            requestBuilder.addHeader("Authorization", token)
            requestBuilder.addHeader("token", token)
        }

        val request = requestBuilder.build()
        Log.e("ApiInterceptor", "Calling url : ${request.url.toUrl().path}")
        Log.e("ApiInterceptor", "Headers : ${request.headers.names()}")

        // An IOException from proceed propagates to the caller, so nothing is saved or checked.
        val response = chain.proceed(request)

        if (loggable()) {
            logResponse(response)
        }

        // peekBody copies at most 999999 bytes and leaves the body for the caller to read; longer
        // bodies are saved truncated.
        val responseBody = response.peekBody(999999).string()
        // The key is only the URL path, so calls that differ only in their query string overwrite
        // the same entry.
        WebUtil.saveRequestLastMessageToPref(context, response.request.url.toUrl().path, responseBody)

        // Logout responses are still saved, but they never trigger the session or version checks.
        if (originalRequest.url.toString().endsWith("/auth/logout")) {
            return response
        }

        // If the body does not parse, both checks are skipped; otherwise both run independently,
        // so one response can set both flags.
        WebUtil.getTempResponseFromJson(responseBody)?.run {
            checkIfLoginExpired(message, response.code.toString())
            checkIfOutdatedAppVersion(message)
        }

        return response
    }


    /**
     * Use the desired original request to process to add the "desired info" in header
     * @return new request builder
     */
    fun getRequestHeader(originalRequest: Request): Request.Builder {
        // Unlike processRequest, this reads the token from NUIPreferenceUtil rather than the
        // "myHonda" file and sends it under WebConstants.HEADER_SESSION_KEY. It applies no
        // endpoint exclusions and omits X-App-Version, and the caller must build() the result.
        val requestBuilder = originalRequest.newBuilder()
            .addHeader("X-AppVersion", "2.1.0".replace("v", ""))
            .addHeader("X-DeviceOs", appOS)
            .addHeader("Content-Type", "application/json")
            .addHeader("X-DeviceModel", AppUtil.getDeviceName())

        val token = NUIPreferenceUtil.getPreference(context, "pref_token", "") as String
        if (token.isNotEmpty()) {
            requestBuilder.addHeader(WebConstants.HEADER_SESSION_KEY, token)
        }

        return requestBuilder
    }

    private fun checkIfLoginExpired(message: String, responseCode: String): Boolean {
        // The status code arrives as text, so a response with code 401 is matched as "401".
        if (NUIStringUtil.contains(message,"Session Expired") || responseCode.match(WebCode.SESSION_OUTDATED.value)) {
            NUIPreferenceUtil.savePreference(context, "pref_session_expired", true)
            sendBusEvent(BusEventSend("sessionExpired", javaClass))

            // processRequest ignores this result; the preference and the bus event are the only
            // effects.
            return true
        }

        return false
    }


    private fun checkIfOutdatedAppVersion(message: String): Boolean {
        if (NUIStringUtil.contains(message, "App Version Outdated")) {
            NUIPreferenceUtil.savePreference(context, "pref_outdated_app_version", true)

            Log.e("ApiInterceptor", "App version outdated : $message");
            // The broadcast action is the same string as the preference key, so receivers must
            // register for that action.
            var intent = Intent("pref_outdated_app_version");
            context.sendBroadcast(intent);

            return true
        }

        return false
    }

    /**
     * Only string literals are compared, so the result is the same on every call.
     */
    private fun loggable(): Boolean {
        return (NUIStringUtil.match("prod", "dev") || "prod".match("uat"))
    }

    private fun getRequestBody(request: Request): String {
        try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            // A request with no body, such as a GET, returns ""; a failing writeTo is logged and
            // also returns "".
            copy.body?.run {
                writeTo(buffer)
                return buffer.readUtf8()
            }
        } catch (e: IOException) {
            Log.e("ApiInterceptor", "Request body : $e")
        }

        return ""
    }

    @Throws(IOException::class)
    private fun logResponse(response: okhttp3.Response, encrypted: Boolean = false) {
        "uat".run {
            // The two literals differ, so env is always "Production", and substringAfter returns
            // the whole path when the path does not contain it.
            var env = if ("prod" == "dev") "UAT" else "Production"
            var api = response.request.url.toUrl().path
            var responseStr = api.substringAfter(env) + " (${response.code}) => " + response.peekBody(99999).string()

            Log.e("ApiInterceptor", "Response Body: $responseStr")
        }
    }

}
