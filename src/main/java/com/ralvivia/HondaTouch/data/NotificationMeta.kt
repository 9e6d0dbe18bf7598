/*
 * Holds a notification's meta object as Gson maps it by key; each field stays null when its JSON
 * key is absent.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationMeta(
    @Expose
    @SerializedName("actionType")
    var actionType: String? = null,
    @Expose
    @SerializedName("links")
    var links: List<Any?>? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("url")
    var url: String? = null
)
