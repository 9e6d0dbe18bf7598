/*
 * Shows a month calendar above three tabbed lists (All, Events, Reminder) and fills both with the
 * events and reminders of the visible month. initialize builds the tab pages before the first
 * fetch, since the fetch writes into those pages. fetchFromServer asks the view model for events,
 * then for reminders, and hands both lists to the three list fragments and to the calendar's
 * highlight builders. Picking a new month in the calendar, or a "calendarRefresh" bus event, runs
 * the fetch again for the stored month and year. The lateinit page fields and the selected month
 * and year are shared by all of these paths.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.CalendarItem
import com.ralvivia.HondaTouch.data.UpcomingEvent
import com.ralvivia.HondaTouch.data.UpcomingReminder
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.EventViewModel
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.data.busevent.BusEventReceive
import com.ralvotro.nuicore.ui.calendar.NUICalendarHighlightItem
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIFragmentPagerAdapter
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.match
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_calendar.*
import org.jetbrains.anko.doAsync

class CalendarFragment : AppFragment() {

    lateinit var adapter: NUIFragmentPagerAdapter
    /**
     * Taken once when the fragment is created and never moved, so "today" stays the creation day
     * for the fragment's whole life.
     */
    val today = Calendar.getInstance()
    lateinit var viewModel: EventViewModel
    lateinit var fragAll: CalendarListFragment
    lateinit var fragReminder: CalendarListFragment
    lateinit var fragEvent: CalendarListFragment

    /**
     * Hold the month shown in the calendar in Calendar.MONTH form (0-based) and its year; null
     * until setupCalendar runs. The +1 to a 1-based month is done only where fetchFromServer is
     * called.
     */
    var calendarMonthSelected: Int? = null
    var calendarYearSelected: Int? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    /**
     * The order matters here: setupViewPager assigns fragAll, fragEvent and fragReminder, and
     * fetchFromServer reads them at once, so the fetch must come last.
     */
    override fun initialize(view: View) {
        log(this, "CalendarFragment is being initialized")
        viewModel = ViewModelProvider(this)[EventViewModel::class.java]

        initCalendarSettings()
        ViewUtil.setViewFont(calendarView)
        myhondaToolbar.setTitleText("Calendar")
        ViewUtil.setViewFont(myhondaToolbar)
        // post runs after layout, so measured heights are set. Example: header 900, tab bar 100,
        // status bar 60 gives a scroll area 740 tall.
        rvCollapse.post {
            val headerHeight = rvCollapse.measuredHeight
            val tabHeight = lytTabLayout.measuredHeight
            val statusbar = statusbar.measuredHeight
            val viewPagerLP = lytScrollContent.layoutParams ?: LinearLayout.LayoutParams(-1, -1)
            viewPagerLP.height = headerHeight -tabHeight -statusbar
            lytScrollContent.layoutParams = viewPagerLP
            lytScrollContent.invalidate();
            lytScrollContent.requestLayout();
        }
        rvCollapse.nestedScrollView.isNestedScrollingEnabled = false
        setupCalendar()
        setupViewPager(ArrayList())
        fetchFromServer(true, false, today.getActualMaximum(Calendar.DATE), today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR))
    }

    /**
     * month is 1-based. For month 3 and endOfMonth 31 the range is "YYYY-03-01 00:00:00" to
     * "YYYY-03-31 23:59:59"; one-digit months are zero-padded, endOfMonth is not. shouldAppend is
     * not read.
     */
    private fun fetchFromServer(
        shouldSkeletal: Boolean,
        shouldAppend : Boolean,
        endOfMonth: Int?,
        month: Int,
        year: Int?,
    ) {
        if (shouldSkeletal) {
            fragEvent.startSkeletalLoading()

            fragAll.startSkeletalLoading()
            fragReminder.startSkeletalLoading()
        }
        var m = month.toString()
        if (month < 10) m = "%02d".format(month)
        val fromDate = "$year-$m" + "-01" + " 00:00:00"
        val toDate = "$year-$m" + "-$endOfMonth 23:59:59"

        // Reminders are requested only after the event call returns. Both lists go to the tabs
        // and the month grid's highlights whatever the outcome, and a null list becomes empty. userId!! throws if no user is
        // signed in.
        viewModel.getEventList(requireContext(), fromDate, toDate) { isSuccess, errors, eventList ->
            viewModel.getReminderList(
                requireContext(),
                IAuth.get().userId!!,
                fromDate,
                toDate
            ) { _, _, reminderList ->
                updateFragmentEvents(eventList.orEmpty(), reminderList.orEmpty(), month, year)
                // The calendar gets event highlights followed by reminder highlights in a single
                // list.
                calendarView.setHighlightList(getEventHighlightList(eventList.orEmpty()) + getReminderHighlightList(reminderList.orEmpty()))
            }
        }
    }


    /**
     * Seeds the stored month before the listener is set, so picking the month already shown does
     * not fetch again.
     */
    private fun setupCalendar() {
        calendarMonthSelected = today.get(Calendar.MONTH)
        calendarYearSelected = today.get(Calendar.YEAR)
        calendarView.onMonthSelect = { month, year ->
            if (!(calendarMonthSelected == month && calendarYearSelected == year)) {
                calendarMonthSelected = month
                calendarYearSelected = year
                // The calendar gives a 0-based month, as the stored value and the +1 show.
                // Selecting index 1 fetches month 2 with that month's last day.
                fetchFromServer(true, false, calculateEndOfMonth(month + 1, year), month + 1, year)

            }
        }
        calendarView.onDateSelect = { _, _, _ -> }
    }

    private fun populateEventAndReminder(eventList: List<UpcomingEvent>, reminderList: List<UpcomingReminder>){
        // Runs off the main thread, and month and year stay null in this path.
        doAsync {
            updateFragmentEvents(eventList, reminderList)
        }
    }

    /**
     * Makes one highlight per CalendarItem, so a three-day event marks three days. Each highlight
     * takes its color from the item and white as its last color.
     */
    private fun getEventHighlightList(eventList: List<UpcomingEvent>): ArrayList<NUICalendarHighlightItem> {
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.calendarRed)
        val blackColor = ContextCompat.getColor(requireContext(), R.color.calendarBlack)
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.nui_white)
        val highlightList = ArrayList<NUICalendarHighlightItem>()
        getListOfDatesToHighlight(eventList).forEach { item ->
            val day = item.calVal.day
            val month = item.calVal.month
            val year = item.calVal.year
            highlightList.add(
                NUICalendarHighlightItem(
                    day,
                    month,
                    year,
                    item.id,
                    item.getColor(requireContext()),
                    whiteColor
                )
            )
        }
        return highlightList
    }

    /**
     * Builds highlights the same way as getEventHighlightList, using the reminder items.
     */
    private fun getReminderHighlightList(reminderList: List<UpcomingReminder>): ArrayList<NUICalendarHighlightItem> {
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.calendarRed)
        val blackColor = ContextCompat.getColor(requireContext(), R.color.calendarBlack)
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.nui_white)
        val highlightList = ArrayList<NUICalendarHighlightItem>()
        getListOfDatesToHighlightReminder(reminderList).forEach { item ->
            val day = item.calVal.day
            val month = item.calVal.month
            val year = item.calVal.year
            highlightList.add(
                NUICalendarHighlightItem(
                    day,
                    month,
                    year,
                    item.id,
                    item.getColor(requireContext()),
                    whiteColor
                )
            )
        }
        return highlightList
    }

    /**
     * Each page gets only its own data. The All page gets both lists, Reminder gets reminders and
     * Events gets events.
     */
    private fun updateFragmentEvents(
        eventList: List<UpcomingEvent>,
        reminderList: List<UpcomingReminder>,
        month: Int? = null,
        year: Int? = null
    ) {
        fragAll.populateCalenderAll(eventList, reminderList, month, year)
        fragReminder.populateCalenderReminder(reminderList, month, year)
        fragEvent.populateCalender(eventList, month, year)
    }

    /**
     * Pages are listed as All, Events, Reminder, and setupTabLayoutStyle styles tabs 0 to 2 in
     * that order, so the two lists must change together.
     */
    private fun setupViewPager(eventList: List<UpcomingEvent>) {
        fragAll = CalendarListFragment.getFragment(CalendarListFragment.ListingType.ALL,eventList)
        fragReminder = CalendarListFragment.getFragment(CalendarListFragment.ListingType.REMINDER,eventList)
        fragEvent = CalendarListFragment.getFragment(CalendarListFragment.ListingType.EVENT,eventList)
        val listOfFrag = arrayListOf<Fragment>(fragAll,fragEvent,fragReminder)
        val listOfTitle = arrayListOf<String>("All","Events","Reminder")
        adapter = NUIFragmentPagerAdapter(
            listOfFrag,
            childFragmentManager,
            listOfTitle
        )
        viewPager.setAdapter(adapter)
        // With a limit of 3, every page of the three stays attached, so a fetch can fill pages
        // that are not on screen.
        viewPager.offscreenPageLimit = 3
        tabLayout.setupWithViewPager(viewPager)
        // Must follow setupWithViewPager, because the tabs it styles are only created by that
        // call.
        setupTabLayoutStyle()
        fragAll.setNestedScrollEnabled(true)
        fragEvent.setNestedScrollEnabled(false)
        fragReminder.setNestedScrollEnabled(false)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The placeholder also removes the fixed header. With the sample heights above and a 200
        // fixed header, each page gets 540.
        rvCollapse.post {
            val headerHeight = rvCollapse.measuredHeight
            val tabHeight = lytTabLayout.measuredHeight
            val statusbar = statusbar.measuredHeight
            val collapseHeader = lytFixedHeader.measuredHeight
            val placeHolderHeight = headerHeight -tabHeight -statusbar -collapseHeader
            fragAll.setPlaceHolderHeight(placeHolderHeight)
            fragEvent.setPlaceHolderHeight(placeHolderHeight)
            fragReminder.setPlaceHolderHeight(placeHolderHeight)
        }
    }

    private fun setupTabLayoutStyle() {
        val tab1 = tabLayout.getTabAt(0)
        val tab2 = tabLayout.getTabAt(1)
        val tab3 = tabLayout.getTabAt(2)
        tab1?.customView = getTabItemView(CalendarListFragment.ListingType.ALL)
        tab2?.customView = getTabItemView(CalendarListFragment.ListingType.EVENT)
        tab3?.customView = getTabItemView(CalendarListFragment.ListingType.REMINDER)
    }

    /**
     * Inflated with a null parent, and its layout params are set once the tab holds it. The label
     * is the type string with its first letter capitalized.
     */
    private fun getTabItemView(listingType: CalendarListFragment.ListingType): View {
        val tabView = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.tablayout_tab_item,null)
        val tvTab = tabView.findViewById<TextView>(R.id.tvTab)
        val imgTab = tabView.findViewById<ImageView>(R.id.imgTab)
        tvTab.text = listingType.type.capitalize()
        //set icon
        if (listingType == CalendarListFragment.ListingType.ALL) imgTab.visibility = View.GONE
        else if (listingType == CalendarListFragment.ListingType.EVENT) imgTab.setImageResource(R.drawable.icon_calendar_event_dot)
        else if (listingType == CalendarListFragment.ListingType.REMINDER) imgTab.setImageResource(R.drawable.icon_calendar_reminder_dot)

        return tabView
    }

    /**
     * Each event's start and end strings are parsed into calendars. The !! calls throw if an event
     * has no id, start, end, title or location.
     */
    private fun getListOfDatesToHighlight(eventList: List<UpcomingEvent>): ArrayList<CalendarItem> {
        val highlightDateStringList = ArrayList<CalendarItem>()
        for (event in eventList) {
            val s1 = event.startDateTime!!
            val startDate = NUIDateTimeUtil.stringToDate(s1)
            val s2 = event.endDateTime!!
            val endDate = NUIDateTimeUtil.stringToDate(s2)
            val startCal = Calendar.getInstance()
            val endCal = Calendar.getInstance()
            startCal.time = startDate
            endCal.time = endDate


            var daysDifference = 0
            val oneDayInMillis: Long = 86400000
            val oneMonthInMillis: Long = oneDayInMillis * 30
            // Counts days only when the end is on another day of the month, is not before the
            // start, and is at most 30 days after it. Otherwise daysDifference stays 0 and only
            // the start day is added.
            if (endCal[Calendar.DAY_OF_MONTH] != startCal[Calendar.DAY_OF_MONTH] && endCal.time.compareTo(
                    startCal.time
                ) >= 0 && endCal.timeInMillis - startCal.timeInMillis <= oneMonthInMillis
            ) {
                val stepCal = startCal.clone() as Calendar
                // Steps one day at a time until both day and month match the end. A start on day
                // 30 of a 31-day month ending on day 2 steps to 31, 1 and 2, so daysDifference is
                // 3.
                while (stepCal[Calendar.DAY_OF_MONTH] != endCal[Calendar.DAY_OF_MONTH] || stepCal[Calendar.MONTH] != endCal[Calendar.MONTH]) {
                    stepCal.add(Calendar.DATE, 1)
                    daysDifference++
                }
            }
            val month = startCal[Calendar.MONTH]
            val year = startCal[Calendar.YEAR]
            // Calendar.HOUR is the 12-hour field (0 to 11). With minute it is padded to two
            // digits, so 9 becomes "09".
            val hour = startCal[Calendar.HOUR]
            val minute = startCal[Calendar.MINUTE]
            // Adds one item per day. A start on day 5 ending on day 7 gives items for days 5, 6
            // and 7, each with the month and year of that day.
            val dayCal = startCal.clone() as Calendar
            for (i in 0..daysDifference) {
                highlightDateStringList.add(
                    CalendarItem(
                        event.id!!,
                        CalendarValue(dayCal[Calendar.DAY_OF_MONTH], dayCal[Calendar.MONTH], dayCal[Calendar.YEAR]),
                        "event",
                        "%02d".format(hour),
                        "%02d".format(minute),
                        event.title!!,
                        event.location!!,
                        endCal = endCal
                    )
                )
                dayCal.add(Calendar.DATE, 1)
            }
        }
        return highlightDateStringList
    }



    private fun calculateEndOfMonth(month: Int, year: Int): Int {
        return AppService.getMaximumDaysOfMonth(month, year)
    }

    /**
     * Reminders whose reminderType does not match "Insurance Expiry" are skipped. Each one kept
     * gives a single item on its functionalDate day, with the description in place of a location.
     */
    private fun getListOfDatesToHighlightReminder(reminderList: List<UpcomingReminder>): ArrayList<CalendarItem> {
        val highlightDateStringList = ArrayList<CalendarItem>()
        for (reminder in reminderList) {
            if (reminder.reminderType match "Insurance Expiry"){
                val s1 = reminder.functionalDate!!
                val startDate = NUIDateTimeUtil.stringToDate(s1)
                val startCal = Calendar.getInstance()
                startCal.time = startDate
                val month = startCal[Calendar.MONTH]
                val year = startCal[Calendar.YEAR]
                val hour = startCal[Calendar.HOUR]
                val minute = startCal[Calendar.MINUTE]
                highlightDateStringList.add(
                    CalendarItem(
                        reminder.id!!,
                        CalendarValue(startCal[Calendar.DAY_OF_MONTH], month, year),
                        "reminder",
                        "%02d".format(hour),
                        "%02d".format(minute),
                        reminder.title!!,
                        reminder.description!!
                    )
                )
            }
        }
        return highlightDateStringList
    }
    /**
     * Fetches again without skeleton loading, for the month picked in the calendar if one is
     * stored, and for today's month if not. Both values are set in setupCalendar during
     * initialize, so the else branch only runs if this arrives before then.
     */
    override fun onBusEventReceived(event: BusEventReceive) {
        super.onBusEventReceived(event)
        if (event.type == "calendarRefresh") {
            if (calendarMonthSelected != null && calendarYearSelected != null){
                val cMonth = calendarMonthSelected!!
                val cYear = calendarYearSelected!!
                // The stored month is 0-based, so +1 is added for both the end-of-month lookup and
                // the fetch.
                fetchFromServer(false,false, calculateEndOfMonth(cMonth + 1, cYear), cMonth +1, cYear)
            } else {
                fetchFromServer(false,false, today.getActualMaximum(Calendar.DATE), today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR))
            }
        }
    }
    private fun initCalendarSettings() {
    }


}
