/*
 * Gson target for "notificationCount"; a boxed Int, so null means the reply had no count.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetNotificationCountResponse {
    @SerializedName("notificationCount")
    @Expose
    var notificationCount: Int? = null
}
