/*
 * Gson request body holding the identity number for a forgotten-password request.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordRequest(
    @Expose
    @SerializedName("identityNumber")
    var identityNumber : String? = null
)
