/*
 * Generic holder that maps the JSON key "Result Set" to resultSet, which stays null when the key
 * is absent.
 */
package com.ralvivia.HondaTouch.web.response.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResultSetResponse<T> {
    @Expose
    @SerializedName("Result Set")
    var resultSet : T? = null
}
