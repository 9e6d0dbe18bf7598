/*
 * Gson body for changing the email address: the new email, the password and the user id.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateEmailRequest {
    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null
}
