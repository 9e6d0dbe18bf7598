/*
 * Drives one step of booking an appointment: a calendar where each day stays disabled unless the
 * dealer reports it available and it is at least two days ahead, then a grid of time slots for the
 * picked day. Opening the fragment or changing month fetches that month's available dates. Picking
 * a day fetches its slots and reveals the grid, and picking a slot enables Continue. Continue
 * checks the two-day lead time, writes the date and time into the host activity's newAppointment
 * and calls onProceedToNextListener. The host must be a SetAppointmentMainActivity, because the
 * code casts the context to it throughout.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SetAppointmentTimeSelectionModel
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.SetAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.custom.AppWrapContentGridView
import com.ralvivia.HondaTouch.ui.recyclerview.adapter.AppointmentTimeSelectionGridAdapter
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.web.response.DealerAvailableDate
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.calendar.NUICalendarHighlightItem
import com.ralvotro.nuicore.ui.calendar.NUICalendarView
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.match
import com.ralvotro.nuicore.util.stringToDate
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.floor

class FragmentSetAppointment2ndDateFragment : AppFragment() {

    /**
     * Called from the Continue click handler once the chosen date passes the two-day check.
     */
    var onProceedToNextListener: SetAppointmentMainActivity.OnProceedToNextListener? = null
    lateinit var viewModel: AppointmentViewModel
    lateinit var today: Calendar
    /**
     * Set in the calendar's onDateSelect. Continue is enabled only from onTimeSelect, and the time
     * grid is shown only after a date is picked, so this is set before Continue reads it.
     */
    lateinit var selectedDate: Date
    lateinit var selectedTime: SetAppointmentTimeSelectionModel
    lateinit var gridAdapter: AppointmentTimeSelectionGridAdapter
    /**
     * Reset to true at the start of each time-slot response and cleared when any slot is active.
     * It decides between the scroll-up gesture and the no-date dialog.
     */
    var noActiveTime = true

    /**
     * The same list instance is handed to gridAdapter, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged rather than replaced.
     */
    val calendarTimeSlots: ArrayList<SetAppointmentTimeSelectionModel> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_appointment_2nd_date
    }

    override fun initialize(view: View) {

        // Continue starts disabled because no date or time has been chosen yet.
        disableContinueButton()
        viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
        //Disable time slot
        this.requireView().findViewById<LinearLayout>(R.id.timeSelectionContainer).visibility = View.GONE
        //Set Next button drawable to be default
        ViewUtil.setButtonRedGradientBackground(requireContext(), this.requireView().findViewById(R.id.btnContinue), false)

        today = Calendar.getInstance()
        val endOfMonth = calculateEndOfMonth(today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR))
        // Despite the name, this is the number of days left in the current month. For example, on
        // day 30 of a 31-day month it is 1, so the calendar opens on next month.
        val endOfNextMonth = endOfMonth - today.get(Calendar.DAY_OF_MONTH)

        // if at most 1 day is left in this month, start the calendar from next month
        if (endOfNextMonth <= 1) {
            val nextMonth = Calendar.getInstance()
            nextMonth.add(Calendar.MONTH, 1)
            val endOfMonth1 = calculateEndOfMonth(nextMonth.get(Calendar.MONTH) + 1, nextMonth.get(Calendar.YEAR))

            // The calendar is moved to next month before the fetch below, so the disabled list
            // applies to the month actually shown.
            this.requireView().findViewById<NUICalendarView>(R.id.calendarView).setStartingCalendar(nextMonth, true)

            getDealerAvailableDateFromServer(endOfMonth1, nextMonth.get(Calendar.MONTH) + 1, nextMonth.get(Calendar.YEAR))
        } else {
            getDealerAvailableDateFromServer(endOfMonth, today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR))
        }

        gridAdapter = AppointmentTimeSelectionGridAdapter(object: AppointmentTimeSelectionGridAdapter.OnTimeSelectListener {
            override fun onTimeSelect(date: SetAppointmentTimeSelectionModel) {
                // Keeps the chosen slot for Continue and shows it to the activity as a 12-hour
                // string, for example "14:30" becomes "02:30 PM".
                selectedTime = date
                (view.context as SetAppointmentMainActivity).displayTime = convertTimeTo12HrFormat(selectedTime.time)
                enableContinueButton()

            }
        }, calendarTimeSlots)

        this.requireView().findViewById<AppWrapContentGridView>(R.id.timeSelectionGridView).adapter = gridAdapter

        // The calendar reports a 0-based month, so getDealerTimeSlotFromServer adds 1 and
        // CalendarValue takes it unchanged. Continue is disabled again because a new day
        // invalidates any earlier slot choice.
        this.requireView().findViewById<NUICalendarView>(R.id.calendarView).onDateSelect = { day, month, year ->

            disableContinueButton()
            getDealerTimeSlotFromServer(day, month, year)

            requireView().findViewById<LinearLayout>(R.id.timeSelectionContainer).visibility = View.VISIBLE
            val calendarValue = CalendarValue(day, month, year)
            selectedDate = calendarValue.calendar.time
            (view.context as SetAppointmentMainActivity).displayDate = NUIDateTimeUtil.dateToString(selectedDate, "EEEE, dd MMM yyyy")
            this.requireView().findViewById<AppTextView>(R.id.tvDateSelected).text = (view.context as SetAppointmentMainActivity).displayDate

        }

        // The month is 0-based here as well, so it is shifted to 1-based for both the day count
        // and the request.
        this.requireView().findViewById<NUICalendarView>(R.id.calendarView).onMonthSelect = {month, year ->
            getDealerAvailableDateFromServer(calculateEndOfMonth(month + 1, year), month + 1, year)
        }

        this.requireView().findViewById<NUICalendarView>(R.id.calendarView).onDisabledDateSelect = {day, month, year ->

            (getContext() as SetAppointmentMainActivity).showNoDateTimeDialog()
        }

        this.requireView().findViewById<NUIRippleButton>(R.id.btnContinue).setOnClickListener {
            val twoMinDate = Calendar.getInstance()
            twoMinDate.set(Calendar.HOUR_OF_DAY, 0)
            twoMinDate.set(Calendar.MINUTE, 0)
            // Cutoff is today at 00:00 (seconds are left as they are) plus two days. A date picked
            // on the day after tomorrow passes, and tomorrow is rejected with a toast.
            val twoMinDateTime = twoMinDate.timeInMillis + TimeUnit.DAYS.toMillis(2)

            if (selectedDate.time < Date(twoMinDateTime).time) {
                toast("Must select at least 2 days prior to the appointment date")

            } else {
                (view.context as SetAppointmentMainActivity).newAppointment.date = NUIDateTimeUtil.dateToString(selectedDate, "yyyy-MM-dd")
                (view.context as SetAppointmentMainActivity).newAppointment.time = selectedTime.time
                onProceedToNextListener?.onProceed()
            }
        }
    }

    /**
     * Expects a 1-based month and its day count. It requests the whole month, so month 3 with 31
     * days asks for year-03-01 to year-03-31.
     */
    private fun getDealerAvailableDateFromServer(endOfMonth: Int, month: Int, year: Int) {

        showLoading("Checking available dates ...")
        var dealerAvailableDateMonth = month.toString()
        val dealerAvailableDateEndOfMonth = endOfMonth.toString()

        if (month < 10) {
            dealerAvailableDateMonth = String.format("%02d", month)
        }

        val dealerAvailableDateFrom = "$year-$dealerAvailableDateMonth-01"
        val dealerAvailableDateTo = "$year-$dealerAvailableDateMonth-$dealerAvailableDateEndOfMonth"
        viewModel.getDealerAvailableDate(requireContext(), (requireContext() as SetAppointmentMainActivity).newAppointment.dealerCode?:"", stringToDate(dealerAvailableDateFrom), stringToDate(dealerAvailableDateTo)) { isSuccess, message, data ->

            hideLoading()
            // A null result is treated as no available dates, which leaves every day of the month
            // disabled.
            val highlightedDates = data?: ArrayList()
            // disable unavailable dates and dates earlier than 2 days from today
            val highlightedList: List<NUICalendarHighlightItem> = generateHighlightList(highlightedDates, month,year)

            // The disabled list is applied whether or not the request succeeded. The error text
            // below is set when the call fails or returns a non-empty message.
            this.requireView().findViewById<NUICalendarView>(R.id.calendarView).setDisabledList(highlightedList)

            if (isSuccess && message.isNullOrEmpty()) {

            } else {
                this.requireView().findViewById<AppTextView>(R.id.appointment_date_time_error_text).text =
                    "There is no available appointment slot for this dealer, please try another dealer."
            }
        }
    }

    /**
     * Takes the calendar's 0-based month. Day and month are zero-padded, so day 5 of month index 0
     * becomes year-01-05.
     */
    private fun getDealerTimeSlotFromServer(day: Int, month: Int, year: Int) {

        showLoading("Checking available timeslots ...")
        // Clear all values from previous request
        calendarTimeSlots.clear()
        var selectedDateDay = day.toString()
        var selectedDateMonth = (month + 1).toString()

        if (day < 10) {
            selectedDateDay = String.format("%02d", day)
        }

        if ((month + 1) < 10) {
            selectedDateMonth = String.format("%02d", month + 1)
        }

        val selectedDateStr = "$year-$selectedDateMonth-$selectedDateDay"
        // Uses !! on dealerCode and typeOfService, so either being null throws here. The date
        // lookup above uses an empty string instead.
        viewModel.getDealerTimeSlot(requireContext(), (requireContext() as SetAppointmentMainActivity).newAppointment.dealerCode!!,
            stringToDate(selectedDateStr), (getContext() as SetAppointmentMainActivity).newAppointment.typeOfService!!) { isSuccess, message, data ->

            noActiveTime = true
            hideLoading()
            val availableTimeList = data ?: ArrayList()

            // Every slot is listed. Each one is flagged selectable only when its status matches
            // "active", and a null availableTime throws.
            for (availableTime in availableTimeList) {
                if (match(availableTime.status, "active")) {
                    noActiveTime = false

                    calendarTimeSlots.add(SetAppointmentTimeSelectionModel(
                        availableTime.availableTime!!, true))
                } else {
                    calendarTimeSlots.add(SetAppointmentTimeSelectionModel(
                        availableTime.availableTime!!, false))
                }
            }

            gridAdapter.notifyDataSetChanged()

            val params = this.requireView().findViewById<AppWrapContentGridView>(R.id.timeSelectionGridView).layoutParams
            params.height = calculateGridViewHeight(calendarTimeSlots)

            // The scroll-up hint appears only when the response has slots and at least one of them
            // is active. An empty or all-inactive day shows the no-date dialog.
            if(!data.isNullOrEmpty() && !noActiveTime) {
                (getContext() as SetAppointmentMainActivity).showScrollUpGesture()
            } else {

                (getContext() as SetAppointmentMainActivity).showNoDateTimeDialog()
            }
        }
    }

    /**
     * Both the gradient and isEnabled are changed together, so the look matches whether clicks are
     * accepted.
     */
    fun enableContinueButton(){
        ViewUtil.setButtonRedGradientBackground(requireContext(), this.requireView().findViewById(R.id.btnContinue), true)
        this.requireView().findViewById<NUIRippleButton>(R.id.btnContinue).isEnabled = true
    }

    fun disableContinueButton(){
        ViewUtil.setButtonRedGradientBackground(requireContext(), this.requireView().findViewById(R.id.btnContinue), false)
        this.requireView().findViewById<NUIRippleButton>(R.id.btnContinue).isEnabled = false
    }

    /**
     * Sizes the grid as four columns by measuring one inflated item with unspecified specs. For
     * example, 10 slots with 100px items and 8px spacing gives 3 rows of 300, plus 2 gaps of 16,
     * plus floor(10/8)*20 = 20, for 336.
     */
    private fun calculateGridViewHeight(dataList: ArrayList<SetAppointmentTimeSelectionModel>) : Int{

        val view = View.inflate(requireContext(), R.layout.listitem_set_appointment_time_selection, null)
        view.measure(0,0)
        val viewItemsPerHeight = ceil(dataList.size / 4.0) * view.measuredHeight
        val gridVerticalSpacing = requireView().findViewById<AppWrapContentGridView>(R.id.timeSelectionGridView).verticalSpacing * floor(dataList.size / 4.0)
        val gridVerticalPadding = floor(dataList.size / 8.0) * 20
        return  (viewItemsPerHeight + gridVerticalSpacing + gridVerticalPadding).toInt()
    }

    fun convertTimeTo12HrFormat(time: String): String{

        // Parses a 24-hour "HH:mm" string and formats it with "hh:mm a". The am/pm marker follows
        // the default locale.
        val format = "HH:mm"
        val date = NUIDateTimeUtil.stringToDate(time, format)
        return NUIDateTimeUtil.dateToString(date, "hh:mm a")
    }

    /**
     * Takes a 1-based month and returns the days to disable. These are the month's days that are
     * not available or not far enough ahead, plus the 32 days before the cutoff.
     */
    private fun generateHighlightList(availableDates: List<DealerAvailableDate>, month: Int, year: Int): List<NUICalendarHighlightItem> {

        val highlightedList = ArrayList<NUICalendarHighlightItem>()

        //Disable prior to 2 days after today's date
        val dayAfterToday = Calendar.getInstance()
        // Cutoff is midnight two days ahead. Each candidate day below keeps the current time of
        // day, so the cutoff day itself passes the comparison and the day before it fails.
        dayAfterToday.add(Calendar.DAY_OF_MONTH, 2)
        dayAfterToday.set(Calendar.HOUR_OF_DAY, 0)
        dayAfterToday.set(Calendar.MINUTE, 0)
        dayAfterToday.set(Calendar.SECOND, 0)

        for (i in 1..calculateEndOfMonth(month, year)) {

            val calendarValue = Calendar.getInstance()
            // Calendar months are 0-based, so the 1-based month is shifted back here and again in
            // the highlight item.
            calendarValue.set(Calendar.MONTH, month - 1)
            calendarValue.set(Calendar.YEAR, year)
            calendarValue.set(Calendar.DAY_OF_MONTH, i)

            var isEnabled = false
            for (date in availableDates) {
                val availableDate = Calendar.getInstance()
                availableDate.time = NUIDateTimeUtil.stringToDate(date.availableDate!!)
                // Only day-of-month is compared, which relies on availableDates coming from a
                // request bounded to the same month and year.
                if (calendarValue.get(Calendar.DAY_OF_MONTH) == availableDate.get(Calendar.DAY_OF_MONTH) &&
                    calendarValue.timeInMillis >= dayAfterToday.timeInMillis) {
                    isEnabled = true
                    break
                }
            }

            if (!isEnabled) {
                highlightedList.add(
                    NUICalendarHighlightItem(
                        i,
                        month - 1,
                        year,
                        "disable",
                        0,
                        ContextCompat.getColor(requireContext(), R.color.grayLineColor)
                    )
                )
            }

        }

        //Manually disable the 32 days before that date
        for (i in 0 until 32) {
            // This steps the shared dayAfterToday object back one day at a time, and calendarValue
            // is the same object rather than a copy. It disables cutoff minus 1 down to cutoff
            // minus 32, covering days shown from an earlier month.
            dayAfterToday.timeInMillis -= TimeUnit.DAYS.toMillis(1) //minus 1 day
            val calendarValue = dayAfterToday
            highlightedList.add(
                NUICalendarHighlightItem(
                    calendarValue.get(Calendar.DAY_OF_MONTH),
                    calendarValue.get(Calendar.MONTH),
                    calendarValue.get(Calendar.YEAR),
                    "disable",
                    0,
                    ContextCompat.getColor(requireContext(), R.color.grayLineColor)
                )
            )
        }


        return highlightedList
    }

    /**
     * Callers pass a 1-based month, the same value used in the date requests.
     */
    private fun calculateEndOfMonth(month: Int, year: Int) : Int{

        return AppService.getMaximumDaysOfMonth(month, year)
    }
}
