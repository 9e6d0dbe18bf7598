/*
 * Builds a Gson with the date and RealmList adapters that ApisImpl registers, then checks dates in
 * both directions and lists when reading. With both a deserializer and a serializer registered for
 * Date, reading uses the first and writing the second.
 */
package com.ralvivia.HondaTouch.web

import com.google.gson.GsonBuilder
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** The adapters ApisImpl registers on its Gson: dates both ways, and string lists into RealmList. */
class WebGsonTest {
    private val gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, GsonDateDeserializer())
        .registerTypeAdapter(Date::class.java, GsonDateSerializer())
        .registerTypeAdapter(RealmListTypeToken().type, RealmListTypeAdapter()).create()

    @Test
    fun datesAreReadInTheirDetectedFormatAndWrittenInTheServerFormat() {
        val read = gson.fromJson("\"2024-05-01 14:30:05\"", Date::class.java)
        val cal = Calendar.getInstance().apply { time = read }
        // Calendar months count from 0, so May is 4.
        assertEquals(listOf(2024, 4, 1, 14, 30, 5), listOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND).map { cal.get(it) })
        val morning = Calendar.getInstance().apply { set(2024, 4, 1, 9, 15, 0) }.time
        assertEquals("\"2024-05-01 09:15:00\"", gson.toJson(morning))
    }

    @Test
    fun afternoonTimesAreWrittenOnThe24HourClock() {
        val afternoon = Calendar.getInstance().apply { set(2024, 4, 1, 14, 30, 5) }.time
        // Hour 14 is written as 14, not as 02.
        assertEquals("\"2024-05-01 14:30:05\"", gson.toJson(afternoon))
    }

    @Test
    fun realmListReadsEveryElementOfTheArray() {
        val list = gson.fromJson<RealmList<Any>>("[\"a\", \"b\", 3]", RealmListTypeToken().type)
        // The number 3 comes back as the string "3", so every element is read as a string.
        assertEquals(listOf<Any>("a", "b", "3"), list.toList())
    }
}
