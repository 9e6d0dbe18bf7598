/*
 * Gson request body toggling email, push-notification and sound-alert settings.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnableSettingRequest {
    /**
     * Each flag starts true. Setting one to null drops it from the JSON under default Gson
     * settings.
     */
    @Expose
    @SerializedName("receiveEmail")
    var receiveEmail: Boolean? = true

    @Expose
    @SerializedName("receivePushNotifications")
    var receivePushNotifications: Boolean? = true

    @Expose
    @SerializedName("soundAlerts")
    var soundAlerts: Boolean? = true
}
