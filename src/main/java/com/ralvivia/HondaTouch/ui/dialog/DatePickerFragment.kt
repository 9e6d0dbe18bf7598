/*
 * Shows a calendar dialog that passes the picked day to its host through onDateSelect and, in
 * reschedule mode, greys out days when the appointment's dealer has no slot. show stores the mode
 * name and appointment as carrier data, and initialize reads them back. On opening and on each
 * month change, disableCalendar asks the view model for the dealer's available dates in that
 * month. It then hands the result of generateHighlightList to the calendar as its disabled list.
 * disableCalendar takes one-based months, while Calendar.MONTH and the calendar's month callback
 * count from zero.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppCalendarView
import com.ralvivia.HondaTouch.viewmodel.AppointmentViewModel
import com.ralvivia.HondaTouch.web.response.DealerAvailableDate
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.ui.calendar.NUICalendarHighlightItem
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.stringToDate

import java.util.ArrayList
import java.util.Calendar

class DatePickerFragment: NUIBaseDialogFragment() {

    lateinit var viewModelAppointment: AppointmentViewModel

    var appointment: Appointment? = null

    /**
     * Receives whatever year, month and day the calendar reports. The default does nothing, and
     * choosing a day does not dismiss the picker, so the host closes it if needed.
     */
    @JvmField
    var onDateSelect: (year : Int, month: Int,  date: Int) -> Unit = { _, _, _ -> }
    fun setOnDateSelect(listener: (year : Int, month: Int,  date: Int) -> Unit) { onDateSelect = listener }

    enum class Mode {
        RESCHEDULE_APPOINTMENT,
        INSURANCE_RENEWAL
    }

    companion object {
        /**
         * mode is compared against the enum's name, so callers pass
         * Mode.RESCHEDULE_APPOINTMENT.toString() to turn on disabling, and any other value, null
         * included, leaves every day selectable. In that mode the appointment and its
         * selectedDealerCode must be non-null, or disableCalendar throws.
         */
        fun show(
            fragmentManager: FragmentManager,
            appointment: Appointment?,
            mode: String? = null
        ): DatePickerFragment {
            return DatePickerFragment().apply {
                show(
                    fragmentManager,
                    NUICarrierData("mode", mode),
                    NUICarrierData("appointment", appointment)
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_date_picker

    override fun initialize(view: View) {
        viewModelAppointment = ViewModelProvider(this)[AppointmentViewModel::class.java]
        val mode = getStringFromCarrier("mode")
        appointment = getObjectFromCarrier("appointment", Appointment::class.java)

        val cal = Calendar.getInstance()

        if (mode == Mode.RESCHEDULE_APPOINTMENT.toString()) {
            // Calendar.MONTH counts from zero, hence the +1: in March it yields 2, and
            // disableCalendar gets 3.
            disableCalendar(cal.get(Calendar.MONTH)+1 , cal.get(Calendar.YEAR))
        }

        requireView().findViewById<AppCalendarView>(R.id.calendarView).onDateSelect = {
            year, month, date -> onDateSelect(year, month, date)
        }

        requireView().findViewById<AppCalendarView>(R.id.calendarView).onMonthSelect = {
            newMonth, newYear ->
            if (mode == Mode.RESCHEDULE_APPOINTMENT.toString()) {
                disableCalendar(newMonth + 1, newYear)
            }
        }

        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Month 3 is padded to "03", giving year-03-01 as the start, with the end day taken from
     * calculateEndOfMonth. data is used only when the call succeeds with an empty message. Any
     * failure or message just shows a toast and leaves the previous disabled list in place.
     */
    fun disableCalendar(month : Int, year : Int){
        var finalMonth = month.toString()
        val finalEndOfMonth = calculateEndOfMonth(month, year).toString()
        if (month < 10) {
            finalMonth = String.format("%02d", month)
        }
        val startDate = "$year-$finalMonth-01"
        val endDate = "$year-$finalMonth-$finalEndOfMonth"
        viewModelAppointment.getDealerAvailableDate(
            requireContext(),
            appointment!!.selectedDealerCode!!,
            stringToDate(startDate),
            stringToDate(endDate)) { isSuccess, message, data ->
            if (isSuccess && message.isNullOrEmpty()) {
                requireView().findViewById<AppCalendarView>(R.id.calendarView).setDisabledList(
                    generateHighlightList(data!!, month, year)
                )
            } else {
                toast("There is no available appointment slot for this dealer, please try another dealer.")
            }
        }
    }

    // Marks every day of the month without an available slot as disabled
    private fun generateHighlightList(
        availableDates: List<DealerAvailableDate>,
        month: Int,
        year: Int
    ): List<NUICalendarHighlightItem> {
        val mList: MutableList<NUICalendarHighlightItem> = ArrayList()
        val endOfMonth = calculateEndOfMonth(month, year)
        // Only the day of month of each available date is compared, which holds because the
        // request spans one month. Each day rescans and reparses the whole list, and every
        // availableDate must be non-null.
        for (day in 1 .. endOfMonth) {
            var isAvailable = false
            availableDates.forEach {
                val cal = Calendar.getInstance()
                cal.time = NUIDateTimeUtil.stringToDate(it.availableDate!!)
                if (day == cal.get(Calendar.DATE)) {
                    isAvailable = true
                }
            }
            if (!isAvailable) {
                // month - 1 turns the month back into the zero-based form.
                val highlightItem = NUICalendarHighlightItem(day, month - 1, year, "disable", 0, ContextCompat.getColor(requireContext(), R.color.grayLineColor))
                mList.add(highlightItem)
            }
        }

        return mList
    }

    private fun calculateEndOfMonth(month: Int, year: Int): Int {
        return AppService.getMaximumDaysOfMonth(month, year)
    }

    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun isDialogTransparent(): Boolean = true
    override fun getDimAmount(): Float = 0.7F
}
