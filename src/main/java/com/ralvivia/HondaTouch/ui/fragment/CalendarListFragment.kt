/*
 * Shows calendar entries (events, reminders or both) in a recycler view, with skeletal loading
 * rows, an empty placeholder and swipe-to-refresh. getFragment carries the listing type and an
 * event list into a new fragment, and initialize reads the type back, builds the adapter and
 * starts skeletal loading. Callers then push data through one of the populate methods. Each
 * converts its input through EventViewModel into the shared eventList and, only while visible,
 * stops loading and hands the list to setDataList, which filters by listing type and scrolls to
 * today. Tapping an event opens a detail screen, and tapping a reminder is redirected through
 * NotificationViewModel.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.CalendarItem
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.data.UpcomingEvent
import com.ralvivia.HondaTouch.data.UpcomingEventList
import com.ralvivia.HondaTouch.data.UpcomingReminder
import com.ralvivia.HondaTouch.ui.activity.AppActivity
import com.ralvivia.HondaTouch.ui.activity.CalendarItemDetailActivity
import com.ralvivia.HondaTouch.ui.custom.AppEmptyView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal.RecyclerItemSkeletalCalendar
import com.ralvivia.HondaTouch.viewmodel.EventViewModel
import com.ralvivia.HondaTouch.viewmodel.NotificationViewModel
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.dp_to_px
import com.ralvotro.nuicore.util.sleepAndRun

class CalendarListFragment : AppFragment() {
    lateinit var adapter: AppRecyclerViewAdapter<Any>
    lateinit var notiVM: NotificationViewModel
    lateinit var calendarVM: EventViewModel
    /**
     * ALL is only a default; initialize replaces it with the "type" value carried by getFragment.
     */
    private var listingType: ListingType = ListingType.ALL
    /**
     * Remembers the last value given to setNestedScrollEnabled; initialize sets nested scrolling
     * to true without reading it.
     */
    private var nestedEnabled=false
    /**
     * Holds the unfiltered items from the latest populate call, and each call clears it first; it
     * is filled even while the fragment is hidden.
     */
    private val eventList= arrayListOf<CalendarItem>()
    companion object {
        // The events go in under key "event" and the type under "type"; initialize reads back only
        // "type".
        fun getFragment(
            type: ListingType,
            eventList: List<UpcomingEvent>
        ): CalendarListFragment {
            val fragment = CalendarListFragment()
            val data = UpcomingEventList()
            data.list = eventList
            val carrierData = NUICarrierData("event", data)
            val typeData = NUICarrierData("type", type)
            fragment.carryData(carrierData,typeData)
            return fragment
        }
    }
    enum class ListingType(val type:String){
        EVENT("event"),
        REMINDER("reminder"),
        ALL("all")
    }
    /**
     * Pixel height of the empty placeholder, written by setPlaceHolderHeight and never below
     * 150dp.
     */
    private var placeHolderHeight:Int?=null
    override fun initialize(view: View) {
        calendarVM = ViewModelProvider(this)[EventViewModel::class.java]
        notiVM = ViewModelProvider(this)[NotificationViewModel::class.java]

        // A fragment created without a carried "type" (not through getFragment) throws here
        // because of the !!.
        listingType = getSerializableFromCarrier("type", ListingType::class.java)!!

        // setupUI and the adapter both call requireView, so initialize must run after the fragment
        // view exists.
        setupUI()


        adapter = object : AppRecyclerViewAdapter<Any>(
            requireView().findViewById<View>(R.id.recyclerView) as RecyclerView, 1
        ) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                if(data is CalendarItem) {
                    // Both checks run for the same item, so an "event" item that also has a
                    // reminder opens the detail screen and also redirects.
                    if(data.type == "event"){
                        CalendarItemDetailActivity.start(
                            context!!,
                            data.calVal.calendar,
                            data.endCal,
                            data.desc,
                            null,
                            data.location,
                            data.imageUrl
                        )
                    }
                    if (data.reminder != null) {
                        catch_ {
                            val reminderObj = data.reminder!!
                            // The reminder is rebuilt as a Notification so that the notification
                            // redirect path can route it; the fifth argument is passed as null.
                            val notification = Notification(
                                reminderObj.id,
                                reminderObj.title,
                                reminderObj.description,
                                reminderObj.functionalDate,
                                null,
                                reminderObj.reminderType,
                                reminderObj.itemId
                            )
                            notiVM.redirectFromNotification(
                                context as AppActivity,
                                notification
                            )
                        }
                    }

                }

            }

            override fun onSwipeRefresh() {
                // Refresh does not reload anything here; it posts "calendarRefresh" with this
                // class, and new data must come back through a populate method.
                sendBusEvent(BusEventSend("calendarRefresh", this@CalendarListFragment.javaClass))
            }
        }

        adapter.enableSwipeRefresh(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = NUILinearLayoutManager.getVerticalLayoutManager(context!!)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = true
        startSkeletalLoading()
    }
    fun setNestedScrollEnabled(isEnabled:Boolean){
        nestedEnabled =isEnabled
        // requireView throws when no view exists yet; the exception is swallowed, and only
        // nestedEnabled is updated.
        try {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = nestedEnabled
        }catch (_:Exception){

        }
    }
    /**
     * Events only: an empty reminder list is passed, and month and year go straight to the
     * conversion.
     */
    fun populateCalender(eventList: List<UpcomingEvent>,month:Int?=null,year:Int?=null){
        this.eventList.clear()
        this.eventList.addAll(calendarVM.convertEventsToCalendarItems(eventList, arrayListOf(),
            month, year))
        // When hidden, the items are kept in eventList but not shown, and skeletal loading is not
        // stopped.
        if (!isVisible) {
            return
        }
        log(this,"Stopping skeletal loading for ${listingType.type}")
        adapter.stopSkeletalLoading()
        adapter.hideTopLoad()
        setDataList(this.eventList)
    }
    /**
     * Reminders only, passed with an empty event list; the same visibility rule applies.
     */
    fun populateCalenderReminder(reminderList: List<UpcomingReminder>,month:Int?=null,year:Int?=null){
        eventList.clear()
        eventList.addAll(calendarVM.convertEventsToCalendarItems(arrayListOf(), reminderList,
            month, year))

        if (!isVisible) {
            return
        }
        log(this,"Stopping skeletal loading for ${listingType.type}")
        adapter.stopSkeletalLoading()
        adapter.hideTopLoad()
        setDataList(eventList)
    }
    /**
     * Events and reminders are merged into one list by a single conversion call.
     */
    fun populateCalenderAll(eventList: List<UpcomingEvent>, reminderList: List<UpcomingReminder>,month:Int?=null,year:Int?=null){
        this.eventList.clear()
        this.eventList.addAll(calendarVM.convertEventsToCalendarItems(eventList, reminderList,
            month, year))

        if (!isVisible) {
            return
        }
        log(this,"Stopping skeletal loading for ${listingType.type}")
        adapter.stopSkeletalLoading()
        adapter.hideTopLoad()
        setDataList(this.eventList)
    }

    fun startSkeletalLoading(){
        // Skipped while hidden, so no skeletal rows appear before the fragment is visible.
        if (!isVisible) {
            return
        }
        requireView().findViewById<AppEmptyView>(R.id.appEmptyView).visibility = View.GONE
        adapter.hideTopLoad()
        // The three skeletal rows are added only once the adapter's current data has settled.
        adapter.runOnDataSettles {
            adapter.startSkeletalLoading(3, RecyclerItemSkeletalCalendar.SkeletalCalendar())
        }
    }

    private fun setDataList(list: List<CalendarItem>){
        // Filtering by listingType happens here, so eventList itself stays unfiltered.
        val data = calendarVM.getCalendarListByType(listingType,list)
        adapter.setData(data, false)
        // The empty view is shown only when the filtered list is empty, and it is hidden
        // otherwise.
        requireView().findViewById<AppEmptyView>(R.id.appEmptyView).visibility = NUIDisplayUtil.visibility_true_visible_false_gone(data.isEmpty())

        // Scroll to today's entry once the list has been laid out
        calendarVM.getTodayListPosition(data){
            // A null position means no entry for today, so no scroll happens; offset 0 puts the
            // entry at the top.
            if(it!=null) {
                sleepAndRun(300) {
                    catch_ {
                        (requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            it,0
                        )
                    }
                }
            }
        }
    }
    fun setPlaceHolderHeight(height:Int){
        catch_ {
            // The placeholder is at least 150dp high
            val minBound = 150f.dp_to_px(context!!)
            // For example, if 150dp is 450px on a 3x-density screen, a request of 300 becomes 450,
            // while 600 stays 600.
            placeHolderHeight = if (height > minBound) height else minBound.toInt()
            // While hidden, the height is only stored in placeHolderHeight, which nothing else in
            // this class reads.
            if(isVisible){
                val view = requireView().findViewById<AppEmptyView>(R.id.appEmptyView)
                // New MATCH_PARENT params are used only when the view has none; any existing
                // params must be FrameLayout.LayoutParams for the cast to succeed.
                val layoutParams = (view.layoutParams?:FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,placeHolderHeight!!)) as FrameLayout.LayoutParams
                layoutParams.height = placeHolderHeight!!
                view.layoutParams=layoutParams
                view.invalidate()
                view.requestLayout()
            }
        }
    }
    private fun setupUI(){
        // The title is a fixed literal, while the description comes from string resources.
        requireView().findViewById<AppEmptyView>(R.id.appEmptyView).setTitle("No events to show")
        requireView().findViewById<AppEmptyView>(R.id.appEmptyView).setDescription(getString(R.string.calendar_placeholder))
    }

    override fun getLayoutId(): Int {
        // This layout must contain the recyclerView and appEmptyView ids that every lookup in this
        // class uses.
        return R.layout.fragment_recyclerview
    }

}
