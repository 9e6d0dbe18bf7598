/*
 * Request body carrying a code and a token, both passed through the constructor and defaulting to
 * null.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyRequest(@SerializedName("code") @Expose var code: String? = null, @SerializedName("token") @Expose var token: String? = null)
