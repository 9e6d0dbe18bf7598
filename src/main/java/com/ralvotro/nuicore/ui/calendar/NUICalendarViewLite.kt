/*
 * Shows a swipeable strip of three week views (previous, current, next) under a month-year label,
 * with optional previous/next buttons. onCreate finds the child views, reads colors from XML
 * attributes, and wires the swipe and button handlers to lytSwipeDate. On attach, init fills the
 * three weeks around today's week and sets the label. After each swipe the handler reads the
 * center week's bounds, updates the label, notifies onWeekChangeListener and refills the left or
 * right week with the adjacent range. The selected date and the highlight list are held here and
 * pushed into all three week views whenever they change.
 */
package com.ralvotro.nuicore.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIStringUtil

import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit

class NUICalendarViewLite(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {

    /**
     * These lateinit views are assigned in onCreate; touching any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvMonthYear: TextView
    lateinit var lytSwipeDate: NUICalendarSwipeRevealView
    lateinit var btnPrev: View
    lateinit var btnNext: View
    lateinit var lytTopMonthChanger: View

    /**
     * Horizontal padding in dp. onMeasure doubles it and subtracts the result from the measured
     * width before dividing into seven columns.
     */
    val paddingDp = 15

    companion object {
        /**
         * Indexed by Calendar.MONTH, which runs from 0 for January to 11 for December, so the list
         * must keep January first.
         */
        val MONTHS_LONG = arrayListOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")
        val MONTHS_SHORT = arrayListOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
        val DAYS_SHORT = arrayListOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val DAYS_LONG = arrayListOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        /**
         * Keys of the two-entry maps returned by the week-range methods. Every range map built
         * here holds both keys, which the !! lookups rely on.
         */
        private val KEY_START_CALENDAR = "start_cal"
        private val KEY_END_CALENDAR = "end_cal"

    }

    /**
     * initVariables gives these nullable holders their defaults, and XML attributes in onCreate
     * may then override them. init dereferences some of them with !!, so they must be set first.
     */
    private var showTopNavigation: Boolean? = null
    private var monthYearLabelColor: Int? = null
    private var monthChangerButtonColor: Int? = null
    private var dayInWeekTextColor: Int? = null
    private var currentMonthTextColor: Int? = null
    private var nonCurrentMonthTextColor: Int? = null
    private var selectedDateTextColor: Int? = null
    private var selectedDateCircleColor: Int? = null

    /**
     * Placeholder until the block posted in onCreate replaces it with one that forwards to
     * selectDate. That replacement is the listener each week view receives.
     */
    private var onDateSelectedListener = { day: Int, month: Int, year: Int, isReselect: Boolean -> }
    /**
     * Null until init, a swipe or setHighlightList creates it. While it is null, every
     * setupCalendar call passes an empty list instead.
     */
    private var highlightList: ArrayList<NUICalendarHighlightItem>? = null
    /**
     * The current selection, shared by all three week views; null means nothing is selected.
     */
    private var selectedDate: NUICalendarCurrentSelectedDateItem? = null
    /**
     * Called after every selection change with the chosen day, including changes that clear the
     * selection.
     */
    var onDateSelect = { day: Int, month: Int, year: Int -> }
    /**
     * Like onDateSelect, but also reports whether a date is still selected after the change.
     */
    var onDateSelectOrUnselect = { day: Int, month: Int, year: Int, isSelected: Boolean -> }
    /**
     * Notified on each swipe with the first and last day of the week now in the center container.
     */
    var onWeekChangeListener: OnWeekChangeListener? = null

    /**
     * Defaults used when no attributes are given. onCreate uses the same colors as fallbacks for
     * attributes missing from the XML.
     */
    private fun initVariables() {
        monthYearLabelColor = ContextCompat.getColor(context, R.color.nui_light_black)
        monthChangerButtonColor = ContextCompat.getColor(context, R.color.nui_light_gray)
        dayInWeekTextColor = ContextCompat.getColor(context, R.color.nui_gray)
        currentMonthTextColor = ContextCompat.getColor(context, R.color.nui_light_black)
        nonCurrentMonthTextColor = ContextCompat.getColor(context, R.color.nui_gray)
        selectedDateTextColor = ContextCompat.getColor(context, R.color.nui_light_black)
        selectedDateCircleColor = ContextCompat.getColor(context, R.color.nui_lighter_gray)
        showTopNavigation = true
    }

    override fun getLayoutId(): Int = R.layout.nui_calendarview_lite_layout

    private fun updateCalendar() {
        tvMonthYear.setTextColor(monthYearLabelColor!!)
        updateAllView()
    }

    override fun onCreate(attrs: AttributeSet?) {
        tvMonthYear = baseView.findViewById(R.id.tvNUICalendarMonth)
        lytSwipeDate = baseView.findViewById(R.id.swipeNUICalendarView)
        btnPrev = baseView.findViewById(R.id.btnNUICalendarPrevMonth)
        btnNext = baseView.findViewById(R.id.btnNUICalendarNextMonth)
        lytTopMonthChanger = baseView.findViewById(R.id.lytTop)

        // Must run before the attributes are read, so that when attrs is null every color holder
        // and showTopNavigation is still non-null for init.
        initVariables()

        if (attrs != null) {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.NUICalendarViewLite, 0, 0)
            showTopNavigation = array.getBoolean(R.styleable.NUICalendarViewLite_showTopNavigation, true)
            monthYearLabelColor = array.getColor(R.styleable.NUICalendarViewLite_topMonthLabelTextColor, ContextCompat.getColor(context, R.color.nui_light_black))
            monthChangerButtonColor = array.getColor(R.styleable.NUICalendarViewLite_monthChangerButtonColor, ContextCompat.getColor(context, R.color.nui_light_gray))
            dayInWeekTextColor = array.getColor(R.styleable.NUICalendarViewLite_dayInWeekTextColor, ContextCompat.getColor(context, R.color.nui_gray))
            currentMonthTextColor = array.getColor(R.styleable.NUICalendarViewLite_dateCurrentMonthTextColor, ContextCompat.getColor(context, R.color.nui_light_black))
            nonCurrentMonthTextColor = array.getColor(R.styleable.NUICalendarViewLite_dateNonCurrentMonthTextColor, ContextCompat.getColor(context, R.color.nui_gray))
            selectedDateTextColor = array.getColor(R.styleable.NUICalendarViewLite_selectedDateTextColor, ContextCompat.getColor(context, R.color.nui_light_black))
            selectedDateCircleColor = array.getColor(R.styleable.NUICalendarViewLite_selectedDateCircleColor, ContextCompat.getColor(context, R.color.nui_lighter_gray))
        }

        // The buttons reuse the swipe actions rather than computing weeks themselves, so week
        // changes from the buttons also reach the onSwipe handler below.
        lytSwipeDate.initOnTouchListener()
        btnPrev.setOnClickListener { lytSwipeDate.swipeLeft() }
        btnNext.setOnClickListener { lytSwipeDate.swipeRight() }
        // The handler treats the week in the center container as the visible one. Its startCal and
        // endCal drive the label, the listener and the range used to refill a side container.
        lytSwipeDate.onSwipe = { direction: Int ->
            Log.e("NUICalendarViewLite", "Swiped on direction : $direction")
            val centerWeekView = getWeekView(lytSwipeDate.centerInnerContainer as ViewGroup)!!
            val start = centerWeekView.startCal
            val end = centerWeekView.endCal

            var today = Calendar.getInstance()
            onWeekChangeListener?.onWeekChange(start, end)
            getCurrentWeekCalendarRange()

            try {
                Log.e("NUICalendarViewLite", "Prev Start : ${start.get(Calendar.DAY_OF_MONTH)}-${start.get(Calendar.MONTH)}")
                Log.e("NUICalendarViewLite", "Prev End : ${end.get(Calendar.DAY_OF_MONTH)}-${end.get(Calendar.MONTH)}")
                // Wrapped in try so that a failure while building the label does not stop the side
                // week below from being refilled.
                updateMonthLabel(start, end)

            } catch (e: Exception) {
                e.printStackTrace()
            }

            val prevRange = getPreviousWeekCalendarRange(start)
            val nextRange = getNextWeekCalendarRange(end)

            if (highlightList == null) {
                highlightList = arrayListOf()
            }

            // direction 0 refills the left (previous) week, 1 the right (next) week
            if (direction == 0) {
                // Only the side named by direction is rebuilt; the other side keeps the week it
                // already had.
                val prevWeekView = getWeekView(lytSwipeDate.leftInnerContainer as ViewGroup)!!
                prevWeekView.setupCalendar(prevRange[KEY_START_CALENDAR]!!, prevRange[KEY_END_CALENDAR]!!, highlightList
                        ?: arrayListOf(), selectedDate)
                prevWeekView.invalidate()
                prevWeekView.requestLayout()
            } else if (direction == 1) {
                val nextWeekView = getWeekView(lytSwipeDate.rightInnerContainer as ViewGroup)!!
                nextWeekView.setupCalendar(nextRange[KEY_START_CALENDAR]!!, nextRange[KEY_END_CALENDAR]!!, highlightList
                        ?: arrayListOf(), selectedDate)
                nextWeekView.invalidate()
                nextWeekView.requestLayout()

            }

        }
        // Deferred with post, so the listeners are attached on a later pass of the message queue.
        // Until then, the week views keep whatever listener they had.
        post {
            onDateSelectedListener = { day: Int, month: Int, year: Int, isReselect: Boolean ->
                Log.e("NUICalendarView", "Selected day : $day, month : $month, year : $year")
                selectDate(day, month, year, isReselect)
            }

            // All three week views get the same listener, so a selection reported by any of them
            // updates the one shared selectedDate.
            getWeekView(lytSwipeDate.leftInnerContainer as ViewGroup)?.onDateSelectedListener = onDateSelectedListener
            getWeekView(lytSwipeDate.rightInnerContainer as ViewGroup)?.onDateSelectedListener = onDateSelectedListener
            getWeekView(lytSwipeDate.centerInnerContainer as ViewGroup)?.onDateSelectedListener = onDateSelectedListener
        }

    }

    /**
     * When isReselected is true the selection is cleared instead of moved. In both cases all three
     * weeks are rebuilt before the two callbacks fire, so the callbacks run after the views are
     * updated.
     */
    internal fun selectDate(day: Int, month: Int, year: Int, isReselected: Boolean) {
        if (isReselected) {
            selectedDate = null
        } else {
            selectedDate = NUICalendarCurrentSelectedDateItem(day, month, year)
        }
        updateAllView()
        onDateSelect.invoke(day, month, year)
        onDateSelectOrUnselect.invoke(day, month, year, selectedDate != null)
    }

    /**
     * Public entry point that always selects and never clears, then fires both callbacks just like
     * a selection reported by a week view.
     */
    fun selectDate(day: Int, month: Int, year: Int) {
        selectDate(day, month, year, false)
    }

    /**
     * Three label forms: one month name with its year; two names sharing one year when the week
     * crosses a month boundary; two name-year pairs when it also crosses a year boundary. For
     * example, a week from March into April of one year shows both month names followed by that
     * single year.
     */
    private fun updateMonthLabel(start: Calendar, end: Calendar) {
        try {

            val startMonth = MONTHS_LONG[start.get(Calendar.MONTH)]
            val endMonth = MONTHS_LONG[end.get(Calendar.MONTH)]

            val startYear = start.get(Calendar.YEAR)
            val endYear = end.get(Calendar.YEAR)

            Log.e("NUICalendarViewLite", "Start month : $startMonth, end month : $endMonth")

            if (NUIStringUtil.match(startMonth, endMonth)) {
                // case same month
                tvMonthYear.text = "$startMonth $startYear"

            } else {
                // The years are compared as strings through NUIStringUtil.match, the same way as
                // the month names above.
                if (NUIStringUtil.match(startYear.toString(), endYear.toString())) {
                    // case different month, same year
                    tvMonthYear.text = "$startMonth / $endMonth $startYear"
                } else {
                    // case different month and year
                    tvMonthYear.text = "$startMonth $startYear / $endMonth $endYear"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each week keeps its own startCal and endCal and only has the highlights and the selection
     * reapplied, so the visible weeks do not move.
     */
    private fun updateAllView() {
        val leftWeekView = getWeekView(lytSwipeDate.leftInnerContainer as ViewGroup)!!
        val rightWeekView = getWeekView(lytSwipeDate.rightInnerContainer as ViewGroup)!!
        val centerWeekView = getWeekView(lytSwipeDate.centerInnerContainer as ViewGroup)!!

        leftWeekView.apply {
            dayInWeekTextColor = dayInWeekTextColor
            selectedDateCircleColor = selectedDateCircleColor
            currentMonthTextColor = currentMonthTextColor
            nonCurrentMonthTextColor = nonCurrentMonthTextColor
            selectedDateTextColor = selectedDateTextColor

        }
        rightWeekView.apply {
            dayInWeekTextColor = dayInWeekTextColor
            selectedDateCircleColor = selectedDateCircleColor
            currentMonthTextColor = currentMonthTextColor
            nonCurrentMonthTextColor = nonCurrentMonthTextColor
            selectedDateTextColor = selectedDateTextColor

        }
        centerWeekView.apply {
            dayInWeekTextColor = dayInWeekTextColor
            selectedDateCircleColor = selectedDateCircleColor
            currentMonthTextColor = currentMonthTextColor
            nonCurrentMonthTextColor = nonCurrentMonthTextColor
            selectedDateTextColor = selectedDateTextColor

        }

        leftWeekView.setupCalendar(leftWeekView.startCal, leftWeekView.endCal, highlightList
                ?: arrayListOf(), selectedDate)
        rightWeekView.setupCalendar(rightWeekView.startCal, rightWeekView.endCal, highlightList
                ?: arrayListOf(), selectedDate)
        centerWeekView.setupCalendar(centerWeekView.startCal, centerWeekView.endCal, highlightList
                ?: arrayListOf(), selectedDate)

    }

    /**
     * init runs on every attach, so reattaching rebuilds the three weeks around today's week,
     * whatever week was showing before.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        init()
    }

    /**
     * Steps back in whole 24-hour spans of milliseconds: from the given start minus 7 days to the
     * start minus 1 day. Both ends keep the start's time of day.
     */
    private fun getPreviousWeekCalendarRange(firstDayOfCurrentWeek: Calendar): HashMap<String, Calendar> {
        val year = firstDayOfCurrentWeek.get(Calendar.YEAR)
        val month = firstDayOfCurrentWeek.get(Calendar.MONTH)
        var day = firstDayOfCurrentWeek.get(Calendar.DAY_OF_MONTH)

        val dayOfWeek = 7

        val firstDate = (firstDayOfCurrentWeek.timeInMillis - TimeUnit.DAYS.toMillis(dayOfWeek.toLong()))
        val lastDate = (firstDayOfCurrentWeek.timeInMillis - TimeUnit.DAYS.toMillis(1))

        val startCal = Calendar.getInstance()
        startCal.timeInMillis = firstDate
        val lastCal = Calendar.getInstance()
        lastCal.timeInMillis = lastDate

        val hashMap = HashMap<String, Calendar>()
        hashMap[KEY_START_CALENDAR] = startCal
        hashMap[KEY_END_CALENDAR] = lastCal


        Log.e("NUICalendarViewLite", "Prev Start : ${startCal.get(Calendar.DAY_OF_MONTH)}-${startCal.get(Calendar.MONTH)}")
        Log.e("NUICalendarViewLite", "Prev End : ${lastCal.get(Calendar.DAY_OF_MONTH)}-${lastCal.get(Calendar.MONTH)}")


        return hashMap
    }

    /**
     * Builds the Sunday-to-Saturday week that contains now. DAY_OF_WEEK is 1 for Sunday, so on a
     * Wednesday (4) it subtracts 3 days to reach Sunday, then adds 6 days to reach Saturday. Both
     * ends keep the current time of day, and each call reads the clock again.
     */
    fun getCurrentWeekCalendarRange(): HashMap<String, Calendar> {
        val calendarNow = Calendar.getInstance()


        val dayOfWeek = calendarNow.get(Calendar.DAY_OF_WEEK)

        var today = calendarNow.time

        val firstDate = (today.time - TimeUnit.DAYS.toMillis((dayOfWeek - 1).toLong()))
        val lastDate = (firstDate + TimeUnit.DAYS.toMillis(7 - 1))

        val startCal = Calendar.getInstance()
        startCal.timeInMillis = firstDate
        val lastCal = Calendar.getInstance()
        lastCal.timeInMillis = lastDate

        val hashMap = HashMap<String, Calendar>()
        hashMap[KEY_START_CALENDAR] = startCal
        hashMap[KEY_END_CALENDAR] = lastCal


        return hashMap
    }

    /**
     * Mirror of the previous-week method: from the given end plus 1 day to the end plus 7 days.
     * Example: a week ending Saturday the 14th gives Sunday the 15th to Saturday the 21st. Near
     * the end of a month, the millisecond arithmetic rolls over into the next month.
     */
    private fun getNextWeekCalendarRange(lastDayOfCurrentWeek: Calendar): HashMap<String, Calendar> {

        val year = lastDayOfCurrentWeek.get(Calendar.YEAR)
        val month = lastDayOfCurrentWeek.get(Calendar.MONTH)
        var day = lastDayOfCurrentWeek.get(Calendar.DAY_OF_MONTH)
        var maxDay = lastDayOfCurrentWeek.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dayOfWeek = 7

        val firstDate = (lastDayOfCurrentWeek.timeInMillis + TimeUnit.DAYS.toMillis(1))
        val lastDate = (lastDayOfCurrentWeek.timeInMillis + TimeUnit.DAYS.toMillis(dayOfWeek.toLong()))

        val startCal = Calendar.getInstance()
        startCal.timeInMillis = firstDate
        val lastCal = Calendar.getInstance()
        lastCal.timeInMillis = lastDate


        val hashMap = HashMap<String, Calendar>()
        hashMap[KEY_START_CALENDAR] = startCal
        hashMap[KEY_END_CALENDAR] = lastCal

        Log.e("NUICalendarViewLite", "Next Start : ${startCal.get(Calendar.DAY_OF_MONTH)}-${startCal.get(Calendar.MONTH)}")
        Log.e("NUICalendarViewLite", "Next End : ${lastCal.get(Calendar.DAY_OF_MONTH)}-${lastCal.get(Calendar.MONTH)}")


        return hashMap
    }

    /**
     * Called on attach and from setHighlightList, and always recenters on today's week. The week
     * views are reached through safe calls because getWeekView can return null.
     */
    private fun init() {
        tvMonthYear.setTextColor(monthYearLabelColor!!)
        lytTopMonthChanger.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(showTopNavigation!!)


        if (highlightList == null) {
            highlightList = arrayListOf()
        }
        val leftWeekView = getWeekView(lytSwipeDate.leftInnerContainer as ViewGroup)
        val centerWeekView = getWeekView(lytSwipeDate.centerInnerContainer as ViewGroup)
        val rightWeekView = getWeekView(lytSwipeDate.rightInnerContainer as ViewGroup)

        leftWeekView?.dayInWeekTextColor = dayInWeekTextColor
        leftWeekView?.selectedDateCircleColor = selectedDateCircleColor
        leftWeekView?.currentMonthTextColor = currentMonthTextColor
        leftWeekView?.nonCurrentMonthTextColor = nonCurrentMonthTextColor
        leftWeekView?.selectedDateTextColor = selectedDateTextColor
        centerWeekView?.dayInWeekTextColor = dayInWeekTextColor
        centerWeekView?.selectedDateCircleColor = selectedDateCircleColor
        centerWeekView?.currentMonthTextColor = currentMonthTextColor
        centerWeekView?.nonCurrentMonthTextColor = nonCurrentMonthTextColor
        centerWeekView?.selectedDateTextColor = selectedDateTextColor
        rightWeekView?.dayInWeekTextColor = dayInWeekTextColor
        rightWeekView?.selectedDateCircleColor = selectedDateCircleColor
        rightWeekView?.currentMonthTextColor = currentMonthTextColor
        rightWeekView?.nonCurrentMonthTextColor = nonCurrentMonthTextColor
        rightWeekView?.selectedDateTextColor = selectedDateTextColor


        val today = Calendar.getInstance()
        val currentRange = getCurrentWeekCalendarRange()
        // The neighbor ranges are derived from the current week's two ends, so the three weeks are
        // contiguous.
        val prevRange = getPreviousWeekCalendarRange(currentRange[KEY_START_CALENDAR]!!)
        val nextRange = getNextWeekCalendarRange(currentRange[KEY_END_CALENDAR]!!)


        leftWeekView?.setupCalendar(prevRange[KEY_START_CALENDAR]!!, prevRange[KEY_END_CALENDAR]!!, highlightList
                ?: arrayListOf(), selectedDate)
        centerWeekView?.setupCalendar(currentRange[KEY_START_CALENDAR]!!, currentRange[KEY_END_CALENDAR]!!, highlightList
                ?: arrayListOf(), selectedDate)
        rightWeekView?.setupCalendar(nextRange[KEY_START_CALENDAR]!!, nextRange[KEY_END_CALENDAR]!!, highlightList
                ?: arrayListOf(), selectedDate)
        try {
            updateMonthLabel(currentRange[KEY_START_CALENDAR]!!, currentRange[KEY_END_CALENDAR]!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After setupCalendar, each week view is asked to redraw and remeasure.
        leftWeekView?.apply {
            invalidate()
            requestLayout()
        }
        centerWeekView?.apply {
            invalidate()
            requestLayout()
        }
        rightWeekView?.apply {
            invalidate()
            requestLayout()
        }
    }

    /**
     * Searches the given container's subtree for each of the three week ids. Returns the first
     * match in the order left, right, center, or null when none is found.
     */
    internal fun getWeekView(view: ViewGroup): NUICalendarWeekView? {
        val left = view.findViewById<NUICalendarWeekView>(R.id.calendarLeft)
        val right = view.findViewById<NUICalendarWeekView>(R.id.calendarRight)
        val center = view.findViewById<NUICalendarWeekView>(R.id.calendarCenter)

        if (left != null) {
            return left
        } else if (right != null) {
            return right
        } else if (center != null) {
            return center
        }

        return null
    }

    /**
     * Sizes the swipe area to the height of two of seven equal columns. Example: a width of 1080
     * px and a padding conversion of 90 px give (1080 − 90) / 7 × 2 ≈ 282.86, truncated to 282 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val lpLinear =
                if (lytSwipeDate?.layoutParams == null)
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ((maxWidth - NUIDisplayUtil.dp_to_px((paddingDp * 2).toFloat(), context)) / 7f * 2).toInt())
                else
                    (lytSwipeDate?.layoutParams as LinearLayout.LayoutParams).apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = ((maxWidth - NUIDisplayUtil.dp_to_px((paddingDp * 2).toFloat(), context)) / 7f * 2).toInt()
                    }

        lytSwipeDate!!.layoutParams = lpLinear
        lytSwipeDate!!.invalidate()
        lytSwipeDate!!.requestLayout()
    }

    /**
     * Posted to the view's message queue. The list contents are replaced, not appended to. It ends
     * by calling init, so the calendar also returns to today's week.
     */
    fun setHighlightList(list: List<NUICalendarHighlightItem>) {
        this.post {
            if (highlightList == null) {
                highlightList = arrayListOf()
            } else {
                highlightList?.clear()
            }
            highlightList?.addAll(list)
            init()
        }
    }

    /**
     * At the call in onSwipe, both arguments come from the center week's startCal and endCal.
     */
    interface OnWeekChangeListener {
        fun onWeekChange(startCal: Calendar?, endCal: Calendar?)
    }

}
