/*
 * Connects the app to the Android calendar provider and builds java.util.Calendar ranges for month
 * and day views. To create an event, the code checks permission if the context is an Activity,
 * takes the first id from getCalendars and inserts an event row. It then passes the id parsed from
 * the returned Uri to addReminderToCalendar. The range helpers start from Calendar.getInstance()
 * and overwrite the date and time fields. They use zero-based months, the same values
 * getSelectedCalendarValue stores in CalendarValue and isSameDay and isSameMonth compare field by
 * field.
 */
package com.ralvotro.nuicore.util

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import android.widget.Toast
import com.ralvotro.nuicore.data.CalendarValue
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object NUICalendarUtil {
    /**
     * Index 0 is January, so a zero-based Calendar.MONTH value indexes these lists directly.
     */
    val MONTHS_LONG = arrayListOf("January", "February", "March", "April", "May", "June", "July",
        "August", "September", "October", "November", "December")
    val MONTHS_SHORT = arrayListOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug",
        "Sep", "Oct", "Nov", "Dec")

    /**
     * Sunday comes first, so a Calendar.DAY_OF_WEEK value (SUNDAY is 1) maps to index value minus
     * 1.
     */
    val DAYS_SHORT = arrayListOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    val DAYS_LONG = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")


    /**
     * These strings go into the event's RRULE column; REPEAT_RULE_ONE_OFF has zero length, so
     * addEventToCalendar writes no RRULE for it.
     */
    const val REPEAT_RULE_MONTHLY = "FREQ=MONTHLY"
    const val REPEAT_RULE_YEARLY = "FREQ=YEARLY"
    const val REPEAT_RULE_WEEKLY = "FREQ=WEEKLY"
    const val REPEAT_RULE_ONE_OFF = ""

    /**
     * Returns the new event row id, or null when a permission request was started instead or the
     * insert gave no Uri; a non-Activity context skips the permission check entirely.
     */
    fun addEventToCalendar(context: Context, startTime: Long, endTime: Long,  title: String, description: String, repeatRule: String = "", timeInMillisBeforeAlert: Long = 0) : Long? {

        if (context is Activity) {
            if (!NUIPermissionUtil.hasCalendarReadWritePermission(context)) {
                NUIPermissionUtil.requestCalendarReadWritePermission(context)
                return null
            }
        }

        // The first calendar in the provider's query order is used; an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        val calId = getCalendars(context).get(0).toLong()

        val values = ContentValues()
        values.put(CalendarContract.Events.DTSTART, startTime)
        values.put(CalendarContract.Events.DTEND, endTime)
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.HAS_ALARM, 1)
        values.put(CalendarContract.Events.CALENDAR_ID, calId)
        values.put(CalendarContract.Events.DESCRIPTION, description)

        val timeZone = TimeZone.getDefault()

        // The device's default zone id is stored with the event alongside the DTSTART and DTEND
        // millisecond values.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)
        if (repeatRule.length > 0) {
            values.put(CalendarContract.Events.RRULE, repeatRule)
        }

        val uri: Uri? =
            context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)

        // get the event ID that is the last element in the Uri
        val eventId: Long? = uri?.lastPathSegment?.toLong()

        // A reminder is added only after a successful insert and for a positive lead time, e.g.
        // 900000 ms becomes a 15-minute alert.
        if(eventId != null && timeInMillisBeforeAlert > 0){
            addReminderToCalendar(context, title, description, eventId, timeInMillisBeforeAlert)
        }

        return eventId
    }

    /**
     * The lead time is truncated to whole minutes, so 90000 ms gives 1 and anything under 60000 ms
     * gives 0; returns the reminder row id or null.
     */
    fun addReminderToCalendar(context: Context, title: String, description: String, eventId: Long, duration: Long): Long?{
        val values = ContentValues()
        values.put(
            CalendarContract.Reminders.MINUTES,
            TimeUnit.MILLISECONDS.toMinutes(duration)
        )

        values.put(CalendarContract.Reminders.EVENT_ID, eventId.toString())
        values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)

        try{
            val uri: Uri? =
                context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values)

            // A null Uri means the provider rejected the row; the toast is posted through
            // runOnUiThread so this branch can run off the main thread.
            if(uri == null){
                val toast = {
                    Toast.makeText(context, "Fail to set reminder to your device calendar.", Toast.LENGTH_SHORT).show()
                }

                (context as Activity).runOnUiThread(toast)

                return null
            }

            return uri?.lastPathSegment?.toLong()

        } catch (ex: Exception){
            ex.printStackTrace()
            Toast.makeText(context, "Fail to set reminder to your device calendar.", Toast.LENGTH_SHORT).show()
        }

        return null
    }

    /**
     * Builds the event's content Uri from its row id and logs how many rows the provider removed,
     * which is 0 for an unknown id.
     */
    fun deleteCalendarEvent(context: Context, eventId: Long){
        val deleteUri: Uri? = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        val rows = context.contentResolver.delete(deleteUri!!, null, null)
        Log.e("NUICalendarUtil", "Calendar event row deleted: $rows")
    }

    /**
     * Gives local midnight on day 1 of the month, e.g. month 1 yields 1 February 00:00:00.000 of
     * the given year.
     */
    fun getEarliestCalendarOfMonth(month: Int, year: Int): Calendar{
        val calObj =  Calendar.getInstance()
        calObj.set(Calendar.YEAR, year)
        calObj.set(Calendar.MONTH, month)
        calObj.set(Calendar.DAY_OF_MONTH, 1)
        calObj.set(Calendar.HOUR_OF_DAY,0)
        calObj.clear(Calendar.MINUTE)
        calObj.clear(Calendar.SECOND)
        calObj.clear(Calendar.MILLISECOND)

        return calObj
    }

    /**
     * The end is found with getActualMaximum, so month 1 gives day 29 in a leap year and 28
     * otherwise, at 23:59:59.
     */
    fun getLatestCalendarOfMonth(month: Int, year: Int): Calendar{
        val calObj =  Calendar.getInstance()
        calObj.set(Calendar.YEAR, year)
        calObj.set(Calendar.MONTH, month)
        calObj.set(Calendar.DAY_OF_MONTH, 1) // so a 29th-31st today does not roll the month over first
        calObj.set(Calendar.DAY_OF_MONTH, calObj.getActualMaximum(Calendar.DAY_OF_MONTH)) //last day of month
        calObj.set(Calendar.HOUR_OF_DAY,23)
        calObj.set(Calendar.MINUTE,59)
        calObj.set(Calendar.SECOND, 59)

        return calObj
    }

    /**
     * CalendarValue fields are copied straight into Calendar, so its month must already be
     * zero-based.
     */
    fun getEarliestCalendarOfDay(calItem: CalendarValue) : Calendar{
        val calObj =  Calendar.getInstance()
        calObj.set(Calendar.YEAR, calItem.year)
        calObj.set(Calendar.MONTH, calItem.month)
        calObj.set(Calendar.DAY_OF_MONTH, calItem.day)
        calObj.set(Calendar.HOUR_OF_DAY,0)
        calObj.clear(Calendar.MINUTE)
        calObj.clear(Calendar.SECOND)
        calObj.clear(Calendar.MILLISECOND)

        return calObj
    }

    /**
     * Mirrors getEarliestCalendarOfDay but sets the time to 23:59:59.
     */
    fun getLatestCalendarOfDay(calItem: CalendarValue) : Calendar{
        val calObj =  Calendar.getInstance()
        calObj.set(Calendar.YEAR, calItem.year)
        calObj.set(Calendar.MONTH, calItem.month)
        calObj.set(Calendar.DAY_OF_MONTH, calItem.day)
        calObj.set(Calendar.HOUR_OF_DAY,23)
        calObj.set(Calendar.MINUTE,59)
        calObj.set(Calendar.SECOND, 59)

        return calObj
    }

    fun isSameDay(cal1: CalendarValue, cal2: CalendarValue): Boolean {
        val isSameYear = cal1.year == cal2.year
        val isSameMonth = cal1.month == cal2.month
        val isSameDay = cal1.day == cal2.day

        return isSameYear && isSameMonth && isSameDay
    }

    fun isSameMonth(cal1: CalendarValue, cal2: CalendarValue): Boolean{
        val isSameYear = cal1.year == cal2.year
        val isSameMonth = cal1.month == cal2.month

        return isSameYear && isSameMonth
    }


    /**
     * A null argument reads today's date; month comes from Calendar.MONTH and stays zero-based.
     */
    fun getSelectedCalendarValue(calTarget: Calendar? = null) : CalendarValue {
        var cal: Calendar
        if(calTarget != null)
            cal = calTarget
        else{
            cal = Calendar.getInstance()
        }

        val day = cal.get(Calendar.DAY_OF_MONTH)
        val month = cal.get(Calendar.MONTH)
        val year = cal.get(Calendar.YEAR)
        return CalendarValue(day, month, year)
    }

    /**
     * Queries every calendar row and returns each _ID as a string in cursor order, or an empty
     * list when the cursor has no rows.
     */
    fun getCalendars(c: Context): MutableList<String>  {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)

        val calendars: Uri = Uri.parse("content://com.android.calendar/calendars")
        val cursor: Cursor? = c.contentResolver.query(calendars, projection, null, null, null)

        var calendardIds = mutableListOf<String>()

        if (cursor!!.moveToFirst()) {
            var calName: String
            var calID: String
            // Column indices are resolved once from the projection before the loop reads each row.
            val nameCol: Int = cursor!!.getColumnIndex(projection[1])
            val idCol: Int = cursor!!.getColumnIndex(projection[0])
            do {
                calName = cursor!!.getString(nameCol)
                calID = cursor!!.getString(idCol)
                Log.e("AppUtil", "Found calendar with id $calID and name : $calName")
                calendardIds.add(calID)
            } while (cursor!!.moveToNext())
            cursor.close()
        }

        return calendardIds
    }
}
