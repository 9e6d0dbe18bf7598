/*
 * Shows a centered, cancellable dialog holding a calendar view, and reports the picked day or the
 * browsed month to lambdas the caller sets. show() builds the fragment and passes the two
 * highlight colors and a date as carrier entries before displaying it. In initialize, setupButtons
 * reads the colors back, wires the calendar's day and month callbacks, applies the colors and
 * posts a full redraw. Choosing a day turns year, month and day into a Date through CalendarValue,
 * calls onDateSelected and then closes the dialog, while changing month only forwards to
 * onMonthSelected.
 */
package com.ralvotro.nuicore.fragment.dialogfragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.calendar.NUICalendarView
import java.util.Date

class NUIDatePickerDialogFragmentType2 : NUIBaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.nui_datepicker_dialog_type2

    private var colorHighlightCircle: Int? = null
    private var colorHighlightText: Int? = null

    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun isDialogTransparent(): Boolean = true
    override fun getDimAmount(): Float = 0.7f
    override fun isCancellable(): Boolean = true

    /**
     * Callers assign these after show() returns, and they default to no-ops, so a tap arriving
     * before any listener is set does nothing.
     */
    var onDateSelected: (selectDate : Date) -> Unit = {}
    var onMonthSelected: (year: Int, month: Int) -> Unit = { _, _ -> }

    override fun initialize(view: View) {
        setupButtons()
    }

    companion object{
        fun show(fragmentManager: FragmentManager,
                 colorHighlightCircle : Int? = null,
                 colorHighlightText : Int? = null,
                 selectedDate : Date? = null) : NUIDatePickerDialogFragmentType2{

            val dialogFragment = NUIDatePickerDialogFragmentType2()
            dialogFragment.show(fragmentManager,
                NUICarrierData("highlightCircle",colorHighlightCircle),
                NUICarrierData("highlightText",colorHighlightText),
                NUICarrierData("date",selectedDate)
                )

            return dialogFragment
        }
    }

    private fun setupButtons() {
        // The second argument is the resource color handed over for an entry that show() left
        // null.
        colorHighlightCircle = getIntegerFromCarrier("highlightCircle",ContextCompat.getColor(context!!,R.color.nui_accent_red))
        colorHighlightText = getIntegerFromCarrier("highlightText",ContextCompat.getColor(context!!,R.color.nui_white))

        // dismiss() runs only after onDateSelected returns, so the listener still sees an attached
        // fragment.
        requireView().findViewById<NUICalendarView>(R.id.calendarView).onDateSelect = { year, month, day ->
            val selectedValue = CalendarValue(year,month,day)
            onDateSelected(selectedValue.calendar.time)
            dismiss()
        }

        requireView().findViewById<NUICalendarView>(R.id.calendarView).onMonthSelect = {year,month ->
            onMonthSelected(year,month)
        }

        requireView().findViewById<NUICalendarView>(R.id.calendarView).selectedDateCircleColor = colorHighlightCircle ?: ContextCompat.getColor(context!!,R.color.nui_accent_red)
        requireView().findViewById<NUICalendarView>(R.id.calendarView).selectedDateTextColor = colorHighlightText ?: ContextCompat.getColor(context!!,R.color.nui_white)

        // Posting defers the redraw to a later pass of the main loop, after this setup has
        // finished and both colors are assigned.
        requireView().findViewById<NUICalendarView>(R.id.calendarView).post{
            requireView().findViewById<NUICalendarView>(R.id.calendarView).updateAllView()
        }
    }
}
