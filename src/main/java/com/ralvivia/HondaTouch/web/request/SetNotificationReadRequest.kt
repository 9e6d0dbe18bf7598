/*
 * Constructor-built request body carrying a list of notification ids plus the isForAll and isRead
 * flags. Each of them defaults to null when it is not passed.
 */
package com.ralvivia.HondaTouch.web.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SetNotificationReadRequest(@SerializedName("notifId") @Expose var notifId: ArrayList<String>? = null, @SerializedName("isForAll") var isForAll: Boolean? = null, @SerializedName("isRead") @Expose var isRead: Boolean? = null)
