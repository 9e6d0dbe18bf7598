package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of auth/signup: the same three values IAuth's signup takes.
 */
class SignUpRequest(
    @SerializedName("username") @Expose var username: String? = null,
    @SerializedName("password") @Expose var password: String? = null,
    @SerializedName("email") @Expose var email: String? = null
)
