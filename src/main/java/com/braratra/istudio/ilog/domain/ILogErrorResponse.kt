/*
 * Gson model of an ILog error; both fields carry @Expose, so a Gson that reads only exposed fields
 * still fills them.
 */
package com.braratra.istudio.ilog.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An error block of the log server's reply: {"code": "...", "message": "..."}.
 */
class ILogErrorResponse {
    @Expose @SerializedName("code") var code: String? = null
    @Expose @SerializedName("message") var message: String? = null
}
