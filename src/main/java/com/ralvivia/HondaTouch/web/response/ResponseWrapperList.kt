/*
 * Generic Gson target that adds a "data" array to CommonResponse, and it is open so subclasses can
 * fix T.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.web.response.base.CommonResponse

open class ResponseWrapperList<T> : CommonResponse() {
    /**
     * Because T is erased at runtime, Gson builds typed elements only when given the full
     * parameterized type, for example through a TypeToken.
     */
    @SerializedName("data")
    @Expose
    var data: List<T>? = null
}
