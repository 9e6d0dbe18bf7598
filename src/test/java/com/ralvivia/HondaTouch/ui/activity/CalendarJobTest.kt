/*
 * Drives the calendar tab on a Robolectric device. An account is signed in, the main screen is
 * launched and switched to the calendar tab, and the month grid is stepped from the current month
 * to December 2026 with its next or previous button. The test then waits for the all-events list
 * to fill from the server. After that it checks which day cells are marked, how events and
 * reminders split between the event and reminder tabs, and that tapping an event opens its detail
 * screen with the right title. Navigation comes first because the lists and marks only reflect the
 * month the grid shows.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.AppHost
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.CalendarItem
import com.ralvivia.HondaTouch.ui.custom.AppCalendarView
import com.ralvivia.HondaTouch.ui.fragment.CalendarListFragment
import com.ralvotro.nuicore.ui.calendar.NUICalendarDateItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import kotlin.math.abs

/** Job 10: the calendar tab marks the month grid's event days, lists the month's events and reminders from the server and opens one. */
@RunWith(RobolectricTestRunner::class)
class CalendarJobTest {
    /**
     * Starts the shared host once, before any test in the class runs.
     */
    companion object { @BeforeClass @JvmStatic fun host() = AppHost.start() }

    /**
     * Keeps only the CalendarItem entries of the list's adapter, dropping any other kind of row,
     * and returns their descriptions in adapter order.
     */
    private fun items(list: CalendarListFragment) = list.adapter.data.filterIsInstance<CalendarItem>().map { it.desc }

    /** The row the list shows at [position], bound by its adapter as on screen. */
    @Test
    fun monthListsEventsAndRemindersByTabAndOpensAnEvent() {
        AppHost.device()
        AppHost.signIn("cal@example.com")
        val main = AppHost.launch(MainActivity::class.java)
        main.goToTab(R.id.navCalendar, false)
        val cal = main.fragCalendar
        val grid = cal.requireView().findViewById<AppCalendarView>(R.id.calendarView)
        // Counts the months from now to December 2026, with Calendar's zero-based months. In March
        // 2025 it is (2026 − 2025) × 12 + 11 − 2 = 21 clicks forward; in February 2027 it is −12 +
        // 11 − 1 = −2, so two clicks back.
        val months = (2026 - Calendar.getInstance()[Calendar.YEAR]) * 12 + Calendar.DECEMBER - Calendar.getInstance()[Calendar.MONTH]
        repeat(abs(months)) { (if (months > 0) grid.btnNext else grid.btnPrev).performClick(); AppHost.settle(1) }   // the grid to December 2026
        // The wait's own result is not checked; if the count never reaches three, the set
        // comparison below shows what did arrive.
        AppHost.settle(10) { items(cal.fragAll).size == 3 }
        assertEquals(setOf("New Model Preview", "Insurance renewal WXY 1234", "Service due WXY 1234"), items(cal.fragAll).toSet())
        // Cell tags hold the day, the zero-based month and the year, so 11 here is December.
        val marked = { d: Int -> grid.lytSwipeDate.centerInnerContainer.findViewWithTag<NUICalendarDateItemView>("${d}_11_2026")
            .let { it.lytBadge.background is GradientDrawable || it.container.background is GradientDrawable } }   // a band, or a single day's circle
        assertTrue(AppHost.settle(5) { marked(20) && marked(5) })                            // the event's first day and the insurance expiry are marked, a free day not
        assertFalse(marked(10))
        // The event tab holds only the event and the reminder tab both reminders; the reminders
        // are compared as a set, so their order is not part of the check.
        assertEquals(listOf("New Model Preview"), items(cal.fragEvent))
        assertEquals(setOf("Insurance renewal WXY 1234", "Service due WXY 1234"), items(cal.fragReminder).toSet())
        val rv = cal.fragAll.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The row is found by the event's index in the adapter data and bound through AppHost.row,
        // and its skeletalLayout is clicked as a tap would.
        AppHost.row(rv, cal.fragAll.adapter.data.indexOfFirst { it is CalendarItem && it.desc == "New Model Preview" }).findViewById<View>(R.id.skeletalLayout).performClick()
        // The tap only records the started intent; it is checked and then launched by hand.
        val next = AppHost.nextScreen(main)!!
        assertEquals(CalendarItemDetailActivity::class.java.name, next.component!!.className)
        val detail = AppHost.launch(CalendarItemDetailActivity::class.java, next)
        assertEquals("New Model Preview", detail.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
