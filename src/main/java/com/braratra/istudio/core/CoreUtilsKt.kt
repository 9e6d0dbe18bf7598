/*
 * Package-level helpers shared by the core module: log wrappers under one tag, turning a failed
 * Retrofit response into an error message for a callback, checks for optional classes on the
 * classpath, and a root-detection test.
 */
package com.braratra.istudio.core

import android.content.Context
import android.util.Log
import com.google.gson.GsonBuilder
import com.braratra.istudio.core.web.response.ErrorResponse
import com.scottyab.rootbeer.RootBeer
import java.io.File
import retrofit2.Response

const val TAG = "ISTUDIO"
const val PREF_APP_INSTANCE_ID = "istudio_app_instance_id"
const val PREF_SSO_ACCESS_TOKEN = "istudio_sso_access_token"

const val PREF_SIGNUP_TOKEN = "istudio_signup_token"
const val PREF_ACCESS_TOKEN = "istudio_access_token"
const val PREF_REFRESH_TOKEN = "istudio_refresh_token"
const val PREF_EXPIRES_IN = "istudio_expires_in"


/**
 * A null response yields "Network Error.". Otherwise the error body is logged and parsed by Gson,
 * falling back to "Network Error" when reading or parsing throws.
 */
internal fun Response<*>?.getResponseError(): ErrorResponse {
    if (this == null) {
        return ErrorResponse().apply { message = "Network Error." }
    }

    val body = this.errorBody()
    return if (body != null) {
        try {
            val string = String(body.bytes())
            logd("CoreUtils -> response error : $string")
            GsonBuilder()
                .create()
                .fromJson(string, ErrorResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            ErrorResponse(message = "Network Error")
        }
    } else {
        ErrorResponse(message = "Network Error.")
    }

}

internal fun Response<*>?.handleErrorResponse(callback: OnResultCallback<*>? = null) {
    val errorResponse = this.getResponseError()
    // The message is chosen in this order: the parsed error message, then the HTTP status message,
    // then "Network Error.". No throwable is passed on.
    callback?.onFailure(errorResponse.message ?: this?.message() ?: "Network Error.", null)
}

internal fun logd(message: String) {
    Log.d(TAG, message)
}

internal fun loge(message: String, throwable: Throwable? = null) {
    Log.e(TAG, message, throwable)
}

/**
 * Only ClassNotFoundException is caught. iAuthExists and iPushExists use this to detect optional
 * modules.
 */
internal fun classExists(name: String): Boolean {
    return try {
        Class.forName(name)
        return true
    } catch (e: ClassNotFoundException) {
        false
    }
}

internal fun iAuthExists(): Boolean {
    return classExists("com.braratra.istudio.iauth.IAuth")
}

// region Device Root Util
internal fun isRooted(context: Context): Boolean {
    // Any one signal marks the device as rooted, including a missing OTA certificate file even
    // when RootBeer finds nothing.
    return RootBeer(context).isRootedWithoutBusyBoxCheck || hasSuperuserApk() || !hasOTACerts()
}

private fun hasSuperuserApk(): Boolean {
    return File("/system/app/Superuser.apk").exists()
}

private fun hasOTACerts(): Boolean {
    return File("/etc/security/otacerts.zip").exists()
}
// endregion

internal fun iPushExists(): Boolean {
    return classExists("com.braratra.istudio.ipush.IPush")
}
