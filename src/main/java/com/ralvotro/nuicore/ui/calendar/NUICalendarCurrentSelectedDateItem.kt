package com.ralvotro.nuicore.ui.calendar

import com.ralvotro.nuicore.data.CalendarValue

/**
 * The date a calendar view shows as selected (or today). Month is 0-based, as in java.util.Calendar.
 */
class NUICalendarCurrentSelectedDateItem(day: Int, month: Int, year: Int) : CalendarValue(day, month, year)
