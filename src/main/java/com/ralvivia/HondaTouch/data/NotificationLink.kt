/*
 * Gson model of a notification's link; both fields are exposed and stay null when the reply lacks
 * them.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A titled link attached to a notification.
 */
class NotificationLink {
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("url")
    var url: String? = null
}
