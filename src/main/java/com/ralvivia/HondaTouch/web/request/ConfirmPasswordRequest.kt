/*
 * Gson request body with one password field, null until set.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmPasswordRequest {
    @SerializedName("password")
    @Expose
    var password: String? = null
}
