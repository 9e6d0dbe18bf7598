/*
 * Generic holder for a payload found under the JSON key result.
 */
package com.ralvivia.HondaTouch.web.response.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResultWrapper<T> {
    @SerializedName("result")
    @Expose
    var result: T? = null
}
