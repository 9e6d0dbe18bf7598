/*
 * Keeps the last message received for each request path in preferences and turns JSON bodies into
 * TemporaryCommonResponse values. Retrofit calls are keyed by the path of their request URL, so
 * saving through a Call and reading with the same path string meet at one preference key.
 */
package com.ralvivia.HondaTouch.utils

import android.content.Context
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import org.json.JSONObject
import retrofit2.Call

object WebUtil {

    fun saveRequestLastMessageToPref(context: Context, requestUrl: String, message: String) {
       NUIPreferenceUtil.savePreference(context, requestUrl, message)
    }

    /**
     * The key is the path alone, so "/api/a?x=1" and "/api/a?x=2" both save under "/api/a" and the
     * later call overwrites the earlier one.
     */
    fun saveRequestLastMessageToPref(context: Context, call: Call<*>, message: String) {
        saveRequestLastMessageToPref(context, getPath(call), message)
    }

    /**
     * Returns an empty string when nothing was saved under this key.
     */
    fun getRequestLastMessage(context: Context, requestUrl: String) : String {
        return NUIPreferenceUtil.getPreference(context, requestUrl, "") as String
    }

    fun getPath(call: Call<*>): String {
        return call.request().url.toUrl().path
    }

    class TemporaryCommonResponse(val success: Boolean, val message: String)

    /**
     * success is always false. A saved body of {"message":"Expired"} gives "Expired", while saved
     * text that is not JSON, such as "Timeout", is returned as it is.
     */
    fun getRequestLastJSONResponse(context: Context, requestUrl: String): TemporaryCommonResponse{
        val requestLastMessage = getRequestLastMessage(context, requestUrl)

        try {
            val responseJSONObj = JSONObject(requestLastMessage)
            val message = responseJSONObj.getString("message")
            return TemporaryCommonResponse(false, message!!)
        } catch (e: Exception) {
            return TemporaryCommonResponse(false, requestLastMessage)
        }
    }

    /**
     * Both "message" and "success" must be present. Invalid JSON or a missing key gives a failure
     * with a generic retry message.
     */
    fun getTempResponseFromJson(jsonString: String): TemporaryCommonResponse {
        try {
            val responseJSONObj = JSONObject(jsonString)
            val responseMessage = responseJSONObj.getString("message")
            val responseSuccess = responseJSONObj.getBoolean("success")
            return TemporaryCommonResponse(responseSuccess, responseMessage!!)
        } catch (e: Exception) {
            return TemporaryCommonResponse(false, "Something went wrong, please try again!")
        }
    }

    /**
     * Returns null instead of throwing when the text is not a JSON object.
     */
    fun getJSONObjectFromString(jsonString: String) : JSONObject? {
        try {
            return JSONObject(jsonString)
        } catch (e: Exception) {
            return null
        }
    }
}
