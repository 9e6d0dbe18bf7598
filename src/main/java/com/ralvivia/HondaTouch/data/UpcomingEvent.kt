/*
 * Gson model of an upcoming event; every field is exposed text, while toCompareDate is computed
 * rather than read from JSON.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Event shown on the dashboard and calendar; dates are text in the server's date format.
 */
class UpcomingEvent {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("location")
    var location: String? = null

    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @Expose
    @SerializedName("startDateTime")
    var startDateTime: String? = null

    /**
     * Also fills in for a missing start in toCompareDate; with neither date that value is an empty
     * string, which sorts before any date text.
     */
    @Expose
    @SerializedName("endDateTime")
    var endDateTime: String? = null

    /**
     * The date upcoming events are ordered and counted down by: the start, or the end when no start
     * is given.
     */
    val toCompareDate: String
        get() = startDateTime ?: endDateTime ?: ""
}
