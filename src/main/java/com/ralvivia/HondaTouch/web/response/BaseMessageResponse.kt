/*
 * Gson model of a reply holding a single msg text.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BaseMessageResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null
}
