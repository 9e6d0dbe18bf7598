/*
 * Gson body giving an email, a provider name and that provider's token.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerificationSSORequest {
    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("provider")
    @Expose
    var provider: String? = null

    @SerializedName("providerToken")
    @Expose
    var providerToken: String? = null
}
