package com.ralvotro.nuicore.util

import java.util.Date

/**
 * Top-level shortcut; a string that cannot be parsed yields the current time.
 */
fun stringToDate(dateString: String) : Date{
    return NUIDateTimeUtil.stringToDate(dateString)
}

fun dateToString(date: Date, dateFormat: String) : String{
    return NUIDateTimeUtil.dateToString(date, dateFormat)
}

/** Receiver form of stringToDate, as most callers write it. */
@JvmName("stringToDateOf")
fun String.stringToDate(): Date = NUIDateTimeUtil.stringToDate(this)

/** Receiver form of dateToString, as most callers write it. */
@JvmName("dateToStringOf")
fun Date.dateToString(dateFormat: String): String = NUIDateTimeUtil.dateToString(this, dateFormat)
