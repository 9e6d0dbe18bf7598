/*
 * Top-level and extension shortcuts that forward to NUIDateTimeUtil; @JvmName gives the extension
 * forms distinct JVM names, so they don't clash with the top-level ones.
 */
package com.ralvotro.nuicore.util

import java.util.Date

fun stringToDate(dateString: String) : Date{
    return NUIDateTimeUtil.stringToDate(dateString)
}

fun dateToString(date: Date, dateFormat: String) : String{
    return NUIDateTimeUtil.dateToString(date, dateFormat)
}

@JvmName("stringToDateOf")
fun String.stringToDate() : Date{
    return NUIDateTimeUtil.stringToDate(this)
}

@JvmName("dateToStringOf")
fun Date.dateToString(dateFormat: String) : String{
    return NUIDateTimeUtil.dateToString(this, dateFormat)
}
