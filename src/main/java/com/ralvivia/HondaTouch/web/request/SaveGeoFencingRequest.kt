/*
 * Gson body pairing a user id with a notification date and time, which is sent as plain text.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveGeoFencingRequest {
    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("notificationDateTime")
    @Expose
    var notificationDateTime: String? = null
}
