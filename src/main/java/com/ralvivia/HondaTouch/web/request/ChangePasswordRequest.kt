/*
 * Gson request body carrying the current and new password for a password change.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
    @Expose
    @SerializedName("currPassword")
    var currPassword: String? = null,

    @Expose
    @SerializedName("newPassword")
    var newPassword: String? = null
)
