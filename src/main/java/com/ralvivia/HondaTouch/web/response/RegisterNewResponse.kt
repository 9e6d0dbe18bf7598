/*
 * Gson target carrying the "pushDeviceId" string from the registration reply, null if the reply
 * omits it.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterNewResponse {

    @SerializedName("pushDeviceId")
    @Expose
    var pushDeviceId: String? = null

}
