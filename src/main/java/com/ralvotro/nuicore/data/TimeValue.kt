/*
 * Formats an hour and minute as 24-hour or 12-hour text through NUIDateTimeUtil.
 */
package com.ralvotro.nuicore.data

import com.ralvotro.nuicore.util.NUIDateTimeUtil
import java.util.Calendar

class TimeValue(var hour: Int, var minute: Int) {

    fun get24HourString(): String {
        // Only hour and minute are set on a calendar for the current moment, so the date and
        // seconds come from now.
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, this.hour)
        cal.set(Calendar.MINUTE, this.minute)
        return NUIDateTimeUtil.dateToString(cal.time, "HH:mm")
    }

    fun get12HourString(): String {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, this.hour)
        cal.set(Calendar.MINUTE, this.minute)
        return NUIDateTimeUtil.dateToString(cal.time, "hh:mm a")
    }
}
