/*
 * Checks nuicore's date, calendar, number, file and location helpers on the host JVM. Each test
 * builds its input, calls one helper and compares the result as text, formatted with an explicit
 * pattern.
 */
package com.ralvotro.nuicore.util

import com.google.android.gms.maps.model.LatLng
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.location.NUILocationExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NUIDateTimeUtilTest {

    @Test
    fun readsEachDateShapeWithItsOwnPattern() {
        // The pattern is detected from each string's shape: "05-03-2024" is read day first, so it
        // means 5 March.
        val dayFirst = NUIDateTimeUtil.stringToDate("05-03-2024")
        val yearFirst = NUIDateTimeUtil.stringToDate("2024-03-05 10:20:30")
        assertEquals("2024-03-05", NUIDateTimeUtil.dateToString(dayFirst, "yyyy-MM-dd"))
        assertEquals("2024-03-05 10:20:30", NUIDateTimeUtil.dateToString(yearFirst, "yyyy-MM-dd HH:mm:ss"))
        assertEquals("dd MMM yyyy", NUIDateTimeUtil.detectStringFormat("05 Mar 2024"))
    }

    @Test
    fun lastDateOfASelectedMonthKnowsLeapYears() {
        // getSelectedMonthLastDate counts months from 1, so 2 is February. It returns a time on
        // the last day, 29 February 2024, at hour 23.
        val cal = Calendar.getInstance().apply { time = NUIDateTimeUtil.getSelectedMonthLastDate(2, 2024) }
        assertEquals(29, cal[Calendar.DAY_OF_MONTH])
        assertEquals(Calendar.FEBRUARY, cal[Calendar.MONTH])
        assertEquals(23, cal[Calendar.HOUR_OF_DAY])
    }

    @Test
    fun datesBetweenIncludeBothEnds() {
        val from = NUIDateTimeUtil.stringToDate("2024-02-27", "yyyy-MM-dd")
        val to = NUIDateTimeUtil.stringToDate("2024-03-01", "yyyy-MM-dd")
        // Both ends are included, and so is the leap day: 27 February to 1 March 2024 gives four
        // dates.
        assertEquals(listOf("2024-02-27", "2024-02-28", "2024-02-29", "2024-03-01"),
            NUIDateTimeUtil.getDatesBetweenInString(from, to))
    }

    @Test
    fun calendarDayAndMonthBoundsSpanTheWholeDayAndMonth() {
        val at = { cal: Calendar -> NUIDateTimeUtil.dateToString(cal.time, "yyyy-MM-dd HH:mm:ss") }
        // CalendarValue takes day, month and year, with Calendar's 0-based month, unlike
        // getSelectedMonthLastDate's 1-based month.
        val leapDay = CalendarValue(29, Calendar.FEBRUARY, 2024)
        assertEquals("2024-02-29 00:00:00", at(NUICalendarUtil.getEarliestCalendarOfDay(leapDay)))
        assertEquals("2024-02-29 23:59:59", at(NUICalendarUtil.getLatestCalendarOfDay(leapDay)))
        assertEquals("2024-02-01 00:00:00", at(NUICalendarUtil.getEarliestCalendarOfMonth(Calendar.FEBRUARY, 2024)))
        // Month bounds run from midnight on the first to the last second of the last day.
        assertEquals("2024-02-29 23:59:59", at(NUICalendarUtil.getLatestCalendarOfMonth(Calendar.FEBRUARY, 2024)))
    }

    @Test
    fun flexibleDecimalsStopAtTwoForAPrice() {
        // A value with two decimals keeps both of them.
        assertEquals("19.99", NUINumberUtil.formatNumberWithFlexibleDecimalsAndCommas(19.99))
    }

    @Test
    fun appendKeepsWhatTheFileHeld() {
        // A fresh temporary directory, so the file does not exist before the first write.
        val dir = Files.createTempDirectory("nui").toString()
        NUIFileUtil.writeToFile(dir, "log.txt", "first ")
        NUIFileUtil.appendToFile(dir, "log.txt", "second")
        assertEquals("first second", File(dir, "log.txt").readText())
    }

    @Test
    fun noAddressWhereTheGeocoderFindsNone() {
        // Robolectric's Geocoder finds no address by default, and the extractor then gives null
        // rather than throwing.
        assertNull(NUILocationExtractor.getAddressFromLatLng(LatLng(2.5, 104.5), RuntimeEnvironment.getApplication()))
    }
}
