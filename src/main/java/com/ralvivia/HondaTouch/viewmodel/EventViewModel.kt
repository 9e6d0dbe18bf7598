/*
 * Fetches events and reminders through ApisImpl and passes success, message and list to the
 * caller's callback. It also reshapes those lists for display: future items, the five earliest,
 * calendar entries merged and sorted by date, and filtering by listing type. When a request
 * returns no body, the success flag and message come from WebUtil's last stored JSON for that
 * request URL. getTodayListPosition scans off the main thread and delivers its answer on the UI
 * thread. The class holds no fields, so each method depends only on its arguments.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.ralvivia.HondaTouch.data.CalendarItem
import com.ralvivia.HondaTouch.data.UpcomingEvent
import com.ralvivia.HondaTouch.data.UpcomingReminder
import com.ralvivia.HondaTouch.ui.fragment.CalendarListFragment
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.NUIThreadUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.getCalendarValue
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.stringToDate
import com.ralvotro.nuicore.util.toJson
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.Date
import org.jetbrains.anko.doAsync

class EventViewModel : ViewModel() {

    fun getEventList(
            context: Context,
            fromDateTime: String?,
            toDateTime: String?,
            callback: (Boolean?, String?, List<UpcomingEvent>?) -> Unit
    ) {

        ApisImpl
                .get()
                .getEventList(context, fromDateTime, toDateTime) { response, requestUrl ->

                    if (response?.body() != null) {
                        // With a body present, the data is serialized to JSON only so it can be
                        // logged. The callback then gets the body's success, message and
                        // eventList.
                        catch_ {
                            val respStr = Gson().toJson(response.body()!!.data)
                            log(respStr)

                            callback(
                                    response.body()!!.success,
                                    response.body()!!.message,
                                    response.body()!!.data!!.eventList
                            )
                        }
                    }
                    else {
                        // With no response body, success and message come from the last JSON stored for
                        // this request URL, and the list is always passed as null.
                        val respWrapper = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                        catch_ {
                            callback(
                                    respWrapper.success,
                                    respWrapper.message,
                                    null
                            )
                        }
                    }
                }
    }

    fun getReminderList(
            context: Context,
            userId: String,
            fromDate: String?,
            toDate: String?,
            callback: (Boolean?, String?, List<UpcomingReminder>?) -> Unit
    ) {

        ApisImpl
                .get()
                .getReminderList(context, userId, fromDate, toDate) { response, requestUrl ->

                    if (response?.body() != null) {
                        // Unlike getEventList, the body's data is passed straight through as the
                        // reminder list, so the caller may receive null here even when success is
                        // set.
                        catch_ {
                            callback(
                                    response.body()!!.success,
                                    response.body()!!.message,
                                    response.body()?.data
                            )
                        }
                    }
                    else {
                        // Same fallback as for events: success and message come from the last
                        // stored JSON for requestUrl, and the list is null.
                        val respWrapper = WebUtil.getRequestLastJSONResponse(context, requestUrl)
                        catch_ {
                            callback(
                                    respWrapper.success,
                                    respWrapper.message,
                                    null
                            )
                        }
                    }
                }
    }

    /**
     * Keeps events whose parsed endDateTime is later than the current time and orders them
     * ascending by toCompareDate. It returns at most the first five, so eight future events give
     * the five earliest and three give all three. endDateTime must be non-null for every input
     * event.
     */
    fun getLatest5Events(oriEventList: List<UpcomingEvent>): List<UpcomingEvent> {
        val tmp1 = ArrayList<UpcomingEvent>()
        for (event in oriEventList) {
            if (stringToDate(event.endDateTime!!).time > Date().time) {
                tmp1.add(event)
            }
        }

        // sort by earliest date first
        val eventList = ArrayList<UpcomingEvent>()
        Collections.sort(tmp1, object : Comparator<UpcomingEvent> {
            override fun compare(p0: UpcomingEvent?, p1: UpcomingEvent?): Int {
                if (p0 == null || p1 == null) {
                    return 0
                }
                else {
                    // The order uses toCompareDate, not the endDateTime used by the filter above,
                    // so the two can rank events differently.
                    return p0.toCompareDate.compareTo(p1.toCompareDate)
                }
            }
        })

        // take the first five
        val limit = if (tmp1.size > 5) 5 else tmp1.size
        for (i in 0 until limit) {
            eventList.add(tmp1[i])
        }

        return eventList
    }

    /**
     * Mirrors getLatest5Events for reminders. It filters on the parsed reminderDate being after
     * now, sorts, and keeps at most five. reminderDate must be non-null for every input reminder.
     */
    fun getLatest5Reminders(oriReminderList: List<UpcomingReminder>): List<UpcomingReminder> {
        val tmp2 = ArrayList<UpcomingReminder>()
        for (reminder in oriReminderList) {
            if (stringToDate(reminder.reminderDate!!).time > Date().time) {
                tmp2.add(reminder)
            }
        }

        // sort by earliest reminder date first
        val reminderList = ArrayList<UpcomingReminder>()
        Collections.sort(tmp2, object : Comparator<UpcomingReminder> {
            override fun compare(p0: UpcomingReminder?, p1: UpcomingReminder?): Int {
                if (p0 == null || p1 == null) {
                    return 0
                }
                else {
                    // Compares the raw date strings lexicographically, so the order follows time
                    // only when the string format puts larger units first.
                    return p0.reminderDate!!.compareTo(p1.reminderDate!!)
                }
            }
        })

        // take the first five
        val limit = if (tmp2.size > 5) 5 else tmp2.size
        for (i in 0 until limit) {
            reminderList.add(tmp2[i])
        }

        return reminderList
    }


    /**
     * ALL copies every item. EVENT and REMINDER keep only items whose type matches "event" or
     * "reminder" through NUIStringUtil.match, and items of any other type are dropped. A new list
     * is returned, and the input is left unchanged.
     */
    fun getCalendarListByType(listingType: CalendarListFragment.ListingType, data: List<CalendarItem>): ArrayList<CalendarItem> {
        val tmpShowList = ArrayList<CalendarItem>()
        data.forEach { item ->
            if (listingType == CalendarListFragment.ListingType.ALL) {
                tmpShowList.add(item)
            }
            else if (listingType == CalendarListFragment.ListingType.EVENT && NUIStringUtil.match(item.type, "event")) {
                tmpShowList.add(item)
            }
            else if (listingType == CalendarListFragment.ListingType.REMINDER && NUIStringUtil.match(item.type, "reminder")) {
                tmpShowList.add(item)
            }
        }

        return tmpShowList
    }

    /**
     * Every event becomes an item dated by its start day, with a zero-based month from Calendar
     * and endCal set to its end. Its id, start, end, title and location must be non-null. A
     * reminder is added only when both selMonth and selYear are given and its detail date falls in
     * that month. The combined list is then sorted by date.
     */
    fun convertEventsToCalendarItems(eventList: List<UpcomingEvent>, reminderList: List<UpcomingReminder>, selMonth: Int? = null, selYear: Int? = null) : List<CalendarItem> {
        val calList = ArrayList<CalendarItem>()


        for (event in eventList) {
            val startDate = NUIDateTimeUtil.stringToDate(event.startDateTime!!)
            val cal = Calendar.getInstance()
            cal.time = startDate

            val endDate = NUIDateTimeUtil.stringToDate(event.endDateTime!!)
            val endCal = Calendar.getInstance()
            endCal.time = endDate

            val date = cal.get(Calendar.DATE)
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)

            calList.add(
                    CalendarItem(
                            event.id!!, CalendarValue(date, month, year), "event", null, null,
                            desc = event.title!!, location = event.location!!,
                            reminder = null,
                            imageUrl = event.imageUrl,
                            endCal = endCal
                    )
            )
        }

        for (reminder in reminderList) {
            log("Reminder : " + reminder.toJson())

            // receivedDate defaults to now when reminderDate is null or empty. Below, it is used
            // only in a log line.
            var receivedDate = Date()
            if (!reminder.reminderDate.isNullOrEmpty()) {
                receivedDate = NUIDateTimeUtil.stringToDate(reminder.reminderDate!!)
            }
            // reminderDate also defaults to now, and it alone decides the day, hour and month used
            // to place the reminder.
            var reminderDate = Date()
            if (!reminder.reminderDetailDate.isNullOrEmpty()) {
                reminderDate = stringToDate(reminder.reminderDetailDate!!)
            }

            val receivedCal = Calendar.getInstance()
            if (selYear != null && selMonth != null) {
                receivedCal.set(Calendar.YEAR, selYear)
                receivedCal.set(Calendar.MONTH, selMonth-1) // received as index (1-12)
            }

            val cal = Calendar.getInstance()
            cal.time = reminderDate

            val date = cal.get(Calendar.DATE)
            val month = cal.get(Calendar.MONTH)
            val year = cal.get(Calendar.YEAR)
            // Calendar.HOUR is the 12-hour field (0 to 11), so 14:05 becomes the strings "02" and
            // "05" with no AM/PM marker.
            val hour = cal.get(Calendar.HOUR)
            val minute = cal.get(Calendar.MINUTE)


            log("Reminder date : ${dateToString(reminderDate, "dd MMM yyyy")}, received date : ${dateToString(receivedDate, "dd MMM yyyy")}")
            log("Reminder type : ${reminder.reminderType}")
            // selMonth is one-based while Calendar.MONTH is zero-based. A reminder in March has
            // month 2, so 2 + 1 matches selMonth 3. With a null selMonth or selYear, no reminders
            // are added.
            if (selMonth != null
                    && selMonth == month+1
                    && selYear != null
                    && selYear == year
            ) {
                calList.add(
                        CalendarItem(reminder.id!!, CalendarValue(date, month, year),
                                "reminder", String.format("%02d", hour), String.format("%02d", minute),
                                desc = reminder.title!!,  location = reminder.description!!, reminder = reminder
                        )
                )
            }

        }

        // Sorts ascending by each item's calVal calendar time, so events and reminders interleave
        // chronologically.
        Collections.sort(calList, object : Comparator<CalendarItem> {
            override fun compare(p0: CalendarItem?, p1: CalendarItem?): Int {
                // items without a date go after the others
                val left = p0?.calVal?.calendar?.time ?: return 1
                val right = p1?.calVal?.calendar?.time

                return left.compareTo(right)
            }
        })

        return calList
    }


    /**
     * Runs on a background thread via doAsync and finds the first index whose calendar time is at
     * or after the current moment from getCalendarValue. With data sorted ascending, as
     * convertEventsToCalendarItems returns it, that index is the first upcoming entry. The result
     * is null for an empty list or when every item is in the past.
     */
    fun getTodayListPosition(data: List<CalendarItem>, positionFound:(Int?)-> Unit) {

        doAsync {

            val now = getCalendarValue()

            var foundPosition : Int? = null
            data.forEachIndexed { index, calendarItem ->
                val checkSameDate = calendarItem.calVal.calendar.time.compareTo(now.calendar.time)
                if (checkSameDate >= 0) {
                    // Only the first qualifying index is kept. The loop still visits the rest of
                    // the list but never replaces it.
                    if (foundPosition == null) {
                        foundPosition = index
                    }
                }
            }

            // The callback is posted to the UI thread so that the caller can touch views with the
            // position.
            NUIThreadUtil.uiThread {
                positionFound(foundPosition)
            }

        }

    }


}
