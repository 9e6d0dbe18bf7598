/*
 * Gson target reading the space-separated "Reminder List" key into UpcomingReminder entries, null
 * when the key is absent.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.UpcomingReminder

class ReminderListResponse {

    @SerializedName("Reminder List")
    @Expose
    var reminderList: List<UpcomingReminder>? = null
}
