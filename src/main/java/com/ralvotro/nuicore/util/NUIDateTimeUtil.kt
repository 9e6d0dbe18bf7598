/*
 * Formats, parses and compares java.util.Date values with SimpleDateFormat and Calendar, always in
 * the default time zone and with Locale.US month and day names. Parsing either takes an explicit
 * pattern or, through stringToDate(String), infers one by reducing the text to a digit/letter
 * skeleton in detectStringFormat; on any failure it returns the current time. The relative-time
 * methods share one path: getTimeDifferenceInLong gives the elapsed milliseconds, those are split
 * into whole days plus hour, minute and second remainders, and the largest non-zero unit picks the
 * text. The month-bound, week, month and day-range helpers build a fresh Calendar on each call,
 * and the object holds only constants, so no state carries over between calls.
 */
package com.ralvotro.nuicore.util

import android.util.Log
import com.ralvotro.nuicore.data.CalendarValue
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

object NUIDateTimeUtil {
    /**
     * Every constant is a SimpleDateFormat pattern; because each formatter here is built with
     * Locale.US, MMM and EEE render as English abbreviations.
     */
    const val FORMAT_MMM_d_yyyy = "MMM d, yyyy"
    const val FORMAT_dd_MMM_yyyy = "dd MMM yyyy"
    const val FORMAT_d_MMM_yyyy = "d MMM yyyy"
    const val FORMAT_dd_MMM = "dd MMM"
    const val FORMAT_dd_MM_yyyy = "dd/MM/yyyy"
    const val FORMAT_dd_MM_yyyy_dash = "dd-MM-yyyy"
    const val FORMAT_yyyy_MM_dd = "yyyy-MM-dd"
    const val FORMAT_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_yyyy_MM_dd_T_HH_mm_ss_Z = "yyyy-MM-dd'T'HH:mm:ss Z"

    const val FORMAT_yyyyMMdd_HHmmss = "yyyyMMdd_HHmmss"


    /**
     * hh is the 1–12 hour clock and a is the AM/PM marker; FORMAT_hh_mm_12 drops the marker and
     * FORMAT_HH_mm_24 uses the 0–23 clock.
     */
    const val FORMAT_hh_mm_a = "hh:mm a"
    const val FORMAT_hh_mm_12 = "hh:mm"
    const val FORMAT_HH_mm_24 = "HH:mm"
    const val FORMAT_hh_mm_a_dd_MMM_yyyy = "hh:mm a, dd MMM yyyy"
    const val FORMAT_dd_MMM_yyyy_hh_mm_a = "dd MMM yyyy, hh:mm a"
    /**
     * The pattern uses slashes and the 12-hour clock with an AM/PM marker.
     */
    const val FORMAT_yyyyMMdd_HHmmA = "yyyy/MM/dd hh:mm a"
    const val FORMAT_hh_mm_dd_MMM_yyyy = "HH:mm, dd MMM yyyy"


    const val FORMAT_dd_MMM_yyyy_HH_mm = "dd MMM yyyy, HH:mm"
    /**
     * The relative-time methods use this pattern for differences of seven days or more.
     */
    const val FORMAT_EEE_MMM_d_yyy = "EEE, MMM d yyyy"
    /**
     * Holds the same pattern as FORMAT_EEEE_DD_MMM_yyyy.
     */
    const val FORMAT_EEEE_MMM_d_yyy = "EEEE, dd MMM yyyy"
    const val FORMAT_EEE_DD_MMM_yyyy = "EEE, dd MMM yyyy"
    const val FORMAT_EEEE_DD_MMM_yyyy = "EEEE, dd MMM yyyy"


    /**
     * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between calls
     * or threads; parse throws ParseException when the text does not match, and the text is read
     * in the default time zone.
     */
    fun stringToDate(dateString: String, dateFormat: String): Date {
        val formatter = SimpleDateFormat(dateFormat, Locale.US)
        return formatter.parse(dateString)
    }


    fun dateToString(date: Date, dateFormat: String): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.US)
        return formatter.format(date)
    }

    /**
     * Returns currentDate minus previousDate in milliseconds: positive when previousDate is
     * earlier, negative when it lies in the future.
     */
    fun getTimeDifferenceInLong(
        previousDate: Date,
        currentDate: Date = Date()
    ): Long {
        return currentDate.time - previousDate.time
    }

    /**
     * Infers the pattern from the shape of the text; any exception, including a ParseException
     * when the inferred or fallback pattern does not fit, yields the current time instead of an
     * error, so callers cannot tell a failed parse from now.
     */
    fun stringToDate(dateString: String): Date {
        return try {
            stringToDate(dateString, detectStringFormat(dateString))
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }

    }


    fun getTimeFromDefaultTimeZone(
        datetime: Date, format: String = NUIDateTimeUtil.FORMAT_hh_mm_a
    ): String {
        return dateToString(datetime, format)
    }

    fun getDateFromDefaultTimeZone(
        datetime: Date,
        format: String = NUIDateTimeUtil.FORMAT_yyyy_MM_dd
    ): String {
        return dateToString(datetime, format)
    }

    /**
     * Splits the difference into whole days plus the hours, minutes and seconds left within the
     * day, hour and minute, then reports only the largest non-zero unit; for example 90,061,000 ms
     * (1 d 1 h 1 min 1 s) gives "1d", and 3,725,000 ms gives "1h".
     */
    fun getDateTimeDifferenceInShort(
        previousTime: Date,
        currentDate: Date = Date()
    ): String {
        val timeDifferenceInLong = getTimeDifferenceInLong(previousTime, currentDate)
        val days = TimeUnit.MILLISECONDS.toDays(timeDifferenceInLong)
        // The hour count is taken from the remainder of the day, so hours stay in 0–23; in the
        // same way minutes and seconds stay in 0–59.
        val daysInMilli = timeDifferenceInLong % TimeUnit.DAYS.toMillis(1)
        val hours = TimeUnit.MILLISECONDS.toHours(daysInMilli)
        val hoursInMilli = timeDifferenceInLong % TimeUnit.HOURS.toMillis(1)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(hoursInMilli)
        val minutesInMilli = timeDifferenceInLong % TimeUnit.MINUTES.toMillis(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(minutesInMilli )

        return when {
            days>0 -> {
                "${days.toInt()}d"
            }
            hours>0 -> {
                "${hours.toInt()}h"
            }
            minutes>0 -> {
                "${minutes.toInt()}m"
            }
            // Reached for differences under one second and for any future date, because negative
            // milliseconds make every unit zero or negative.
            seconds<1 -> {
                "Now"
            }
            seconds.toInt() == 1 -> {
                "1s"
            }
            else -> {
                "${seconds.toInt()}s"
            }
        }
    }


    /**
     * Uses the same unit breakdown as getDateTimeDifferenceInShort but writes words with singular
     * forms; exactly one day reads "1 day ago", two to six days read "N days ago", and from seven
     * days the text becomes previousDate formatted with FORMAT_EEE_MMM_d_yyy.
     */
    fun getDateDifferenceAsString(
        previousDate: Date,
        currentDate: Date = Date()
    ): String {
        val timeDifferenceInLong = getTimeDifferenceInLong(previousDate, currentDate)
        val days = TimeUnit.MILLISECONDS.toDays(timeDifferenceInLong)
        val daysInMilli = timeDifferenceInLong % TimeUnit.DAYS.toMillis(1)
        val hours = TimeUnit.MILLISECONDS.toHours(daysInMilli)
        val hoursInMilli = timeDifferenceInLong % TimeUnit.HOURS.toMillis(1)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(hoursInMilli)
        val minutesInMilli = timeDifferenceInLong % TimeUnit.MINUTES.toMillis(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(minutesInMilli )

        return when {
            days > 0 -> {
                when {
                    days.toInt() == 1 -> {
                        "${days.toInt()} day ago"
                    }
                    days>6 -> {
                        "${getDateFromDefaultTimeZone(previousDate, FORMAT_EEE_MMM_d_yyy)}"
                    }
                    else -> {
                        "${days.toInt()} days ago"
                    }
                }
            }
            hours>0 -> {
                when {
                    hours.toInt() == 1 -> {
                        "1 hr ago"
                    }
                    else -> {
                        "${hours.toInt()} hrs ago"
                    }
                }
            }
            minutes>0 -> {
                when {
                    minutes.toInt() == 1 -> {
                        "1 min ago"
                    }
                    else -> {
                        "${minutes.toInt()} mins ago"
                    }
                }
            }
            // Covers differences below one second and all future dates, as in the short form.
            seconds<1 -> {
                "Just now"
            }else->{
                when {
                    seconds.toInt() == 1 -> {
                        "1 sec ago"
                    }
                    else -> {
                        "${seconds.toInt()} secs ago"
                    }
                }
            }

        }
    }


    /**
     * Same thresholds as getDateDifferenceAsString, but day-level results also carry
     * previousDate's clock time in FORMAT_hh_mm_a, such as "2 days ago at 09:15 AM"; results under
     * one day carry no time.
     */
    fun getDateTimeDifferenceAsString(
        previousDate: Date,
        currentDate: Date = Date()
    ): String {
        val timeDifferenceInLong = getTimeDifferenceInLong(previousDate, currentDate)
        val days = TimeUnit.MILLISECONDS.toDays(timeDifferenceInLong)
        val daysInMilli = timeDifferenceInLong % TimeUnit.DAYS.toMillis(1)
        val hours = TimeUnit.MILLISECONDS.toHours(daysInMilli)
        val hoursInMilli = timeDifferenceInLong % TimeUnit.HOURS.toMillis(1)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(hoursInMilli)
        val minutesInMilli = timeDifferenceInLong % TimeUnit.MINUTES.toMillis(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(minutesInMilli )
        return when {
            days > 0 -> {
                when {
                    days.toInt() == 1 -> {
                        "1 day ago at ${getTimeFromDefaultTimeZone(previousDate)}"
                    }
                    days>6 -> {
                        "${getDateFromDefaultTimeZone(previousDate, FORMAT_EEE_MMM_d_yyy)}, ${getTimeFromDefaultTimeZone(previousDate)}"
                    }
                    else -> {
                        "${days.toInt()} days ago at ${getTimeFromDefaultTimeZone(previousDate)}"
                    }
                }
            }
            hours>0 -> {
                when {
                    hours.toInt() == 1 -> {
                        "1 hr ago"
                    }
                    else -> {
                        "${hours.toInt()} hrs ago"
                    }
                }
            }
            minutes>0 -> {
                when {
                    minutes.toInt() == 1 -> {
                        "1 min ago"
                    }
                    else -> {
                        "${minutes.toInt()} mins ago"
                    }
                }
            }
            seconds<1 -> {
                "Just now"
            }else->{
                when {
                    seconds.toInt() == 1 -> {
                        "1 sec ago"
                    }
                    else -> {
                        "${seconds.toInt()} secs ago"
                    }
                }
            }

        }
    }


    /**
     * Compact variant with hr, min and sec suffixes and no singular case; the unit breakdown
     * matches the other difference methods.
     */
    fun getDateTimeDifferenceShort(
        previousDate: Date,
        currentDate: Date = Date()
    ): String {
        val timeDifferenceInLong = getTimeDifferenceInLong(previousDate, currentDate)
        val days = TimeUnit.MILLISECONDS.toDays(timeDifferenceInLong)
        val daysInMilli = timeDifferenceInLong % TimeUnit.DAYS.toMillis(1)
        val hours = TimeUnit.MILLISECONDS.toHours(daysInMilli)
        val hoursInMilli = timeDifferenceInLong % TimeUnit.HOURS.toMillis(1)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(hoursInMilli)
        val minutesInMilli = timeDifferenceInLong % TimeUnit.MINUTES.toMillis(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(minutesInMilli )


        return when {
            days>0->{
                "${days.toInt()}d"
            }
            hours>0->{
                "${hours.toInt()}hr"
            }
            minutes>0->{
                "${minutes.toInt()}min"
            }
            seconds<1->{
                "Now"
            }
            else->{
                "${seconds.toInt()}sec"
            }

        }
    }

    /**
     * Calendar resolves the set fields only when time is read, which gives midnight on the first
     * of the current month in the default time zone.
     */
    fun getCurrentMonthFirstDate(): Date {
        val getCurrent = Calendar.getInstance()
        getCurrent[Calendar.DAY_OF_MONTH] = 1
        getCurrent[Calendar.HOUR_OF_DAY] = 0
        getCurrent[Calendar.MINUTE] = 0
        getCurrent[Calendar.SECOND] = 0
        return getCurrent.time
    }

    /**
     * month is 1-based and is shifted to Calendar's 0-based MONTH, so month = 3 sets MONTH 2; no
     * field is read between the set calls, so the day is already 1 when the date is resolved and a
     * short target month cannot overflow.
     */
    fun getSelectedMonthFirstDate(month: Int, year: Int): Date {
        val getCurrent = Calendar.getInstance()
        getCurrent.set(Calendar.YEAR, year)
        getCurrent.set(Calendar.MONTH, month-1)

        getCurrent[Calendar.DAY_OF_MONTH] = 1
        getCurrent[Calendar.HOUR_OF_DAY] = 0
        getCurrent[Calendar.MINUTE] = 0
        getCurrent[Calendar.SECOND] = 0
        return getCurrent.time
    }

    fun getCurrentMonthLastDate(): Date {
        val getCurrent = Calendar.getInstance()
        // getActualMaximum reads the current month's length, for example 30 for April, or 28 or 29
        // for February.
        getCurrent.set(Calendar.DAY_OF_MONTH, getCurrent.getActualMaximum(Calendar.DAY_OF_MONTH))
        getCurrent[Calendar.HOUR_OF_DAY] = 23
        getCurrent[Calendar.MINUTE] = 59
        getCurrent[Calendar.SECOND] = 59
        return getCurrent.time
    }

    /**
     * Day equality is delegated to CalendarValue after both dates are converted with
     * getCalendarValue.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        return CalendarValue.getCalendarValue(date1).isSameDay(
            CalendarValue.getCalendarValue(
                date2
            )
        )
    }

    fun isToday(date: Date): Boolean {
        return isSameDay(Date(), date)
    }

    /**
     * Takes the same 1-based month as getSelectedMonthFirstDate; a February in a leap year gives
     * maxDay 29, otherwise 28, and the result is 23:59:59 on that day.
     */
    fun getSelectedMonthLastDate(month: Int, year: Int): Date {
        val getCurrent = Calendar.getInstance()
        getCurrent.set(Calendar.YEAR, year)
        getCurrent.set(Calendar.MONTH, month-1)
        // Start from day 1 so the selected month does not roll over before its length is read
        getCurrent.set(Calendar.DAY_OF_MONTH, 1)
        val maxDay = getCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)
        getCurrent.set(Calendar.DAY_OF_MONTH, maxDay)
        getCurrent[Calendar.HOUR_OF_DAY] = 23
        getCurrent[Calendar.MINUTE] = 59
        getCurrent[Calendar.SECOND] = 59

        // Logs the computed bounds at error level on every call.
        Log.e("NUIDateTimeUtil", "Year $year month $month max day $maxDay datetime ${dateToString(Date(getCurrent.timeInMillis), FORMAT_yyyy_MM_dd_HH_mm_ss)}")
        return getCurrent.time
    }


    /**
     * True when at most 86,400,000 ms have passed; a future date gives a negative difference and
     * so also counts as within 24 hours.
     */
    fun isWithin24Hrs(date: Date): Boolean {
        return getTimeDifferenceInLong(date) <= TimeUnit.DAYS.toMillis(1)
    }

    /**
     * Reads the week and year for now from one Calendar, then reuses that Calendar for date;
     * WEEK_OF_YEAR follows the default locale's first-day-of-week and minimal-days rules.
     */
    fun isThisWeek(date: Date): Boolean {
        val cal = Calendar.getInstance()
        val weekNumber1 = cal[Calendar.WEEK_OF_YEAR]
        val year1 = cal[Calendar.YEAR]
        cal.time = date
        val weekNumber2 = cal[Calendar.WEEK_OF_YEAR]
        val year2 = cal[Calendar.YEAR]
        return weekNumber2 == weekNumber1 && year1 == year2
    }

    /**
     * Compares the MONTH and YEAR of now with those of date in the default time zone.
     */
    fun isThisMonth(date: Date): Boolean {
        val cal = Calendar.getInstance()
        val month1 = cal[Calendar.MONTH]
        val year1 = cal[Calendar.YEAR]
        cal.time = date
        val month2 = cal[Calendar.MONTH]
        val year2 = cal[Calendar.YEAR]
        return month1 == month2 && year1 == year2
    }

    /**
     * Turns every ASCII digit and letter into x and looks the resulting skeleton up in the map;
     * for example, four digits, a dash, two digits, a dash and two digits become xxxx-xx-xx, which
     * maps to yyyy-MM-dd.
     */
    fun detectStringFormat(dateString: String): String {
        val formats: MutableMap<String, String> = HashMap()
        formats["xxxxxxxx_xxxxxx"] = "yyyyMMdd_HHmmss"
        formats["xxxx-xx-xx xx:xx:xx"] = "yyyy-MM-dd HH:mm:ss"
        formats["xxxx/xx/xx xx:xx:xx"] = "yyyy/MM/dd HH:mm:ss"
        formats["xxxx-xx-xx"] = "yyyy-MM-dd"
        formats["xxxx/xx/xx"] = "yyyy/MM/dd"
        formats["xx:xx:xx xxxx-xx-xx"] = "HH:mm:ss yyyy-MM-dd"
        formats["xx:xx:xx xxxx/xx/xx"] = "HH:mm:ss yyyy/MM/dd"
        formats["xxxx-xx-xx xx:xx"] = "yyyy-MM-dd HH:mm"
        formats["xxxx/xx/xx xx:xx"] = "yyyy/MM/dd HH:mm"
        // Skeletons that start with two characters are always read day first, so a month-first
        // string is parsed as day-first or fails.
        formats["xx-xx-xxxx"] = "dd-MM-yyyy"
        formats["xx/xx/xxxx"] = "dd/MM/yyyy"
        formats["xx:xx"] = "HH:mm"
        formats["xx-xx-xxxx xx:xx:xx"] = "dd-MM-yyyy HH:mm:ss"
        formats["xx/xx/xxxx xx:xx:xx"] = "dd/MM/yyyy HH:mm:ss"
        // Month names also become xxx, because letters are replaced as well as digits.
        formats["xx xxx xxxx"] = "dd MMM yyyy"

        var emptyPattern = dateString
        emptyPattern = emptyPattern.replace("[0-9]".toRegex(), "x")
        emptyPattern = emptyPattern.replace("[a-z]".toRegex(), "x")
        emptyPattern = emptyPattern.replace("[A-Z]".toRegex(), "x")
        // Any skeleton not in the map, including one with non-ASCII letters or extra spaces, falls
        // back to yyyy-MM-dd HH:mm:ss.
        return formats[emptyPattern] ?: "yyyy-MM-dd HH:mm:ss"
    }

    /**
     * Returns every day from date1 to date2 inclusive, stepping one calendar day at a time and
     * keeping date1's clock time; if date1 is after date2 the list is empty, and if date2's time
     * of day is earlier than date1's, date2's own day is left out.
     */
    fun getDatesBetween(date1: Date, date2: Date): List<Date> {
        val dates: MutableList<Date> = ArrayList()
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2

        // after is strict, so a step that lands exactly on date2 is still added.
        while (!cal1.after(cal2)) {
            dates.add(cal1.time)
            cal1.add(Calendar.DATE, 1)
        }
        return dates
    }


    /**
     * Same walk as getDatesBetween, but each day is formatted with dateFormat as it is added.
     */
    fun getDatesBetweenInString(date1: Date, date2: Date, dateFormat: String = FORMAT_yyyy_MM_dd): List<String> {
        val dates: MutableList<String> = ArrayList()
        val cal1 = Calendar.getInstance()
        cal1.time = date1
        val cal2 = Calendar.getInstance()
        cal2.time = date2

        while (!cal1.after(cal2)) {
            dates.add(dateToString(cal1.time, dateFormat))
            cal1.add(Calendar.DATE, 1)
        }
        return dates
    }

}
