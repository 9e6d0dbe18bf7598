/*
 * Holds the signupToken string from a sign-up reply; it is null if the key is missing.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SignUpResponse (
    @SerializedName(value = "signupToken")
    @Expose
    var signupToken: String? = null
)
