/*
 * Gson body confirming an email change with a code and a token; updateUsername is a nullable flag.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateVerifyEmailRequest {
    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("updateUsername")
    @Expose
    var updateUsername: Boolean? = null
}
