/*
 * Shows a single calendar week as a vertical layout with two rows: seven weekday labels and seven
 * tappable day cells. setupCalendar stores the date range, the highlight map and the selection. On
 * the first call it builds both rows; on later calls it rebinds the existing rows through
 * updateDayHeader and updateCalendar. The seven dates run from startCal's day to the end of its
 * month, then continue from day 1 of endCal's month up to endCal's day. Tapping a cell toggles
 * selectedDate, redraws the row through updateCalendar and then calls onDateSelectedListener,
 * which relies on the header being child 0 and the date row child 1.
 */
package com.ralvotro.nuicore.ui.calendar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

import java.util.Calendar

/**
 * Extends the divider layout but adds no children in init, so the view stays empty until
 * setupCalendar is called.
 */
class NUICalendarWeekView(
    context: Context,
    attrs: AttributeSet?
): NUIDividerLinearLayout(context, attrs) {
    companion object {
        /**
         * Header labels in Sunday-first order. They are never derived from startCal, so they line
         * up with the cells only when startCal falls on a Sunday.
         */
        val DAYS_IN_WEEK = arrayListOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
    }

    /**
     * Filled by onMeasure with the size taken from each measure spec, not the final measured size,
     * and null until the first measure pass.
     */
    var layoutHeight: Int? = null
    var layoutWidth: Int? = null

    /**
     * Replaced by setupCalendar and read again each time the dates are rebuilt; only their DATE,
     * MONTH and YEAR fields are used.
     */
    var startCal: Calendar = Calendar.getInstance()
    var endCal: Calendar = Calendar.getInstance()

    /**
     * Each colour field gets a resource default in initVariables and is read with !!, so assigning
     * null to one makes the next build or update throw.
     */
    var dayInWeekTextColor: Int? = null

    /**
     * Copied into every day cell on each build and update, so a change takes effect on the next
     * setupCalendar or updateCalendar call.
     */
    var currentMonthTextColor: Int? = null
    var nonCurrentMonthTextColor: Int? = null
    var selectedDateTextColor: Int? = null
    var selectedDateCircleColor: Int? = null

    /**
     * Null means no date is selected; setupCalendar replaces it and the cell click handler toggles
     * it.
     */
    private var selectedDate: NUICalendarCurrentSelectedDateItem? = null
    /**
     * Keyed as day_month_year. The cell side uses Calendar.MONTH, which is zero-based, so
     * highlight items must use the same numbering to match, for example day 4 of Calendar.JANUARY
     * gives 4_0_ followed by the year.
     */
    private val highlightHashMap = HashMap<String, NUICalendarHighlightItem>()

    /**
     * Captured once at construction, so the today outline keeps marking that date even if the view
     * outlives the day.
     */
    val todayCal = Calendar.getInstance()
    val todayDate = NUICalendarCurrentSelectedDateItem(todayCal.get(Calendar.DATE), todayCal.get(Calendar.MONTH), todayCal.get(Calendar.YEAR))

    init {
        // Vertical, so the header row stacks above the date row.
        orientation = VERTICAL

        initVariables()
    }

    /**
     * Runs from init, so these defaults exist before any caller can override them.
     */
    private fun initVariables() {
        dayInWeekTextColor = ContextCompat.getColor(context, R.color.nui_gray)
        currentMonthTextColor = ContextCompat.getColor(context, R.color.nui_light_black)
        nonCurrentMonthTextColor = ContextCompat.getColor(context, R.color.nui_gray)
        selectedDateTextColor = ContextCompat.getColor(context, R.color.nui_light_black)
        selectedDateCircleColor = ContextCompat.getColor(context, R.color.nui_lighter_gray)
    }

    /**
     * Called after the row has been redrawn, with the tapped cell's date. isDeselect is true when
     * the tap cleared the selection.
     */
    var onDateSelectedListener: (day: Int, month: Int, year: Int, isDeselect: Boolean) -> Unit = { _, _, _, _ -> }

    /**
     * A selectedDate argument replaces the current selection, and leaving it out clears it.
     * Highlights are stored before the branch so both the first build and the rebind read the new
     * map.
     */
    fun setupCalendar(
        startCal: Calendar,
        endCal: Calendar,
        highlightList: List<NUICalendarHighlightItem>,
        selectedDate: NUICalendarCurrentSelectedDateItem? = null
    ) {
        this.startCal = startCal
        this.endCal = endCal

        storeHighlights(highlightList)

        this.selectedDate = selectedDate

        // A non-empty layout already has the header at index 0 and the date row at index 1, so
        // only their contents are refreshed. An empty layout gets both rows created.
        if (childCount > 0) {
            updateDayHeader()

            updateCalendar()
        } else {
            removeAllViews()

            setupDayHeader()

            setupDateItems()
        }
    }

    /**
     * Clears the map first so highlights from an earlier setupCalendar call don't linger. Two
     * items with the same day, month and year leave only the later one.
     */
    private fun storeHighlights(list: List<NUICalendarHighlightItem>) {
        highlightHashMap.clear()

        list.forEach {
            highlightHashMap["${it.day}_${it.month}_${it.year}"] = it

            Log.e("NUICalendarMonthView", "Storing calendar highlight : ${it.day}_${it.month}_${it.year}")
        }
    }

    private fun setupDayHeader() {
        val dayHeader = getHorizontalLinearLayout()

        for (i in 0..6) {
            val dayText = TextView(context)
            // The 12dp size goes through px_to_sp because TextView.setTextSize(float) takes its
            // value in sp.
            dayText.setTextSize(NUIDisplayUtil.px_to_sp(NUIDisplayUtil.dp_to_px(12f, context).toInt(), context))
            dayText.setTextColor(dayInWeekTextColor!!)
            dayText.gravity = Gravity.CENTER
            val layoutParamDayText = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParamDayText.weight = 1f
            dayText.layoutParams = layoutParamDayText
            dayText.text = DAYS_IN_WEEK[i]
            dayHeader.addView(dayText)
        }

        addView(dayHeader)
    }

    /**
     * Expects the header built by setupDayHeader at child 0, with seven TextViews. Only the colour
     * is refreshed, since the labels never change.
     */
    private fun updateDayHeader() {
        val dayHeader = getChildAt(0) as LinearLayout

        for (i in 0..6) {
            val dayText = dayHeader.getChildAt(i) as TextView
            dayText.setTextColor(dayInWeekTextColor!!)
        }
    }

    /**
     * Builds the date row once. This method must stay in step with updateCalendar, which repeats
     * the same date calculation and cell binding on the existing views.
     */
    private fun setupDateItems() {
        val dates = ArrayList<NUICalendarDateItem>()

        /* printable dates */
        var loopStartingDate = startCal.get(Calendar.DATE)
        val daysInStartingMonth: Int = startCal.getActualMaximum(Calendar.DATE)

        val loopEndingDate = endCal.get(Calendar.DATE)
        val daysInEndingMonth: Int = endCal.getActualMaximum(Calendar.DATE)

        if (loopStartingDate <= daysInStartingMonth) {
            var shouldBreakLoop = false

            // Adds startCal's day and the following days of its month, stopping at seven dates or
            // at the month's last day. With startCal on the 29th of a 31-day month this gives 29,
            // 30, 31. With startCal on the 10th it gives 10 through 16, and the next block is
            // skipped.
            while (!shouldBreakLoop) {
                dates.add(
                    NUICalendarDateItem(
                        loopStartingDate,
                        startCal.get(Calendar.MONTH),
                        startCal.get(Calendar.YEAR)
                    )
                )

                if (dates.size >= 7 || loopStartingDate == daysInStartingMonth) {
                    shouldBreakLoop = true
                } else {
                    loopStartingDate++
                }
            }
        }

        // Tops up from day 1 of endCal's month until seven dates are collected or endCal's day is
        // reached. Continuing the 29, 30, 31 example with endCal on the 4th adds 1 to 4, for seven
        // dates in total.
        if (dates.size < 7) {
            val loopEndingCal = Calendar.getInstance()
            // Works on a copy so endCal itself is not modified; only the copy's MONTH and YEAR are
            // read.
            loopEndingCal.time = endCal.time
            loopEndingCal.set(Calendar.DAY_OF_MONTH, 1)

            var shouldBreakLoop = false

            if (1 <= loopEndingDate) {
                var loopDate = 1

                while (!shouldBreakLoop) {
                    dates.add(
                        NUICalendarDateItem(
                            loopDate,
                            loopEndingCal.get(Calendar.MONTH),
                            loopEndingCal.get(Calendar.YEAR)
                        )
                    )

                    if (dates.size >= 7 || loopDate == loopEndingDate) {
                        shouldBreakLoop = true
                    } else {
                        loopDate++
                    }
                }
            }
        }
        /* printable dates ends */

        val dateLayout = getHorizontalLinearLayout()

        // Each cell reads dates[i], so startCal and endCal need to span seven days for this loop
        // to complete.
        for (i in 0..6) {
            val dateItemView = NUICalendarDateItemView(context, null)
            dateItemView.selectedDateTextColor = selectedDateTextColor
            dateItemView.currentMonthTextColor = currentMonthTextColor
            dateItemView.nonCurrentMonthTextColor = nonCurrentMonthTextColor
            val dateLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            dateLayoutParams.weight = 1f
            dateLayoutParams.gravity = Gravity.CENTER
            dateItemView.layoutParams = dateLayoutParams

            val dateItem = dates[i]

            val highlight = highlightHashMap["${dateItem.day}_${dateItem.month}_${dateItem.year}"]
            dateItemView.setDate(dates[i].day, true)

            if (highlight != null) {
                dateItemView.setHighlight(true, highlight)
            } else {
                dateItemView.setHighlight(false)
            }

            // Resets to the plain ripple first, so the today outline and then the selection circle
            // can each replace it. The selection circle is applied last and wins when today is
            // also the selected date.
            dateItemView.setBackgroundResource(R.drawable.nui_button_ripple_light_circle)

            if (todayDate.day == dateItem.day && todayDate.month == dateItem.month && todayDate.year == dateItem.year) {
                dateItemView.background = NUIRippleUtil.getCircleButtonDrawableOutline(
                    context,
                    ContextCompat.getColor(context, R.color.nui_transparent),
                    ContextCompat.getColor(context, R.color.nui_transparent_light_background),
                    ContextCompat.getColor(context, R.color.nui_lightest_gray),
                    0f, 5)
            }

            /* check if current date is selected */
            if (this.selectedDate != null) {
                // Compares day, month and year field by field. A matching cell gets an oval in
                // selectedDateCircleColor in place of its earlier background.
                if (this.selectedDate!!.day == dateItem.day && this.selectedDate!!.month == dateItem.month && this.selectedDate!!.year == dateItem.year) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(selectedDateCircleColor!!)
                    gradientDrawable.shape = GradientDrawable.OVAL
                    dateItemView.background = gradientDrawable
                    dateItemView.setDateSelected(true)
                } else {
                    dateItemView.setDateSelected(false)
                }
            }
            /* end here */

            dateItemView.tag = "${dateItem.day}_${dateItem.month}_${dateItem.year}"

            // The handler reads selectedDate at tap time, not at bind time, so it sees selections
            // made through other cells since the row was built.
            dateItemView.setOnClickListener {
                // First case : Selecting on same date, that should deselect current date
                // Second case : Selecting on a different date, this should select the given date
                val selectedDate = selectedDate
                // The local copy gives a stable value for the null check and the comparison.
                // Tapping the selected date clears the selection; tapping any other date selects
                // it.
                if (selectedDate != null && selectedDate.day == dateItem.day && selectedDate.month == dateItem.month && selectedDate.year == dateItem.year) {
                    Log.e("NUICalendarWeekView", "Reselecting the same date")

                    this@NUICalendarWeekView.selectedDate = null
                } else {
                    Log.e("NUICalendarWeekView", "Selecting new date")

                    this@NUICalendarWeekView.selectedDate = NUICalendarCurrentSelectedDateItem(dateItem.day, dateItem.month, dateItem.year)
                }

                // Rebinds all seven cells, which also replaces this listener, before the callback
                // runs.
                updateCalendar()

                // isDeselect is read from the field after the toggle above.
                onDateSelectedListener(dateItem.day, dateItem.month, dateItem.year, this@NUICalendarWeekView.selectedDate == null)
            }

            dateLayout.addView(dateItemView)
        }

        addView(dateLayout)
    }

    /**
     * Needs the two rows built by setupCalendar, because child 1 is cast to the date row. It
     * recomputes the dates from startCal and endCal and rebinds every existing cell in place
     * without adding views.
     */
    fun updateCalendar() {
        val dates = ArrayList<NUICalendarDateItem>()

        /* printable dates */
        var loopStartingDate = startCal.get(Calendar.DATE)
        val daysInStartingMonth: Int = startCal.getActualMaximum(Calendar.DATE)

        val loopEndingDate = endCal.get(Calendar.DATE)
        val daysInEndingMonth: Int = endCal.getActualMaximum(Calendar.DATE)

        if (loopStartingDate <= daysInStartingMonth) {
            var shouldBreakLoop = false

            while (!shouldBreakLoop) {
                dates.add(
                    NUICalendarDateItem(
                        loopStartingDate,
                        startCal.get(Calendar.MONTH),
                        startCal.get(Calendar.YEAR)
                    )
                )

                if (dates.size >= 7 || loopStartingDate == daysInStartingMonth) {
                    shouldBreakLoop = true
                } else {
                    loopStartingDate++
                }
            }
        }

        if (dates.size < 7) {
            val loopEndingCal = Calendar.getInstance()
            loopEndingCal.time = endCal.time
            loopEndingCal.set(Calendar.DAY_OF_MONTH, 1)

            var shouldBreakLoop = false

            if (1 <= loopEndingDate) {
                var loopDate = 1

                while (!shouldBreakLoop) {
                    dates.add(
                        NUICalendarDateItem(
                            loopDate,
                            loopEndingCal.get(Calendar.MONTH),
                            loopEndingCal.get(Calendar.YEAR)
                        )
                    )

                    if (dates.size >= 7 || loopDate == loopEndingDate) {
                        shouldBreakLoop = true
                    } else {
                        loopDate++
                    }
                }
            }
        }
        /* printable dates ends */

        val dateLayout = getChildAt(1) as LinearLayout

        for (i in 0..6) {
            val dateItemView = dateLayout.getChildAt(i) as NUICalendarDateItemView
            dateItemView.selectedDateTextColor = selectedDateTextColor
            dateItemView.currentMonthTextColor = currentMonthTextColor
            dateItemView.nonCurrentMonthTextColor = nonCurrentMonthTextColor

            val dateItem = dates[i]

            val highlight = highlightHashMap["${dateItem.day}_${dateItem.month}_${dateItem.year}"]
            dateItemView.setDate(dates[i].day, true)

            if (highlight != null) {
                dateItemView.setHighlight(true, highlight)
            } else {
                dateItemView.setHighlight(false)
            }

            // Same background order as in setupDateItems. Resetting here also removes a selection
            // circle left by an earlier pass once that date is no longer selected.
            dateItemView.setBackgroundResource(R.drawable.nui_button_ripple_light_circle)

            if (todayDate.day == dateItem.day && todayDate.month == dateItem.month && todayDate.year == dateItem.year) {
                dateItemView.background = NUIRippleUtil.getCircleButtonDrawableOutline(
                    context,
                    ContextCompat.getColor(context, R.color.nui_transparent),
                    ContextCompat.getColor(context, R.color.nui_transparent_light_background),
                    ContextCompat.getColor(context, R.color.nui_lightest_gray),
                    0f, 5)
            }

            /* check if current date is selected */
            if (this.selectedDate != null) {
                if (this.selectedDate!!.day == dateItem.day && this.selectedDate!!.month == dateItem.month && this.selectedDate!!.year == dateItem.year) {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.setColor(selectedDateCircleColor!!)
                    gradientDrawable.shape = GradientDrawable.OVAL
                    dateItemView.background = gradientDrawable
                    dateItemView.setDateSelected(true)
                } else {
                    dateItemView.setDateSelected(false)
                }
            }
            /* end here */

            dateItemView.tag = "${dateItem.day}_${dateItem.month}_${dateItem.year}"

            // Set again on every update so the closure holds this pass's dateItem for the cell.
            dateItemView.setOnClickListener {
                // First case : Selecting on same date, that should deselect current date
                // Second case : Selecting on a different date, this should select the given date
                val selectedDate = selectedDate
                if (selectedDate != null && selectedDate.day == dateItem.day && selectedDate.month == dateItem.month && selectedDate.year == dateItem.year) {
                    Log.e("NUICalendarWeekView", "Reselecting the same date")

                    this@NUICalendarWeekView.selectedDate = null
                } else {
                    Log.e("NUICalendarWeekView", "Selecting new date")

                    this@NUICalendarWeekView.selectedDate = NUICalendarCurrentSelectedDateItem(dateItem.day, dateItem.month, dateItem.year)
                }

                updateCalendar()

                onDateSelectedListener(dateItem.day, dateItem.month, dateItem.year, this@NUICalendarWeekView.selectedDate == null)
            }
        }

        // Cell contents and backgrounds change without any views being added, so the row is
        // redrawn and remeasured explicitly.
        invalidate()
        requestLayout()
    }

    /**
     * Lets the superclass measure first, then records the spec sizes. Under an UNSPECIFIED spec
     * the recorded size can be 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)

        layoutWidth = measureWidth
        layoutHeight = measureHeight
    }

    /**
     * Full-width, wrap-height row. The seven weight-1, MATCH_PARENT children placed in it each end
     * up with one seventh of the width.
     */
    private fun getHorizontalLinearLayout() : LinearLayout {
        return LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
