package com.ralvotro.nuicore.ui.calendar

import com.ralvotro.nuicore.data.CalendarValue

/**
 * A date cell of a month or week view. Month is 0-based, as in java.util.Calendar.
 */
class NUICalendarDateItem(day: Int, month: Int, year: Int) : CalendarValue(day, month, year)
