/*
 * Lays out a one-month calendar grid inside a vertical layout. Child 0 is a header row of weekday
 * names and children 1 to 6 are date rows, each holding nine slots: a spacer at each end and seven
 * date cells. setupCalendar stores the month, highlight, disabled and selected dates, then either
 * builds the rows or refreshes the existing ones in place. Highlights and disabled dates are
 * looked up by "day_month_year" string keys. Spacers are coloured so a run of same-coloured
 * highlights reads as one band across the row edge. Taps on date cells go to the two listener
 * properties and redraw the date rows around the new selection.
 */
package com.ralvotro.nuicore.ui.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

@SuppressLint("ViewConstructor")
class NUICalendarMonthView(context: Context, attrs: AttributeSet?) : NUIDividerLinearLayout(context, attrs) {
    /**
     * Filled by onMeasure with the sizes carried in the measure specs, not with the final measured
     * size.
     */
    var layoutWidth: Int? = null
    var layoutHeight: Int? = null

    /**
     * Defaults come from initVariables and can be replaced by getValueFromCalendarView. Several of
     * these are later read with !!, so they must stay non-null before setupCalendar builds or
     * refreshes the grid.
     */
    var dayInWeekTextColor: Int? = null
    var selectedDateCircleColor: Int? = null
    var currentMonthTextColor: Int? = null
    var nonCurrentMonthTextColor: Int? = null
    var selectedDateTextColor: Int? = null

    var todayDateTextColor: Int? = null
    var todayDateCircleColor: Int? = null
    /**
     * Width in pixels of the spacer views at LEFT_INDEX and RIGHT_INDEX in every row.
     */
    var sideMargin: Int? = null
    /**
     * When not true, the disabled list is read inverted: only dates in it are tappable (see
     * updateDateItem).
     */
    private var selectable: Boolean?=null

    /**
     * Used as the bottom margin of the header row and as the top and bottom margin of each spacer
     * view.
     */
    var overallMargin: Int? = null
    var colorAccent: Int? = null
    /**
     * First positive measured height seen by setConstantHeight. Later cells are pinned to it.
     */
    private var firstInitHeight: Int? = null
    /**
     * Largest measured date-cell height seen so far. It is passed to setHighlight and stays null
     * until cells have been laid out once.
     */
    private var targetHeight: Int? = null

    /**
     * Set by setupCalendar and replaced whenever an enabled cell is tapped.
     */
    private var selectedDate: NUICalendarCurrentSelectedDateItem? = null
    var year: Int = 2019
    /**
     * Zero-based like Calendar.MONTH, since setupDateItems treats 0 as January and 11 as December
     * when stepping to adjacent months.
     */
    var month: Int = 9

    /**
     * Keys look like "5_0_<year>" for day 5 of month index 0. Both maps are rebuilt on every
     * setupCalendar call.
     */
    private var highlightHashMap = HashMap<String, NUICalendarHighlightItem>()
    private var disabledHashMap = HashMap<String, NUICalendarHighlightItem>()

    init {
        sideMargin = NUIDisplayUtil.dp_to_px(15f, context).toInt()
        orientation = LinearLayout.VERTICAL
        // Colours and margins must be set before setupCalendar. setupDayHeader and
        // updateDateSideItems read sideMargin and overallMargin with !!.
        initVariables()

    }

    /**
     * Every row has nine children: spacers at index 0 and 8, and day slots at indexes 1 to 7.
     */
    private val RIGHT_INDEX = 8
    private var LEFT_INDEX = 0

    companion object {
        /**
         * Sunday comes first, so index DAY_OF_WEEK - 1 picks the right name (Calendar.SUNDAY is 1,
         * SATURDAY is 7).
         */
        val DAYS_IN_WEEK = arrayListOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")
    }


    private fun initVariables() {

        dayInWeekTextColor = ContextCompat.getColor(context, R.color.nui_gray)
        currentMonthTextColor = ContextCompat.getColor(context, R.color.nui_light_black)
        nonCurrentMonthTextColor = ContextCompat.getColor(context, R.color.nui_gray)
        selectedDateTextColor = ContextCompat.getColor(context, R.color.nui_accent_red)
        selectedDateCircleColor = ContextCompat.getColor(context, R.color.nui_lighter_gray)
        todayDateCircleColor = ContextCompat.getColor(context, R.color.nui_gray)
        todayDateTextColor = ContextCompat.getColor(context, R.color.nui_white)
        sideMargin = NUIDisplayUtil.dp_to_px(15f, context).toInt()
        selectable = true
        overallMargin = NUIDisplayUtil.dp_to_px(6f, context).toInt()

    }

    /**
     * Pass targetMonth zero-based. The first call builds the header and six date rows. Later calls
     * reuse those children, so the view's child structure must not be changed from outside.
     */
    fun setupCalendar(targetMonth: Int, targetYear: Int, highlightList: List<NUICalendarHighlightItem>, selectedDate: NUICalendarCurrentSelectedDateItem? = null, disabledList: List<NUICalendarHighlightItem> = ArrayList()) {
        this.year = targetYear
        this.month = targetMonth
        // storeHighlights must run before storeDisabledDates. It clears highlightHashMap, and the
        // disabled entries are then added into that map.
        storeHighlights(highlightList)
        storeDisabledDates(disabledList)
        this.selectedDate = selectedDate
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
     * When two items share a day, the later one in the list wins, because they share a key.
     */
    private fun storeHighlights(list: List<NUICalendarHighlightItem>) {
        highlightHashMap.clear()
        for (item in list) {
            highlightHashMap[item.day.toString() + "_" + item.month + "_" + item.year] = item
        }
    }

    /**
     * Disabled dates also go into highlightHashMap, so they are drawn as highlights and count as
     * neighbours in getHighlightType. A disabled entry replaces a highlight with the same key.
     */
    private fun storeDisabledDates(list: List<NUICalendarHighlightItem>) {
        disabledHashMap.clear()
        for (item in list) {
            disabledHashMap[item.day.toString() + "_" + item.month + "_" + item.year] = item
        }
        for (item in list) {
            highlightHashMap.put(item.day.toString() + "_" + item.month + "_" + item.year, item)
        }
    }

    /**
     * Styles one weekday header for column counter (0 to 6). With selectable, today's weekday
     * column is emphasised when the shown month and year are today's. Failing that, the selected
     * date's weekday is emphasised when it falls in the shown month. Otherwise nothing is
     * emphasised. Without selectable, only today's column can be emphasised.
     */
    private fun updateDayHeaderItem(counter: Int, dayTV: NUICalendarDayHeaderView): NUICalendarDayHeaderView {
        val cal = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the matching column is todayOfWeekCal - 1.
        val todayOfWeekCal = cal.get(Calendar.DAY_OF_WEEK)
        dayTV.colorNormal = ContextCompat.getColor(context, R.color.nui_lightest_gray)

        dayTV.textColor = currentMonthTextColor ?: ContextCompat.getColor(context, R.color.nui_gray)
        dayTV.tvHeader.setGravity(Gravity.CENTER)

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.weight = 1f
        params.width = 0

        val todayCv = CalendarValue.getCalendarValue(Date())
        val selectedCv: Calendar = if (this.selectedDate != null) {
            CalendarValue(selectedDate!!.day, selectedDate!!.month, selectedDate!!.year).calendar
        } else {
            Calendar.getInstance()
        }

        if (selectable == true) {
            if (counter == todayOfWeekCal - 1 && (todayCv.month == month && (todayCv.year == year))) {
                // If the today circle colour is transparent, the today text colour is used as the
                // header highlight instead, so the emphasis still shows.
                if (todayDateCircleColor == ContextCompat.getColor(context, R.color.nui_transparent)) {
                    dayTV.colorHighlight = todayDateTextColor ?: ContextCompat.getColor(context, R.color.nui_light_black)
                } else {
                    dayTV.colorHighlight = todayDateCircleColor ?: ContextCompat.getColor(context, R.color.nui_light_black)
                }
                dayTV.setHeader(DAYS_IN_WEEK[counter], true)

            } else if (selectedDate != null && counter == selectedCv[Calendar.DAY_OF_WEEK] - 1 && selectedCv[Calendar.MONTH] == month && (selectedCv[Calendar.YEAR] == year)) {
                dayTV.colorHighlight = selectedDateCircleColor ?: ContextCompat.getColor(context, R.color.nui_accent_red)
                dayTV.setHeader(DAYS_IN_WEEK[counter], true)
            } else {
                dayTV.colorHighlight = selectedDateCircleColor ?: ContextCompat.getColor(context, R.color.nui_accent_red)
                dayTV.setHeader(DAYS_IN_WEEK[counter], false)
            }
        } else {
            dayTV.colorHighlight = selectedDateCircleColor ?: ContextCompat.getColor(context, R.color.nui_accent_red)
            dayTV.setHeader(DAYS_IN_WEEK[counter], counter == todayOfWeekCal - 1 && todayCv.month == month && todayCv.year == year)
        }


        dayTV.layoutParams = params
        dayTV.invalidate()
        dayTV.requestLayout()
        return dayTV
    }

    /**
     * Builds header row 0. Slots 0 and 8 become plain spacer views sideMargin wide, and slots 1 to
     * 7 become header views for weekday columns 0 to 6.
     */
    private fun setupDayHeader() {

        val layout = getHorizontalLinearLayout()
        val params = layout.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (params as LinearLayout.LayoutParams).bottomMargin = overallMargin!!
        layout.layoutParams = params
        val cal = Calendar.getInstance()
        val todayOfWeekCal = cal.get(Calendar.DAY_OF_WEEK)
        var counter = 0
        for (x in 0..8) {
            if (x == LEFT_INDEX || x == RIGHT_INDEX) {
                val view = View(context, null)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                params.width = sideMargin!!
                view.layoutParams = params
                layout.addView(view)

            } else {
                val headerTv = this.updateDayHeaderItem(counter, NUICalendarDayHeaderView(context, null))
                layout.addView(headerTv)
                counter++
            }
        }
        this.addView(layout)
    }

    /**
     * Refreshes the existing header row in place. Slot x from 1 to 7 holds the header view for
     * column counter = x - 1.
     */
    private fun updateDayHeader() {
        var dayView: NUICalendarDayHeaderView
        var counter = 0
        val linearLayout = this.getChildAt(0) as LinearLayout
        val params = linearLayout.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)


        (params as LinearLayout.LayoutParams).bottomMargin = overallMargin!!
        linearLayout.layoutParams = params
        val cal = Calendar.getInstance()
        val todayOfWeekCal = cal.get(Calendar.DAY_OF_WEEK)
        for (x in 0..8) {
            if (x == LEFT_INDEX || x == RIGHT_INDEX) {
                continue
            }
            val cur = CalendarValue.getCalendarValue(cal)
            val todayCal = Calendar.getInstance()
            val selectedCal: Calendar?
            if (this.selectedDate != null) {
                selectedCal = CalendarValue(selectedDate!!.day, selectedDate!!.month, selectedDate!!.year).calendar
            } else {
                selectedCal = null
            }
            dayView = linearLayout.getChildAt(x) as NUICalendarDayHeaderView
            dayView = this.updateDayHeaderItem(counter, dayView)
            counter++
        }
    }

    /**
     * Fills one date cell from dateItems[counter], or blanks it when counter is past the list's
     * end. It sets colours, the disabled state, the selection circle, today's styling, highlight
     * shape, tag and click handling. Both the initial build and every refresh go through here, so
     * all per-cell state is reset each time.
     */
    private fun updateDateItem(counter: Int, dateItems: ArrayList<NUICalendarDateItem>, dayView: NUICalendarDateItemView): NUICalendarDateItemView {

        setConstantHeight(dayView)
        dayView.selectedDateTextColor = selectedDateTextColor
        dayView.currentMonthTextColor = currentMonthTextColor
        dayView.nonCurrentMonthTextColor = nonCurrentMonthTextColor

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.width = 0
        params.weight = 1f
        params.gravity = Gravity.CENTER
        dayView.layoutParams = params
        // measuredHeight is 0 before the first layout pass, so targetHeight only starts tracking
        // after the grid has been measured. It keeps the maximum: heights 40, 44 and 42 leave 44.
        if (dayView.measuredHeight > 0) {

            if (targetHeight != null) {
                if (targetHeight!! < dayView.measuredHeight) {
                    targetHeight = dayView.measuredHeight

                }
            } else {
                targetHeight = dayView.measuredHeight
            }
        }
        if (counter < dateItems.size) {
            val dateItem = dateItems[counter]

            val highLight = highlightHashMap[dateItem.day.toString() + "_" + dateItem.month + "_" + dateItem.year]
            // With selectable, a date is disabled if it appears in the disabled list. Otherwise
            // the rule flips, and every date is disabled except the listed ones.
            val disabled = if (selectable == true) disabledHashMap[dateItem.day.toString() + "_" + dateItem.month + "_" + dateItem.year] != null
            else disabledHashMap[dateItem.day.toString() + "_" + dateItem.month + "_" + dateItem.year] == null


            dayView.setDate(dateItems[counter].day, dateItems[counter].month == month, disabled)
            dayView.setBackgroundResource(R.drawable.nui_button_ripple_light_circle)
            dayView.setTypeFace(false)


            // A highlighted cell gets no selection circle. For an unhighlighted cell, only an
            // exact day, month and year match gets the oval in selectedDateCircleColor. Every
            // other cell is reset to transparent, because reused views may carry an old circle.
            if (selectedDate != null && highLight == null) {
                if ((selectedDate!!.day == dateItem.day)) {
                    if ((selectedDate!!.month == dateItem.month)) {
                        if (selectedDate!!.year == dateItem.year) {
                            val shape = GradientDrawable()
                            shape.setColor(selectedDateCircleColor!!)
                            shape.shape = GradientDrawable.OVAL
                            dayView.container.background = shape
                            dayView.setDateSelected(true)
                            dayView.setTypeFace(true)

                        } else {
                            dayView.container.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
                            dayView.setDateSelected(false)
                        }
                    } else {
                        dayView.container.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
                        dayView.setDateSelected(false)
                    }
                } else {
                    dayView.container.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
                    dayView.setDateSelected(false)
                }
            } else if (selectedDate == null && highLight == null) {
                dayView.container.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
                dayView.setDateSelected(false)
            }
            // todayDate is fixed when the view is created. Today's cell is drawn bold with a
            // filled circle unless it is highlighted, in which case the highlight draws it
            // instead.
            if (todayDate.day == dateItem.day && todayDate.month == dateItem.month && todayDate.year == dateItem.year) {
                dayView.setTypeFace(true)

                if (highLight == null) {

                    dayView.container.background = NUIRippleUtil.getCircleButtonDrawable(context, todayDateCircleColor!!, todayDateCircleColor!!, 100f)
                    dayView.tvDate.setTextColor(todayDateTextColor!!)


                } else {
                    dayView.container.background = ContextCompat.getDrawable(context, R.color.nui_transparent)

                }
            }


            // Cells without a highlight are still passed to setHighlight with false, so a reused
            // view drops any previous highlight.
            if (highLight != null) {
                setCalendarHighlight(CalendarValue(dateItem.day, dateItem.month, dateItem.year), highLight, dayView)
            } else {

                dayView.setHighlight(false, null, -1, targetHeight)
            }

            // The tag uses the same "day_month_year" key format as the highlight maps. Blank cells
            // get an empty tag.
            dayView.tag = dateItem.day.toString() + "_" + dateItem.month + "_" + dateItem.year

            // The listener captures this cell's dateItem and disabled flag as they were at this
            // refresh. A tap on an enabled cell reports day, month and year, stores them as the
            // selection and redraws only the date rows. The header row keeps its state until the
            // next setupCalendar.
            dayView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!disabled) {

                        onDateSelectedListener(dateItem.day, dateItem.month, dateItem.year)
                        selectedDate = NUICalendarCurrentSelectedDateItem(dateItem.day, dateItem.month, dateItem.year)
                        updateCalendar()
                    } else {
                        onDisabledDateSelectedListener(dateItem.day, dateItem.month, dateItem.year)
                    }
                }
            })

            dayView.invalidate()
            dayView.requestLayout()
        } else {
            // Day -1 marks an empty slot past the end of the generated dates. In a 28-day month
            // starting on Sunday, cells 28 to 41 (the last two rows) are blank.
            dayView.setDate(-1, false, false)
            dayView.setHighlight(false, null, -1, targetHeight)
            dayView.tag = ""
            dayView.invalidate()
            dayView.requestLayout()
        }
        return dayView
    }

    /**
     * Styles a spacer at slot i. counter is the index of the next date cell to be filled. At the
     * left spacer it is the row's first cell, and at the right spacer, after seven cells, it is
     * one past the row's last cell.
     */
    private fun updateDateSideItems(i: Int, counter: Int, dateItems: ArrayList<NUICalendarDateItem>, view: View, horiLayout: LinearLayout, add: Boolean) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.width = sideMargin!!
        params.topMargin = overallMargin!!
        params.bottomMargin = overallMargin!!
        view.layoutParams = params

        // add is true only during the initial build. Refreshes reuse the spacer already in the
        // row.
        if (add) {
            horiLayout.addView(view)
        }

        // The left spacer takes the highlight of the row's first date, so a band can extend past
        // the row's left edge.
        if (i == LEFT_INDEX) {

            var highLight: NUICalendarHighlightItem? = null
            var cv: CalendarValue? = null
            var currentDate: NUICalendarDateItem? = null

            if (dateItems.size > counter) {
                currentDate = dateItems[counter]
                highLight = highlightHashMap[currentDate.day.toString() + "_" + currentDate.month + "_" + currentDate.year]
            }

            if (currentDate != null) {
                cv = CalendarValue(currentDate.day, currentDate.month, currentDate.year)
            }

            setSideViewHighlight(cv, highLight, view, i)
        } else if (i == RIGHT_INDEX) {

            var highLight: NUICalendarHighlightItem? = null
            var cv: CalendarValue? = null
            var currentDate: NUICalendarDateItem? = null

            // counter - 1 is the row's last date, at least 6 here, because seven cells have been
            // counted by the time the right spacer is reached.
            if (dateItems.size > counter - 1) {
                currentDate = dateItems[counter - 1]
                highLight = highlightHashMap[currentDate.day.toString() + "_" + currentDate.month + "_" + currentDate.year]
            }

            if (currentDate != null) {
                cv = CalendarValue(currentDate.day, currentDate.month, currentDate.year)
            }

            setSideViewHighlight(cv, highLight, view, i)
        }
    }

    /**
     * Builds the six date rows for the first time. Dates are listed from the Sunday before or on
     * the 1st, through the month's last day, to the Saturday after it.
     */
    private fun setupDateItems() {
        val cal = Calendar.getInstance()
        var dateCounter = 0
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val daysInTargetMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Weekday of the 1st: Sunday is 1, so that many minus one leading days come from the
        // previous month.
        val weekDayOfTargetMonth = cal.get(Calendar.DAY_OF_WEEK)
        cal.set(Calendar.DAY_OF_MONTH, daysInTargetMonth)
        val weekDayOfLastDayInMonth = cal.get(Calendar.DAY_OF_WEEK)
        val dateItems = ArrayList<NUICalendarDateItem>()

        val prevCal = Calendar.getInstance()
        prevCal.set(Calendar.YEAR, year)
        if (month == 0) {
            prevCal.set(Calendar.YEAR, year - 1)
            prevCal.set(Calendar.MONTH, 11)
        } else {
            prevCal.set(Calendar.MONTH, month - 1)
        }
        prevCal.set(Calendar.DAY_OF_MONTH, 1)
        val daysInPrevMonth = prevCal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // With the 1st on a Wednesday (4) and a 30-day previous month, x runs 0 to 2 and adds days
        // 28, 29, 30. With the 1st on a Sunday the range 0..-1 is empty.
        for (x in 0..weekDayOfTargetMonth - 2) {
            dateItems.add(NUICalendarDateItem(daysInPrevMonth - (weekDayOfTargetMonth - 2 - x), prevCal.get(Calendar.MONTH), prevCal.get(Calendar.YEAR)))
        }

        for (x in dateCounter until daysInTargetMonth) {
            dateItems.add(NUICalendarDateItem(x + 1, month, year))
        }

        val nextCal = Calendar.getInstance()
        nextCal.set(Calendar.YEAR, year)
        if (month == 11) {
            nextCal.set(Calendar.YEAR, year + 1)
            nextCal.set(Calendar.MONTH, 0)
        } else {
            nextCal.set(Calendar.MONTH, month + 1)
        }
        nextCal.set(Calendar.DAY_OF_MONTH, 1)

        // Pads to the end of the week. A last day on Thursday (5) adds days 1 and 2 of the next
        // month, and a Saturday (7) adds none.
        for (x in 0 until 7 - weekDayOfLastDayInMonth) {
            dateItems.add(NUICalendarDateItem(x + 1, nextCal.get(Calendar.MONTH), nextCal.get(Calendar.YEAR)))
        }

        // Six rows of seven cells always cover the list of at most 42 dates. Leftover cells are
        // blanked by updateDateItem.
        for (x in 0..5) {
            val horiLayout = getHorizontalLinearLayout()

            for (i in 0..8) {
                if (i != LEFT_INDEX && i != RIGHT_INDEX) {
                    val dayView = NUICalendarDateItemView(context, null)
                    val positiveView = this.updateDateItem(dateCounter, dateItems, dayView)

                    horiLayout.addView(positiveView)
                    dateCounter++
                } else {
                    updateDateSideItems(i, dateCounter, dateItems, View(context, null), horiLayout, true)

                }

            }

            horiLayout.invalidate()
            horiLayout.requestLayout()
            this.addView(horiLayout)
        }
    }

    /**
     * Captured once when the view is created and used by updateDateItem to mark today, so it does
     * not advance while the view stays alive.
     */
    val todayCal: Calendar = Calendar.getInstance()
    val todayDate: NUICalendarCurrentSelectedDateItem = NUICalendarCurrentSelectedDateItem(todayCal[Calendar.DAY_OF_MONTH], todayCal[Calendar.MONTH], todayCal[Calendar.YEAR])
    /**
     * Rebuilds the same date list as setupDateItems and pushes it into the existing rows 1 to 6
     * without creating views. It must only run after setupCalendar has built those children.
     * Otherwise getChildAt returns null and the cast fails.
     */
    fun updateCalendar() {
        var dateCounter = 0
        val cal = Calendar.getInstance()
        cal.set(Calendar.YEAR, year)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        val daysInTargetMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val weekDayOfTargetMonth = cal.get(Calendar.DAY_OF_WEEK)
        cal.set(Calendar.DAY_OF_MONTH, daysInTargetMonth)
        val weekDayOfLastDayInMonth = cal.get(Calendar.DAY_OF_WEEK)
        val dateItems = ArrayList<NUICalendarDateItem>()

        val prevCal = Calendar.getInstance()
        prevCal.set(Calendar.YEAR, year)
        if (month == 0) {
            prevCal.set(Calendar.YEAR, year - 1)
            prevCal.set(Calendar.MONTH, 11)
        } else {
            prevCal.set(Calendar.MONTH, month - 1)
        }
        prevCal.set(Calendar.DAY_OF_MONTH, 1)
        val daysInPrevMonth = prevCal.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (x in 0..weekDayOfTargetMonth - 2) {
            dateItems.add(NUICalendarDateItem(daysInPrevMonth - (weekDayOfTargetMonth - 2 - x), prevCal.get(Calendar.MONTH), prevCal.get(Calendar.YEAR)))
        }

        for (x in dateCounter until daysInTargetMonth) {
            dateItems.add(NUICalendarDateItem(x + 1, month, year))
        }

        val nextCal = Calendar.getInstance()
        nextCal.set(Calendar.YEAR, year)
        if (month == 11) {
            nextCal.set(Calendar.YEAR, year + 1)
            nextCal.set(Calendar.MONTH, 0)
        } else {
            nextCal.set(Calendar.MONTH, month + 1)
        }
        nextCal.set(Calendar.DAY_OF_MONTH, 1)
        for (x in 0 until 7 - weekDayOfLastDayInMonth) {
            dateItems.add(NUICalendarDateItem(x + 1, nextCal.get(Calendar.MONTH), nextCal.get(Calendar.YEAR)))
        }

        var counter = 0
        // counter is incremented before use, so rows 1 to 6 are visited. dateCounter carries
        // across rows, so row r gets dates 7(r-1) to 7(r-1)+6.
        while (counter < 6) {
            counter++
            // row 0 holds the day header, date rows start at index 1
            val horiLayout = this.getChildAt(counter) as LinearLayout
            for (i in 0..8) {
                if (i == LEFT_INDEX || i == RIGHT_INDEX) {
                    val dayView = horiLayout.getChildAt(i) as View
                    updateDateSideItems(i, dateCounter, dateItems, dayView, horiLayout, false)
                } else {
                    var dayView = horiLayout.getChildAt(i) as NUICalendarDateItemView
                    dayView = this.updateDateItem(dateCounter, dateItems, dayView)
                    dateCounter++
                }

            }

            horiLayout.invalidate()
            horiLayout.requestLayout()
            this.invalidate()
            this.requestLayout()
        }
    }

    /**
     * Draws the cell as part of a band whose shape depends on whether neighbouring days share the
     * colour.
     */
    private fun setCalendarHighlight(day: CalendarValue, highLight: NUICalendarHighlightItem, dayView: NUICalendarDateItemView) {
        dayView.setHighlight(true, highLight, getHighlightType(day, highLight), targetHeight)
    }

    /**
     * Checks the days on either side of day in highlightHashMap. It returns 3 when both neighbours
     * share highLight's colour. It returns 1 when only the day before does, and 2 when only the
     * day after does. It returns 0 when neither does. For days 10, 11 and 12 in one colour, day 10
     * gives 2, day 11 gives 3 and day 12 gives 1.
     */
    private fun getHighlightType(day: CalendarValue, highLight: NUICalendarHighlightItem): Int {

        val cal = day.calendar
        val nextCal = Calendar.getInstance()
        // Despite its name, nextCal is the day before, and prevCal below is the day after. next
        // and prev follow the same swap.
        nextCal.timeInMillis = cal.timeInMillis - TimeUnit.DAYS.toMillis(1)

        val prevCal = Calendar.getInstance()
        prevCal.timeInMillis = cal.timeInMillis + TimeUnit.DAYS.toMillis(1)

        val nCV = CalendarValue.getCalendarValue(nextCal)
        val pCV = CalendarValue.getCalendarValue(prevCal)

        val next = highlightHashMap[nCV.day.toString() + "_" + nCV.month + "_" + nCV.year]
        val prev = highlightHashMap[pCV.day.toString() + "_" + pCV.month + "_" + pCV.year]
        return if (next != null && prev != null && next.color == highLight.color && prev.color == highLight.color) {
            3 //both ends
        } else if (next != null && next.color == highLight.color) {
            1 //left end
        } else if (prev != null && prev.color == highLight.color) {
            2 //right end
        } else {
            0
        }
    }

    /**
     * Colours a spacer with the highlight colour when the band continues past it. At the left edge
     * that is types 1 or 3 (the day before shares the colour), and at the right edge types 2 or 3
     * (the day after does). Every other case resets the spacer to transparent.
     */
    private fun setSideViewHighlight(day: CalendarValue?, highLight: NUICalendarHighlightItem?, view: View, position: Int) {

        if (day != null && highLight != null) {

            val highlightType = getHighlightType(day, highLight)

            if (position == LEFT_INDEX && (highlightType == 1 || highlightType == 3)) {
                view.background = ColorDrawable(highLight.color)
            } else if (position == RIGHT_INDEX && (highlightType == 2 || highlightType == 3)) {
                view.background = ColorDrawable(highLight.color)
            } else {
                view.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
            }
        } else {
            view.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
        }

    }


    /**
     * Records the spec sizes after the normal LinearLayout measurement. The sizes do not affect
     * layout here.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        layoutWidth = width
        layoutHeight = height

    }

    /**
     * Both receive day, month (zero-based) and year of the tapped cell. The first fires for
     * enabled cells before the selection changes, and the second for disabled ones. The defaults
     * do nothing.
     */
    var onDateSelectedListener: (Int, Int, Int) -> Unit = { _, _, _ ->}
    var onDisabledDateSelectedListener: (Int, Int, Int) -> Unit = { _, _, _ ->}

    /**
     * The first call that sees a positive measured height only records it. Every later call sets
     * that view's layout height to the recorded value.
     */
    private fun setConstantHeight(view: View) {
        if (view.measuredHeight > 0) {
            if (firstInitHeight == null) {
                firstInitHeight = view.measuredHeight
            } else {
                val lp = view.layoutParams!!
                lp.height = firstInitHeight!!
                view.layoutParams = lp
                view.invalidate()
                view.requestLayout()
            }
        }
    }

    /**
     * Copies styling and the selectable flag from a NUICalendarView. Call it before setupCalendar
     * so the grid is drawn with these values.
     */
    fun getValueFromCalendarView(view: NUICalendarView) {
        this.dayInWeekTextColor = view.dayInWeekTextColor
        this.selectedDateCircleColor = view.selectedDateCircleColor
        this.currentMonthTextColor = view.currentMonthTextColor
        this.nonCurrentMonthTextColor = view.nonCurrentMonthTextColor
        this.selectedDateTextColor = view.selectedDateTextColor
        this.todayDateTextColor = view.todayDateTextColor
        this.todayDateCircleColor = view.todayDateCircleColor
        this.sideMargin = view.sideMargin
        this.overallMargin = view.overallMargin
        this.colorAccent = view.colorAccent
        this.selectable = view.selectable

    }

    /**
     * Creates an empty horizontal row that fills the width and wraps its height. It is used for
     * both the header row and the date rows.
     */
    private fun getHorizontalLinearLayout(): LinearLayout {
        val horiLayout = LinearLayout(context)
        horiLayout.orientation = LinearLayout.HORIZONTAL
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        horiLayout.layoutParams = params
        return horiLayout
    }
}
