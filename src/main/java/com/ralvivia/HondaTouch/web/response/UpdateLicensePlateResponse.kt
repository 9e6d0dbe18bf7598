/*
 * Gson model of a reply whose text arrives under the capitalised key Message.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateLicensePlateResponse {
    @SerializedName("Message")
    @Expose
    var Message: String? = null
}
