/*
 * Gson model of a reminder; every field is exposed text and stays null when absent. reminderDate,
 * reminderDetailDate and functionalDate are separate fields, so the reading code must pick the one
 * it needs.
 */
package com.ralvivia.HondaTouch.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reminder shown on the dashboard and calendar (e.g. "Insurance Expiry"); dates are text in the
 * server's date format. itemId names the record the reminder opens.
 */
class UpcomingReminder {
    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("reminderType")
    var reminderType: String? = null

    /**
     * Null when the reply names no record.
     */
    @Expose
    @SerializedName("itemId")
    var itemId: String? = null

    @Expose
    @SerializedName("reminderDate")
    var reminderDate: String? = null

    @Expose
    @SerializedName("reminderDetailDate")
    var reminderDetailDate: String? = null

    @Expose
    @SerializedName("functionalDate")
    var functionalDate: String? = null
}
