/*
 * Gson body holding a username, a password and a grant type. grantType is sent under the JSON key
 * grant_type.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginRequest {
    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("grant_type")
    @Expose
    var grantType: String? = null
}
