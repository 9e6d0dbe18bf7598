/*
 * Top-level wrappers that delegate to CalendarValue's factories; the no-argument form builds one
 * from a new Date, the current time.
 */
package com.ralvotro.nuicore.util

import com.ralvotro.nuicore.data.CalendarValue
import java.util.Calendar
import java.util.Date

fun getCalendarValue(cal: Calendar): CalendarValue {
    return CalendarValue.getCalendarValue(cal)
}

fun getCalendarValue(date: Date): CalendarValue {
    return CalendarValue.getCalendarValue(date)
}

fun getCalendarValue(): CalendarValue {
    return getCalendarValue(Date())
}
