/*
 * List entry for a calendar event or reminder, grouped under the day of calVal. The type string
 * selects both the indicator icon and the tint. Any type other than the two constants gets a
 * transparent result.
 */
package com.ralvivia.HondaTouch.data

import android.content.Context
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.categorization.NUITimeListItem
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.dateToString
import java.util.Calendar

class CalendarItem(
    val id: String,
    val calVal: CalendarValue,
    val type: String, // TYPE_EVENT or TYPE_REMINDER
    val hour: String?,
    val min: String?,
    val desc: String, // this is description
    val location: String,
    val reminder: UpcomingReminder? = null, // this is stored reminder settings
    val imageUrl: String? = null,
    val endCal: Calendar? = null
) : NUITimeListItem {

    /**
     * The day key uses yyyy-MM-dd, so every item on the same day shares one id with each other and
     * with a CalendarHeaderItem for that day.
     */
    override val headerId: String
        get() = calVal.calendar.time.dateToString("yyyy-MM-dd")
    override val headerTitle: String
        get() = calVal.calendar.time.dateToString("dd MMM, yyyy")
    /**
     * Unlike headerId, this value differs between items on the same day, because it keeps the full
     * time.
     */
    override val headerWeight: Long
        get() = calVal.calendar.timeInMillis

    val iconResource: Int
        get() {
            return if (NUIStringUtil.match(type, TYPE_EVENT)) {
                R.drawable.icon_indicator_event
            } else if (NUIStringUtil.match(type, TYPE_REMINDER)) {
                R.drawable.icon_indicator_reminder
            } else {
                R.color.transparent
            }
        }

    /**
     * Resolves the colour resource against the given Context, so the colour cannot be read without
     * one, unlike iconResource.
     */
    fun getColor(context: Context): Int {
        return if (NUIStringUtil.match(type, TYPE_EVENT)) {
            ContextCompat.getColor(context, R.color.calendarBlack)
        } else if (NUIStringUtil.match(type, TYPE_REMINDER)) {
            ContextCompat.getColor(context, R.color.calendarRed)
        } else {
            ContextCompat.getColor(context, R.color.transparent)
        }
    }

    companion object {
        const val TYPE_EVENT = "event"
        const val TYPE_REMINDER = "reminder"
    }
}
