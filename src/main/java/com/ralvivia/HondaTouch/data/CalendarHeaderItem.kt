/*
 * Header entry for a time-grouped list with a title supplied by the caller. Its id is the
 * calendar's day as yyyy-MM-dd, and its weight is the calendar time in milliseconds.
 */
package com.ralvivia.HondaTouch.data

import com.ralvotro.nuicore.categorization.NUITimeListItem
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.util.dateToString

class CalendarHeaderItem(
    val calVal: CalendarValue,
    val title: String
) : NUITimeListItem {
    override val headerId: String
        get() = calVal.calendar.time.dateToString("yyyy-MM-dd")
    override val headerTitle: String
        get() = title
    override val headerWeight: Long
        get() = calVal.calendar.timeInMillis
}
