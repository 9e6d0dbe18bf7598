/*
 * Builds an error-type ILogContent for an exception, filled with a fresh UUID, the package name,
 * device model, OS version, current time and app version. Location fields come from the first
 * stack frame when there is one, and user and session data come from IAuth when it can supply
 * them.
 */
package com.braratra.istudio.ilog.util

import android.content.Context
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.ilog.domain.ILogContent
import com.braratra.istudio.ilog.domain.constants.ILogActionType
import com.braratra.istudio.ilog.domain.constants.ILogValueType
import com.braratra.istudio.ilog.web.ILog
import com.ralvotro.nuicore.util.NUIPhoneUtil
import java.security.MessageDigest
import java.util.Date
import java.util.UUID

object ILogUtil {
    const val PLATFORM = "Android"

    fun getILogContentFromErrorReport(
        ilog: ILog,
        exception: Throwable?,
        context: Context
    ): ILogContent {
        var builder = ILogContent.Builder()
            .id(UUID.randomUUID().toString())
            .action(ILogActionType.OTHER.value)
            .error(ILogValueType.ERROR.value)
            .bundleId(context.packageName)
            .hardwareModel(NUIPhoneUtil.getDeviceName())
            .osVersion(NUIPhoneUtil.getOSVersion().toString())
            .happen(Date())
            .appVersion(ilog.appVersion)
        exception?.let {
            // Location details come from the top stack frame
            if (!it.stackTrace.isNullOrEmpty()) {
                val element = it.stackTrace[0]
                builder = builder.lineNumber(element.lineNumber)
                    .affectFile(element.fileName)
                    .module(element.className)
                    .subModule(element.methodName)
                    .description(it.message)
            }
        }
        // The builder is reassigned only after the whole chain succeeds, so a failure reading
        // IAuth leaves out both the user id and the session id but still yields an entry.
        try {
            builder = builder.userId(IAuth.get().userId).sessionId(sessionIdOf(IAuth.get().accessToken?.token))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder.build()
    }

    /**
     * Hashes the access token with SHA-256 and writes the 32 bytes as 64 lowercase hex digits, so
     * the log carries a digest rather than the token; a null token gives a null session id.
     */
    private fun sessionIdOf(token: String?): String? {
        if (token == null) return null
        val digest = MessageDigest.getInstance("SHA-256").digest(token.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
