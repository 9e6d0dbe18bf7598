/*
 * Base that IWeb reply models extend to inherit the success flag and message; when absent, these
 * default to false and empty.
 */
package com.braratra.istudio.iweb.api.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * What every IWeb reply carries: {"success": true, "message": "..."}. IWebApiClient's Gson reads
 * only @Expose fields.
 */
open class IWebBaseResponse {
    @Expose @SerializedName("success") var success: Boolean = false
    @Expose @SerializedName("message") var message: String = ""
}
