/*
 * Request body pairing a device's model, OS and provider token with a unique id and a user id.
 * Every field starts null, so each value has to be set before the request is built.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SendUniqueIDRequest {

    @SerializedName("deviceModel")
    @Expose
    var deviceModel: String? = null

    @SerializedName("deviceOs")
    @Expose
    var deviceOs: String? = null

    @SerializedName("providerDeviceToken")
    @Expose
    var providerDeviceToken: String? = null

    @SerializedName("uniqueId")
    @Expose
    var uniqueId: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null

}
