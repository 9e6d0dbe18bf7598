/*
 * Response reading upcoming events from the key Event List, whose name contains a space.
 */
package com.ralvivia.HondaTouch.web.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralvivia.HondaTouch.data.UpcomingEvent

class EventListResponse {

    @SerializedName("Event List")
    @Expose
    var eventList: List<UpcomingEvent>? = null

}
