/*
 * Generic and open, so each reply type supplies its own payload type. Gson fills data only when it
 * is given the full generic type at parse time.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.web.response.base.CommonResponse

/**
 * The body every call answers with: success and message from CommonResponse, the payload in data.
 */
open class ResponseWrapper<T> : CommonResponse() {
    @SerializedName("data")
    @Expose
    var data: T? = null
}
