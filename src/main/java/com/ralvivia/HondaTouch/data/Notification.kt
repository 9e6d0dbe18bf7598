package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * General notification details
 *
 * @property id
 * @property notificationTitle
 * @property notificationDesc
 * @property notificationDateTime
 * @property read
 * @property notificationType
 * @property itemId
 * @property image
 * @property links
 * @property data
 */
class Notification(

    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("notificationTitle")
    var notificationTitle: String? = null,

    @Expose
    @SerializedName("notificationDesc")
    var notificationDesc: String? = null,

    @Expose
    @SerializedName("notificationDateTime")
    var notificationDateTime: String? = null,

    @Expose
    @SerializedName("isRead")
    var read: Boolean? = null,

    @Expose
    @SerializedName("notificationType")
    var notificationType: String? = null,

    @Expose
    @SerializedName("itemId")
    var itemId: String? = null,

    @Expose
    @SerializedName("image")
    var image: String? = null,

    @Expose
    @SerializedName("links")
    var links: List<NotificationLink>? = null,

    @Expose
    @SerializedName("data")
    var data: MetaData? = null

)
