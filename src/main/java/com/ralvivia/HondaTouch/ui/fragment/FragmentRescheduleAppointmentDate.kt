/*
 * Lets the user pick a new appointment date and time slot at one dealer. On initialize it reads
 * the dealer code and service type from carrier data and asks the view model for the dealer's
 * available dates in the month shown. It then disables every calendar day that is not returned or
 * is less than two days ahead. Selecting a date fetches that day's slots into calendarTimeSlots,
 * the list the grid adapter also reads. Choosing a slot enables Continue, which checks the two-day
 * lead again and passes date and time to onProceedToNextListener. Create it through getFragment so
 * the carrier values exist before initialize runs.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SetAppointmentTimeSelectionModel
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.RescheduleAppointmentMainActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.custom.AppWrapContentGridView
import com.ralvivia.HondaTouch.ui.recyclerview.adapter.AppointmentTimeSelectionGridAdapter
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.web.response.DealerAvailableDate
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.model.NUICarrierData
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

class FragmentRescheduleAppointmentDate : AppFragment() {

	lateinit var dealerCode: String
	lateinit var typeOfService: String
	/**
	 * selectedDate and selectedTime stay unset until the user taps a date and a slot; Continue is
	 * only enabled once a slot is chosen.
	 */
	lateinit var selectedDate: Date
	lateinit var selectedTime: SetAppointmentTimeSelectionModel
	lateinit var today: Calendar
	lateinit var gridAdapter: AppointmentTimeSelectionGridAdapter
	lateinit var viewModel: AppointmentViewModel

	override fun getLayoutId(): Int {
		return R.layout.fragment_set_appointment_2nd_date
	}

	/**
	 * Set to true when each time-slot response arrives and cleared if any slot is active; it
	 * decides between the scroll-up gesture and the no-date dialog.
	 */
	var noActiveTime = false

	override fun initialize(view: View) {
		dealerCode = getStringFromCarrier("dealerCode")!!
		typeOfService = getStringFromCarrier("typeOfService")!!
		disableContinueButton()
		viewModel = ViewModelProvider(this).get(AppointmentViewModel::class.java)
		requireView().findViewById<LinearLayout>(R.id.timeSelectionContainer)
			.visibility = View.GONE
		ViewUtil.setButtonRedGradientBackground(
			context!!,
			requireView().findViewById(R.id.btnContinue), false
		)
		today = Calendar.getInstance()
		// Calendar.MONTH is zero-based, while calculateEndOfMonth and the server range take
		// 1-based months, so month + 1 is passed on.
		var month = today.get(Calendar.MONTH) // + 1 is needed
		var year = today.get(Calendar.YEAR)
		val todayDay = today.get(Calendar.DAY_OF_MONTH)
		var maxDay = calculateEndOfMonth(month + 1, year)

		// With one day or less left, no day of this month passes the two-day lead, so the calendar
		// opens on next month. For example, on the 30th of a 31-day month, 31 - 30 = 1.
		if (maxDay - todayDay <= 1) {
			val next = Calendar.getInstance()
			next.add(Calendar.MONTH, 1)

			month = next.get(Calendar.MONTH)
			year = next.get(Calendar.YEAR)
			maxDay = calculateEndOfMonth(month + 1, year)
			requireView().findViewById<NUICalendarView>(R.id.calendarView)
				.setStartingCalendar(next, true)
			getDealerAvailableDateFromServer(maxDay, month + 1, year)
		} else {
			getDealerAvailableDateFromServer(maxDay, month + 1, year)
		}

		// The adapter shares calendarTimeSlots with getDealerTimeSlotFromServer, which refills
		// that list in place, so notifyDataSetChanged is enough to redraw it.
		gridAdapter = AppointmentTimeSelectionGridAdapter(object :
			AppointmentTimeSelectionGridAdapter.OnTimeSelectListener {
			override fun onTimeSelect(data: SetAppointmentTimeSelectionModel) {
				selectedTime = data
				enableContinueButton()
			}
		}, calendarTimeSlots)
		requireView().findViewById<AppWrapContentGridView>(R.id.timeSelectionGridView)
			.adapter = gridAdapter
		// A new date clears any earlier slot choice by disabling Continue until a slot for this
		// date is picked.
		requireView().findViewById<NUICalendarView>(R.id.calendarView)
			.onDateSelect = { day, month, year ->
				disableContinueButton()
				getDealerTimeSlotFromServer(day, month, year)
				requireView().findViewById<LinearLayout>(R.id.timeSelectionContainer)
					.visibility = View.VISIBLE
				selectedDate = CalendarValue(day, month, year).calendar.time
				requireView().findViewById<AppTextView>(R.id.tvDateSelected).text =
					NUIDateTimeUtil.dateToString(selectedDate, "EEEE, dd MMM yyyy")
			}
		requireView().findViewById<NUICalendarView>(R.id.calendarView)
			.onDisabledDateSelect = { day, month, year ->
				(getContext() as RescheduleAppointmentMainActivity).showNoDateTimeDialog()
			}
		// The month given by the calendar is zero-based, so it is shifted to 1-based before the
		// range request.
		requireView().findViewById<NUICalendarView>(R.id.calendarView)
			.onMonthSelect = { month, year ->
				val monthCal = month + 1
				val endOfMonth = calculateEndOfMonth(monthCal, year)
				getDealerAvailableDateFromServer(endOfMonth, monthCal, year)
			}

		requireView().findViewById<NUIRippleButton>(R.id.btnContinue)
			.setOnClickListener {
				// Midnight today plus two days is the earliest allowed date (seconds are not
				// cleared). If it is 10 May 09:00, the limit is 12 May 00:00, so 11 May is
				// rejected.
				val now = Calendar.getInstance()
				now[Calendar.HOUR_OF_DAY] = 0
				now[Calendar.MINUTE] = 0
				val minSelectableDate = Date(
					now.time.time + TimeUnit.DAYS
						.toMillis(2)
				)
				if (selectedDate.time < minSelectableDate.time) {
					toast("Must select at least 2 days prior to the appointment date")
					return@setOnClickListener
				}
				onProceedToNextListener.invoke(selectedDate, selectedTime.time)
			}
	}

	/**
	 * Requests dates from the first of the month to dayParam; callers pass the month's last day.
	 * For example, (31, 3, 2024) gives "2024-03-01" to "2024-03-31".
	 */
	private fun getDealerAvailableDateFromServer(
		dayParam: Int,
		monthParam: Int,
		yearParam: Int
	) {
		showLoading("Checking available dates ...")
		var month = monthParam.toString()
		val day = dayParam.toString()
		if (monthParam < 10) {
			month = String.format("%02d", monthParam)
		}
		val startRange = "$yearParam-$month-01"
		val endRange = "$yearParam-$month-$day"
		viewModel.getDealerAvailableDate(
			requireContext(),
			dealerCode,
			startRange.stringToDate(),
			endRange.stringToDate()
		) { isSuccess, errorCode, result ->
			hideLoading()
			// The disabled list is applied even when the call fails, so an empty result greys out
			// the whole month.
			requireView().findViewById<NUICalendarView>(R.id.calendarView)
				.setDisabledList(
					generateHighlightList(
						result ?: arrayListOf(),
						monthParam,
						yearParam
					)
				)
			if (((!isSuccess) || (!errorCode.isNullOrEmpty()))) {
				requireView().findViewById<AppTextView>(R.id.reschedule_appointment_date_time_error_text).text = "There is no available appointment slot for this dealer, please try another dealer."
			}
		}
	}
	val calendarTimeSlots = arrayListOf<SetAppointmentTimeSelectionModel>()
	/**
	 * monthString actually holds the padded day and dayString the padded month + 1, so currentDate
	 * reads year-month-day. For example, day 5 with month 2 gives "2024-03-05".
	 */
	private fun getDealerTimeSlotFromServer(day: Int, month: Int, year: Int) {
		showLoading("Checking available timeslots ...")
		// Cleared before the request so slots from the previously selected date do not remain in
		// the grid.
		calendarTimeSlots.clear()
		var monthString = day.toString()
		var dayString = (month + 1).toString()
		if (day < 10) {
			monthString = String.format("%02d", day)
		}
		if (month + 1 < 10) {
			dayString = String.format("%02d", month + 1)
		}
		val currentDate = "$year-$dayString-$monthString"
		viewModel.getDealerTimeSlot(
			requireContext(), dealerCode,
			currentDate.stringToDate(), typeOfService
		) { isError, code, result ->
			noActiveTime = true
			hideLoading()
			(result ?: arrayListOf()).forEach {
				// Slots whose status matches "active" are selectable; the rest are still shown,
				// but flagged false.
				if (it.status.match("active")) {
					noActiveTime = false
					calendarTimeSlots.add(SetAppointmentTimeSelectionModel(it.availableTime!!, true))
				} else {
					calendarTimeSlots.add(SetAppointmentTimeSelectionModel(it.availableTime!!, false))
				}
			}
			gridAdapter.notifyDataSetChanged()
			// The height is set by hand from the slot count, since the grid's own measured height
			// is not relied on here.
			requireView().findViewById<AppWrapContentGridView>(R.id.timeSelectionGridView)
				.layoutParams.height = calculateGridViewHeight(calendarTimeSlots)
				// The no-date dialog shows when the day has no slots or none of them is active.
				if (!result.isNullOrEmpty() && !noActiveTime) {
					(getContext() as RescheduleAppointmentMainActivity).showScrollUpGesture()
				} else {
					(getContext() as RescheduleAppointmentMainActivity).showNoDateTimeDialog()
				}
		}
	}

	fun enableContinueButton() {
		ViewUtil.setButtonRedGradientBackground(
			context!!,
			requireView().findViewById(R.id.btnContinue), true
		)
		requireView().findViewById<NUIRippleButton>(R.id.btnContinue)
			.isEnabled = true
	}

	fun disableContinueButton() {
		ViewUtil.setButtonRedGradientBackground(
			context!!,
			requireView().findViewById(R.id.btnContinue), false
		)
		requireView().findViewById<NUIRippleButton>(R.id.btnContinue)
			.isEnabled = false
	}

	/**
	 * Assumes four slots per row. For 10 slots with 100px items and 8px spacing: ceil(2.5)=3 rows
	 * gives 300, floor(2.5)=2 gaps give 16, floor(10/8)=1 adds 20, for a total of 336.
	 */
	private fun calculateGridViewHeight(dataList: ArrayList<SetAppointmentTimeSelectionModel>): Int {
		val itemView =
			View.inflate(context!!, R.layout.listitem_set_appointment_time_selection, null)
		itemView.measure(
			View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
		)

		val height: Double = (itemView.measuredHeight * ceil(dataList.size.toDouble() / 4))
		return (height + (requireView().findViewById<AppWrapContentGridView>(R.id.timeSelectionGridView).verticalSpacing * floor(
			dataList.size / 4.0
		)) + floor(dataList.size.toDouble() / 8) * 20).toInt()
	}

	/**
	 * Turns a 24-hour "HH:mm" string such as "14:30" into "02:30 PM", with the AM/PM marker taken
	 * from the default locale.
	 */
	fun convertTimeTo12HrFormat(time: String): String {
		val date = NUIDateTimeUtil.stringToDate(time, "HH:mm")
		return NUIDateTimeUtil.dateToString(date, "hh:mm a")
	}

	/**
	 * month is 1-based. A day stays enabled only if some available date has the same day of month
	 * and the day falls at or after midnight two days from now. Only the day of month is compared,
	 * since the requested range covers just this month.
	 */
	private fun generateHighlightList(
		availableDates: List<DealerAvailableDate>,
		month: Int,
		year: Int
	): List<NUICalendarHighlightItem> {
		val result = mutableListOf<NUICalendarHighlightItem>()

		val currentTime = Calendar.getInstance()
		currentTime.add(Calendar.DAY_OF_MONTH, 2)
		currentTime[Calendar.HOUR_OF_DAY] = 0
		currentTime[Calendar.MINUTE] = 0
		currentTime[Calendar.SECOND] = 0

		val maxDays = calculateEndOfMonth(month, year)
		for (day in 1..maxDays) {
			val thisDate = Calendar.getInstance()
			// Converted back to Calendar's zero-based month. The time of day stays at the current
			// time, so the cutoff comparison is against midnight.
			thisDate[Calendar.MONTH] = month - 1
			thisDate[Calendar.YEAR] = year
			thisDate[Calendar.DAY_OF_MONTH] = day

			var found = false
			for (availableDate in availableDates) {
				val cal = Calendar.getInstance()
				cal.time = NUIDateTimeUtil.stringToDate(availableDate.availableDate!!)
				if (thisDate[Calendar.DAY_OF_MONTH] == cal[Calendar.DAY_OF_MONTH] && thisDate.timeInMillis >= currentTime.timeInMillis) {
					found = true
					break
				}
			}

			if (!found)
				result.add(
					NUICalendarHighlightItem(
						day,
						month - 1,
						year,
						"disable",
						0,
						ContextCompat.getColor(requireContext(), R.color.grayLineColor)
					)
				)
		}

		// Walks 32 days back from the two-day cutoff, from tomorrow to 31 days before today. This
		// disables recent past dates even when they fall in the previous month's view; some
		// entries may repeat ones added above.
		for (i in 0..31) {
			currentTime.timeInMillis = currentTime.timeInMillis - TimeUnit.DAYS.toMillis(1)
			result.add(
				NUICalendarHighlightItem(
					currentTime[Calendar.DAY_OF_MONTH],
					currentTime[Calendar.MONTH],
					currentTime[Calendar.YEAR],
					"disable",
					0,
					ContextCompat.getColor(requireContext(), R.color.grayLineColor)
				)
			)
		}

		return result
	}

	/**
	 * Callers pass a 1-based month.
	 */
	private fun calculateEndOfMonth(month: Int, year: Int): Int {
		return AppService.getMaximumDaysOfMonth(month, year)
	}

	/**
	 * Does nothing until the host sets it; Continue calls it with the chosen date and the slot's
	 * time string.
	 */
	var onProceedToNextListener: (date: Date, time: String) -> Unit = {_,_ -> }

	companion object {
		/**
		 * Stores the values under the keys that initialize reads back with getStringFromCarrier.
		 */
		fun getFragment(dealerCode: String, typeOfService: String): FragmentRescheduleAppointmentDate {
			val fragment = FragmentRescheduleAppointmentDate()
			fragment.carryData(
				NUICarrierData("dealerCode", dealerCode),
				NUICarrierData("typeOfService", typeOfService)
			)
			return fragment
		}
	}
}
