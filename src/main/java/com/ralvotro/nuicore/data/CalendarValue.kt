/*
 * Stores a date as day, month and year, and converts to and from java.util.Calendar.
 */
package com.ralvotro.nuicore.data

import java.util.Calendar
import java.util.Date

/**
 * month uses Calendar.MONTH numbering, so January is 0.
 */
open class CalendarValue(var day: Int, var month: Int, var year: Int) {

    companion object {
        fun getCalendarValue(cal: Calendar): CalendarValue {
            return CalendarValue(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH), cal.get(Calendar.YEAR))
        }

        fun getCalendarValue(date: Date): CalendarValue {
            val cal = Calendar.getInstance()
            cal.time = date
            return getCalendarValue(cal)
        }
    }

    /**
     * Starts from the current moment and overwrites only year, month and day, so the time of day
     * is the current one.
     */
    val calendar: Calendar get() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, this.year)
        cal.set(Calendar.MONTH, this.month)
        cal.set(Calendar.DAY_OF_MONTH, this.day)
        return cal
    }

    fun isSameDay(cal: CalendarValue): Boolean {
        return cal.day == day && cal.month == month && cal.year == year
    }
}
