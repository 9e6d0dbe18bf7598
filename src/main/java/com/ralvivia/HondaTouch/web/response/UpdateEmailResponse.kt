/*
 * Holds the verificationToken string from an email update reply, or null when the key is absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateEmailResponse {

    @SerializedName(value = "verificationToken")
    @Expose
    var verificationToken: String? = null

}
