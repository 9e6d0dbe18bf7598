/*
 * A month calendar view that keeps three month panels (previous, current, next) inside a swipe
 * container and rebuilds them as the user pages or picks a year. Colors, margins and flags start
 * from initVariables and are then overridden by any XML attributes in onCreate. onCreate also
 * wires the buttons, the swipe callback and a year-picker list, then posts updateCalendar, init
 * and initView. init centers the panels on startingCalendar or today, with any picked year
 * applied; updateAllView re-applies the shared highlight, disabled and selected-date state to each
 * panel without moving it. Months are 0-based throughout, matching Calendar.MONTH and MONTHS_LONG.
 */
package com.ralvotro.nuicore.ui.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIInnerRecyclerItemRepository
import com.ralvotro.nuicore.ui.recyclerview.recycleritem.NUIRecyclerItemNumberPicker
import com.ralvotro.nuicore.util.NUIAnimationUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.dp_to_px
import com.ralvotro.nuicore.util.sleepAndRun
import java.util.Calendar
import java.util.Date

/**
 *
 * <p>
 *     NUICalendarView works with NUICalendarMonthView to make up the complete Calendar experience.
 *     It lets you quickly select a Month and specific date, with colors and margins you can customize.
 *     As well as giving you access to events when a date is selected and show a list of highlighted dates in a list.
 * </p>
 *
 * @property currentMonthTextColor Int?
 * @property nonCurrentMonthTextColor Int?
 * @property selectedDateTextColor Int?
 * @property selectedDateCircleColor Int?
 * @property defaultDateTextColor Int?
 * @property monthYearLabelColor Int?
 * @property selectedYear Int?
 * @property highlightList ArrayList<NUICalendarHighlightItem>?
 * @property disabledList ArrayList<NUICalendarHighlightItem>?
 * @property selectedDate NUICalendarCurrentSelectedDateItem?
 * @property onDateSelectedListener (Int, Int, Int) -> Unit
 * @property onMonthSelect (Int, Int) -> Unit
 * @property onDateSelect (Int, Int, Int) -> Unit
 * @property onDisabledDateSelect (Int, Int, Int) -> Unit
 * @constructor
 */
open class NUICalendarView(context: Context, attrs: AttributeSet?) :
    BaseView(context, attrs) {

    /* Attribute Variables */
    var currentMonthTextColor: Int? = null
    var nonCurrentMonthTextColor: Int? = null
    var selectedDateTextColor: Int? = null
    var selectedDateCircleColor: Int? = null
    var defaultDateTextColor: Int? = null
    var todayDateCircleColor: Int? = null
    var todayDateTextColor: Int? = null
    var dayInWeekTextColor: Int? = null
    var monthYearLabelColor: Int? = null
    var monthChangerButtonColor: Int? = null
    /**
     * Starts as 15dp converted to pixels at construction; initVariables and the sideMargin
     * attribute set it again. refreshAttributes reads it with !!, so assigning null would throw
     * there.
     */
    var sideMargin: Int? = NUIDisplayUtil.dp_to_px(15f, context).toInt()
    var overallMargin: Int? = NUIDisplayUtil.dp_to_px(6f, context).toInt()
    /**
     * Checked with == true before the year picker opens, so null behaves like false.
     */
    var selectable: Boolean? = null
    var colorAccent: Int? = null
    /**
     * Read with !! in init, so it must stay non-null once the panels are built.
     */
    var showTopNavigation: Boolean? = null

    /* Variables */
    private var selectedYear: Int? = null
    /**
     * Day, month and year of the current selection; null until setSelectedDate or a tap on a panel
     * sets it, and passed unchanged to every setupCalendar call.
     */
    private var selectedDate: NUICalendarCurrentSelectedDateItem? = null
    /**
     * Month the panels center on in init; null means today. Kept by reference, and init writes
     * selectedYear into this same instance.
     */
    private var startingCalendar: Calendar? = null

    /**
     * Created empty by init or onSwipe when still null; the setters replace its contents rather
     * than the list object.
     */
    private var highlightList: ArrayList<NUICalendarHighlightItem>? = null
    private var disabledList: ArrayList<NUICalendarHighlightItem>? = null

    /* Views */
    lateinit var tvMonthYear: TextView
    lateinit var tvHeaderYear: TextView
    lateinit var lytSwipeDate: NUICalendarSwipeRevealView
    lateinit var btnPrev: View
    lateinit var btnNext: View
    lateinit var lytMonthYear: View
    lateinit var lytTopMonthChanger: View
    lateinit var btnYearConfirm: TextView
    lateinit var rvYearSelect: RecyclerView
    lateinit var lytYearSelect: View
    /**
     * Year picker adapter built in onCreate; its checkedDataHash is keyed by the year as a string,
     * and yearSelected clears it so one year is marked at a time.
     */
    lateinit var adapterYear: NUIUniversalRecyclerViewAdapter<Any>

    /**
     * Baseline values used when no XML attributes are given; onCreate runs this before reading
     * attrs, and each attribute read falls back to the same color or size, so both paths give the
     * same defaults.
     */
    private fun initVariables() {
        monthYearLabelColor = ContextCompat.getColor(context, R.color.nui_dark_gray)
        monthChangerButtonColor = ContextCompat.getColor(context, R.color.nui_light_gray)
        dayInWeekTextColor = ContextCompat.getColor(context, R.color.nui_dark_gray)
        currentMonthTextColor = ContextCompat.getColor(context, R.color.nui_dark_gray)
        nonCurrentMonthTextColor = ContextCompat.getColor(context, R.color.nui_light_gray)
        selectedDateTextColor = ContextCompat.getColor(context, R.color.nui_accent_red)
        selectedDateCircleColor = ContextCompat.getColor(context, R.color.nui_lighter_gray)
        defaultDateTextColor = ContextCompat.getColor(context, R.color.nui_gray)
        todayDateCircleColor = ContextCompat.getColor(context, R.color.nui_gray)
        todayDateTextColor = ContextCompat.getColor(context, R.color.nui_white)
        sideMargin = NUIDisplayUtil.dp_to_px(15f, context).toInt()
        selectable = true
        showTopNavigation = true
        colorAccent = ContextCompat.getColor(context, R.color.nui_accent_red)
        overallMargin = NUIDisplayUtil.dp_to_px(6f, context).toInt()
    }

    override fun getLayoutId() = R.layout.nui_calendarview_layout

    /**
     * Applies the month/year label color and refreshes all month views
     *
     */
    private fun updateCalendar() {
        // The !! relies on initVariables or the attribute read having set the color, which
        // onCreate does before posting this call.
        tvMonthYear.setTextColor(monthYearLabelColor!!)
        tvHeaderYear.setTextColor(monthYearLabelColor!!)

        updateAllView()
    }

    /**
     * Set the selected date, rebuild refreshes the month views right away
     *
     * @param date Date
     */
    fun setSelectedDate(date: Date, rebuild: Boolean = false) {
        // CalendarValue supplies day, month and year, stored in the same day, month, year order
        // the panels' listeners report.
        val calendar = CalendarValue.getCalendarValue(date)
        selectedDate = NUICalendarCurrentSelectedDateItem(
            calendar.day,
            calendar.month,
            calendar.year
        )

        // Without rebuild the selection is only stored and is drawn at the next init,
        // updateAllView or swipe refresh.
        if (rebuild)
            updateAllView()
    }

    /**
     * With rebuild, init re-centers all three panels on this calendar; otherwise it takes effect
     * at the next init, such as the one run on attach.
     */
    fun setStartingCalendar(calendar: Calendar, rebuild: Boolean = false) {
        startingCalendar = calendar
        if (rebuild)
            init()
    }

    /**
     * Binds views, resolves attributes and installs listeners and the swipe callback; the first
     * panel build is posted so it runs later on the UI thread, after this method has finished.
     */
    override fun onCreate(attrs: AttributeSet?) {
        tvMonthYear = baseView.findViewById(R.id.tvNUICalendarMonth)
        tvHeaderYear = baseView.findViewById(R.id.tvNUICalendarYear)
        lytSwipeDate = baseView.findViewById(R.id.swipeNUICalendarView)
        btnPrev = baseView.findViewById(R.id.btnNUICalendarPrevMonth)
        btnNext = baseView.findViewById(R.id.btnNUICalendarNextMonth)
        lytMonthYear = baseView.findViewById(R.id.lytYearMonthLayout)
        lytTopMonthChanger = baseView.findViewById(R.id.lytTop)
        btnYearConfirm = baseView.findViewById(R.id.btnYearConfirm)
        rvYearSelect = baseView.findViewById(R.id.rvYearSelect)
        lytYearSelect = baseView.findViewById(R.id.lytYearSelect)

        initVariables()

        // With no attrs the initVariables values stay as they are.
        if (attrs != null) {
            val typedAttr =
                context.theme.obtainStyledAttributes(attrs, R.styleable.NUICalendarView, 0, 0)

            showTopNavigation = typedAttr.getBoolean(
                R.styleable.NUICalendarView_showTopNavigation,
                true
            )

            monthYearLabelColor = typedAttr.getColor(
                R.styleable.NUICalendarView_topMonthLabelTextColor,
                ContextCompat.getColor(context, R.color.nui_dark_gray)
            )

            monthChangerButtonColor = typedAttr.getColor(
                R.styleable.NUICalendarView_monthChangerButtonColor,
                ContextCompat.getColor(context, R.color.nui_light_gray)
            )

            dayInWeekTextColor = typedAttr.getColor(
                R.styleable.NUICalendarView_dayInWeekTextColor,
                ContextCompat.getColor(context, R.color.nui_dark_gray)
            )

            currentMonthTextColor = typedAttr.getColor(
                R.styleable.NUICalendarView_dateCurrentMonthTextColor,
                ContextCompat.getColor(context, R.color.nui_dark_gray)
            )

            nonCurrentMonthTextColor = typedAttr.getColor(
                R.styleable.NUICalendarView_dateNonCurrentMonthTextColor,
                ContextCompat.getColor(context, R.color.nui_light_gray)
            )

            selectedDateTextColor = typedAttr.getColor(
                R.styleable.NUICalendarView_selectedDateTextColor,
                ContextCompat.getColor(context, R.color.nui_accent_red)
            )

            selectedDateCircleColor = typedAttr.getColor(
                R.styleable.NUICalendarView_selectedDateCircleColor,
                ContextCompat.getColor(context, R.color.nui_lighter_gray)
            )

            colorAccent = typedAttr.getColor(
                R.styleable.NUICalendarView_calendarColorAccent,
                ContextCompat.getColor(context, R.color.nui_accent_red)
            )

            todayDateCircleColor = typedAttr.getColor(
                R.styleable.NUICalendarView_todayDateCircleColor,
                ContextCompat.getColor(context, R.color.nui_gray)
            )
            todayDateTextColor = typedAttr.getColor(
                R.styleable.NUICalendarView_todayDateTextColor,
                ContextCompat.getColor(context, R.color.nui_white)
            )

            // getDimensionPixelSize returns pixels, so the dp fallbacks are converted first to
            // keep both in the same unit.
            sideMargin = typedAttr.getDimensionPixelSize(
                R.styleable.NUICalendarView_sideMargin,
                NUIDisplayUtil.dp_to_px(15f, context).toInt()
            )
            overallMargin = typedAttr.getDimensionPixelSize(
                R.styleable.NUICalendarView_overallPadding,
                NUIDisplayUtil.dp_to_px(6f, context).toInt()
            )

            selectable = typedAttr.getBoolean(
                R.styleable.NUICalendarView_selectable,
                true
            )
        }

        // A transparent ripple background gives the month/year label press feedback without a
        // visible fill.
        lytMonthYear.background = NUIRippleUtil.getRippleButtonDrawable(
            context,
            ContextCompat.getColor(context, R.color.nui_transparent),
            ContextCompat.getColor(context, R.color.nui_transparent_pressed),
            dp_to_px(30f, context)
        )
        // Only an explicit true opens the year picker; false or null leaves the label inert.
        lytMonthYear.setOnClickListener {
            if (selectable == true) {
                selectedMonthYear()
            }
        }

        lytSwipeDate.initOnTouchListener()
        refreshAttributes()

        // The previous button calls swipeLeft and the next button calls swipeRight on the same
        // container that touch swipes drive.
        btnPrev.setOnClickListener {
            lytSwipeDate.swipeLeft()
        }
        btnNext.setOnClickListener {
            lytSwipeDate.swipeRight()
        }

        // Treats the center panel as the month now shown: its month and year drive the labels, and
        // the neighbor on the side named by the direction code is rebuilt relative to it. The
        // temporary Calendar is pinned to day 1 so today's day, such as the 31st, cannot roll it
        // into another month. Example: center is month 0 of 2021, so code 0 rebuilds the left
        // panel as month 11 of 2020 and code 1 rebuilds the right as month 1 of 2021. Any other
        // code rebuilds nothing but still updates labels and fires onMonthSelect.
        lytSwipeDate.onSwipe = {
            val currentHeaderCal = getCalendarView(lytSwipeDate.centerInnerContainer)
            val year = currentHeaderCal!!.year
            val month = currentHeaderCal.month
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)

            tvMonthYear.text = MONTHS_LONG[month].toUpperCase()
            tvHeaderYear.text = year.toString()

            val calPrev = getPreviousMonthCalendar(calendar)
            val calNext = getNextMonthCalendar(calendar)

            if (highlightList == null)
                highlightList = arrayListOf()

            if (disabledList == null)
                disabledList = arrayListOf()

            when (it) {
                0 -> {
                    val calendarPrev = getCalendarView(lytSwipeDate.leftInnerContainer)
                    calendarPrev!!.setupCalendar(
                        calPrev[Calendar.MONTH],
                        calPrev[Calendar.YEAR],
                        highlightList ?: arrayListOf(),
                        selectedDate,
                        disabledList ?: arrayListOf()
                    )
                    // Makes the reconfigured panel redraw and re-measure.
                    calendarPrev.invalidate()
                    calendarPrev.requestLayout()
                }
                1 -> {
                    val calendarNext = getCalendarView(lytSwipeDate.rightInnerContainer)
                    calendarNext!!.setupCalendar(
                        calNext[Calendar.MONTH],
                        calNext[Calendar.YEAR],
                        highlightList ?: arrayListOf(),
                        selectedDate,
                        disabledList ?: arrayListOf()
                    )
                    calendarNext.invalidate()
                    calendarNext.requestLayout()
                }
            }

            onMonthSelect.invoke(currentHeaderCal.month, currentHeaderCal.year)
        }

        // Clicks on NumberPicker items only record the tapped year; other item types are ignored,
        // and the year is applied when the confirm button runs init.
        adapterYear =
            object : NUIUniversalRecyclerViewAdapter<Any>(
                rvYearSelect,
                1,
                NUIInnerRecyclerItemRepository.instance
            ) {
                override fun onItemClickListener(item: Any, position: Int, clickType: String) {
                    if (item is NUIRecyclerItemNumberPicker.NumberPicker) {
                        yearSelected(item.value)
                    }
                }
            }

        rvYearSelect.adapter = adapterYear
        rvYearSelect.layoutManager =
            NUILinearLayoutManager.getVerticalLayoutManager(context, false, true)

        // updateCalendar needs all three panels (its updateAllView uses !!); init then centers
        // them, and initView attaches the date listeners to the same panels.
        post {
            updateCalendar()
            init()

            initView()
        }
    }

    /**
     * Public callbacks with no-op defaults. onMonthSelect gets (month, year) with a 0-based month
     * after every swipe; onDateSelect gets (day, month, year) after selectedDate is stored and the
     * panels are redrawn; onDisabledDateSelect just forwards a tap on a disabled date.
     */
    var onMonthSelect: (Int, Int) -> Unit = { _, _ -> }
    var onDateSelect: (Int, Int, Int) -> Unit = { _, _, _ -> }
    var onDisabledDateSelect: (Int, Int, Int) -> Unit = { _, _, _ -> }

    /**
     * Shows the year picker, 100 years before and after the selected year
     *
     */
    private fun selectedMonthYear() {
        // The first opening falls back to the current year; after that the last picked year is
        // reused.
        selectedYear = selectedYear ?: Calendar.getInstance().get(Calendar.YEAR)
        val selectedRecyclerItem = NUIRecyclerItemNumberPicker.NumberPicker(selectedYear!!)
        val recyclerViewList = arrayListOf<Any>()
        // Builds 201 entries in ascending order, from selectedYear minus 100 to selectedYear plus
        // 100. For 2020 this runs 1920 through 2120, with 2020 at index 100.
        for (i in 100 downTo 1) {
            recyclerViewList.add(NUIRecyclerItemNumberPicker.NumberPicker(selectedYear!! - i))
        }
        recyclerViewList.add(selectedRecyclerItem)
        for (i in 1..100) {
            recyclerViewList.add(NUIRecyclerItemNumberPicker.NumberPicker(selectedYear!! + i))
        }
        adapterYear.setData(recyclerViewList, false)

        // The scroll to the selected year's index is run through sleepAndRun with 100L, not
        // directly after setData.
        sleepAndRun(100L) {
            rvYearSelect.smoothScrollToPosition(
                recyclerViewList.indexOf(selectedRecyclerItem)
            )
        }

        btnYearConfirm.background = NUIRippleUtil.getRippleButtonOutlineDrawable(
            context,
            ContextCompat.getColor(context, R.color.nui_transparent),
            ContextCompat.getColor(context, R.color.nui_transparent_pressed),
            ContextCompat.getColor(context, R.color.nui_gray),
            dp_to_px(30, context),
            dp_to_px(1.5f, context).toInt()
        )

        // Marks the starting year as checked, so the list shows it selected before any tap.
        adapterYear.checkedDataHash.put(selectedYear!!.toString(), selectedYear!!)

        NUIAnimationUtil.fadeIn(context, lytYearSelect)

        // The listener is replaced each time the picker opens. Confirming runs init, which keeps
        // the month from startingCalendar or today but swaps in selectedYear, then fades the
        // picker out.
        btnYearConfirm.setOnClickListener {
            if (selectedYear != null) {
                init()
                NUIAnimationUtil.fadeOut(context, lytYearSelect, true)
            }
        }
    }

    /**
     * Records the tapped year as the only checked entry; notifyDataSetChanged redraws every row
     * against the new checked set.
     */
    private fun yearSelected(year: Int) {
        selectedYear = year
        adapterYear.checkedDataHash.clear()
        adapterYear.checkedDataHash.put(selectedYear.toString(), year)
        adapterYear.notifyDataSetChanged()
    }

    /**
     * Wrappers built in initView and handed to the panels; kept as fields so all three panels
     * share the same instances.
     */
    private var onDateSelectedListener: (Int, Int, Int) -> Unit = { _, _, _ -> }
    private var onDisabledDateSelectedListener: (Int, Int, Int) -> Unit = { _, _, _ -> }

    /**
     * Applies sideMargin as left and right padding of the top month bar, with top and bottom set
     * to zero.
     */
    private fun refreshAttributes() {
        lytTopMonthChanger.setPadding(sideMargin!!, 0, sideMargin!!, 0)
    }

    /**
     * Public, so a caller can re-run it after changing sideMargin. The listeners go to whatever
     * panel each container holds when this runs.
     */
    fun initView() {
        refreshAttributes()

        // A tap stores the date and redraws all three panels, so the old selection disappears even
        // if it was in a neighboring month; the caller is notified after that.
        onDateSelectedListener = { day, month, year ->
            selectedDate = NUICalendarCurrentSelectedDateItem(day, month, year)
            updateAllView()
            onDateSelect(day, month, year)
        }
        onDisabledDateSelectedListener = { day, month, year ->
            onDisabledDateSelect(day, month, year)
        }

        // The ?. skips a container without a panel instead of throwing, unlike updateAllView.
        getCalendarView(lytSwipeDate.leftInnerContainer)?.onDateSelectedListener = onDateSelectedListener
        getCalendarView(lytSwipeDate.rightInnerContainer)?.onDateSelectedListener = onDateSelectedListener
        getCalendarView(lytSwipeDate.centerInnerContainer)?.onDateSelectedListener = onDateSelectedListener

        getCalendarView(lytSwipeDate.leftInnerContainer)?.onDisabledDateSelectedListener = onDisabledDateSelectedListener
        getCalendarView(lytSwipeDate.rightInnerContainer)?.onDisabledDateSelectedListener = onDisabledDateSelectedListener
        getCalendarView(lytSwipeDate.centerInnerContainer)?.onDisabledDateSelectedListener = onDisabledDateSelectedListener
    }

    /**
     * Refreshes the three month views and the month/year labels
     *
     */
    fun updateAllView() {
        // Requires every container to hold a panel; !! throws otherwise.
        val leftCal = getCalendarView(lytSwipeDate.leftInnerContainer)!!
        val rightCal = getCalendarView(lytSwipeDate.rightInnerContainer)!!
        val centerCal = getCalendarView(lytSwipeDate.centerInnerContainer)!!

        // Each panel is handed this view before setup, in the same way init does.
        leftCal.getValueFromCalendarView(this)
        rightCal.getValueFromCalendarView(this)
        centerCal.getValueFromCalendarView(this)

        // Each panel keeps its own month and year, so only highlights, disabled dates and the
        // selection change and nothing pages. The ?: fallbacks pass a fresh empty list while the
        // shared lists are still null.
        leftCal.setupCalendar(
            leftCal.month,
            leftCal.year,
            highlightList ?: arrayListOf(),
            selectedDate,
            disabledList ?: arrayListOf()
        )
        rightCal.setupCalendar(
            rightCal.month,
            rightCal.year,
            highlightList ?: arrayListOf(),
            selectedDate,
            disabledList ?: arrayListOf()
        )
        centerCal.setupCalendar(
            centerCal.month,
            centerCal.year,
            highlightList ?: arrayListOf(),
            selectedDate,
            disabledList ?: arrayListOf()
        )

        // MONTHS_LONG is indexed by the 0-based month; month 0 shows "JANUARY".
        tvMonthYear.text = MONTHS_LONG[centerCal.month].toUpperCase()
        tvHeaderYear.text = centerCal.year.toString()
    }

    /**
     * Each attach re-centers the panels through init on startingCalendar or today, with any picked
     * year, so months paged to before a detach are not kept. init needs the views bound in
     * onCreate.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        init()
    }

    /**
     * Calendar on the first day of the month before the given calendar's month
     *
     * @param calendar Calendar
     * @return Calendar
     */
    private fun getPreviousMonthCalendar(calendar: Calendar): Calendar {
        // Works on a fresh Calendar holding the current time and copies only year and month,
        // pinning day 1, so the argument is never changed. Example: month 0 of 2020 wraps to month
        // 11 of 2019; month 5 of 2020 gives month 4 of 2020.
        var calendarMonth = calendar.get(Calendar.MONTH)
        var calendarYear = calendar.get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendarYear

        if (calendarMonth == 0) {
            calendar[Calendar.MONTH] = 11
            calendar[Calendar.YEAR] = (calendarYear - 1)
            calendar[Calendar.DAY_OF_MONTH] = 1
        } else {
            calendar[Calendar.MONTH] = (calendarMonth - 1)
            calendar[Calendar.DAY_OF_MONTH] = 1
        }

        return calendar
    }

    /**
     * Calendar on the first day of the month after the given calendar's month
     *
     * @param calendar Calendar
     * @return Calendar
     */
    private fun getNextMonthCalendar(calendar: Calendar): Calendar {
        // Mirror of the previous-month helper: month 11 of 2020 becomes month 0 of 2021, and other
        // months add one within the same year.
        var calendarMonth = calendar.get(Calendar.MONTH)
        var calendarYear = calendar.get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = calendarYear

        if (calendarMonth == 11) {
            calendar[Calendar.MONTH] = 0
            calendar[Calendar.YEAR] = (calendarYear + 1)
            calendar[Calendar.DAY_OF_MONTH] = 1
        } else {
            calendar[Calendar.MONTH] = (calendarMonth + 1)
            calendar[Calendar.DAY_OF_MONTH] = 1
        }

        return calendar
    }

    /**
     * init NUICalendarView
     * Sets up the previous, current and next month around the starting calendar (or today),
     * using the selected year if there is one
     *
     */
    private fun init() {
        tvMonthYear.setTextColor(monthYearLabelColor!!)
        tvHeaderYear.setTextColor(monthYearLabelColor!!)

        lytTopMonthChanger.visibility =
            NUIDisplayUtil.visibility_true_visible_false_gone(showTopNavigation!!)

        // Creates the shared lists on first build so later setters and swipes can fill them in
        // place.
        if (highlightList == null) {
            highlightList = arrayListOf()
        }

        if (disabledList == null) {
            disabledList = arrayListOf()
        }

        val leftCal = getCalendarView(lytSwipeDate.leftInnerContainer)
        val centerCal = getCalendarView(lytSwipeDate.centerInnerContainer)
        val rightCal = getCalendarView(lytSwipeDate.rightInnerContainer)

        leftCal?.getValueFromCalendarView(this)
        centerCal?.getValueFromCalendarView(this)
        rightCal?.getValueFromCalendarView(this)

        // When startingCalendar is set, writing selectedYear here changes that stored instance
        // too, so the year stays in it. Example: starting calendar in month 2 of 2020 with
        // selectedYear 1999 centers on month 2 of 1999, with month 1 on the left and month 3 on
        // the right.
        var currentCalendar = startingCalendar ?: Calendar.getInstance()
        if (selectedYear != null) {
            currentCalendar.set(Calendar.YEAR, selectedYear!!)
        }

        // Neighbors come from the helpers so that month 0 and month 11 wrap into the adjacent
        // year.
        var prevCalendar = getPreviousMonthCalendar(currentCalendar)
        var nextCalendar = getNextMonthCalendar(currentCalendar)

        leftCal?.setupCalendar(
            prevCalendar[Calendar.MONTH], prevCalendar[Calendar.YEAR], highlightList
                ?: arrayListOf(), selectedDate, disabledList ?: arrayListOf()
        )
        centerCal?.setupCalendar(
            currentCalendar[Calendar.MONTH], currentCalendar[Calendar.YEAR], highlightList
                ?: arrayListOf(), selectedDate, disabledList ?: arrayListOf()
        )
        rightCal?.setupCalendar(
            nextCalendar[Calendar.MONTH], nextCalendar[Calendar.YEAR], highlightList
                ?: arrayListOf(), selectedDate, disabledList ?: arrayListOf()
        )

        tvMonthYear.text = MONTHS_LONG[currentCalendar[Calendar.MONTH]].toUpperCase()
        tvHeaderYear.text = currentCalendar[Calendar.YEAR].toString()

        // Forces the rebuilt panels to redraw and re-measure.
        leftCal?.invalidate()
        leftCal?.requestLayout()
        centerCal?.invalidate()
        centerCal?.requestLayout()
        rightCal?.invalidate()
        rightCal?.requestLayout()
    }


    /**
     * Dummy for library development purpose only
     */
    fun dummy() {
        // Sample highlights in months 0 and 1 of 2020, all labelled "DUM". The first six entries
        // pass highlightDateBackground as the fifth argument and the rest pass highlightTextColor
        // there, each with white as the sixth.
        val highlightDateBackground = ContextCompat.getColor(context, R.color.nui_accent_red)
        val highlightTextColor = ContextCompat.getColor(context, R.color.nui_light_black)
        val white = ContextCompat.getColor(context, R.color.nui_white)
        val lightBlack = ContextCompat.getColor(context, R.color.nui_white)

        val list = arrayListOf<NUICalendarHighlightItem>()
        list.add(
            NUICalendarHighlightItem(
                21,
                0,
                2020,
                "DUM",
                highlightDateBackground,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                22,
                0,
                2020,
                "DUM",
                highlightDateBackground,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                23,
                0,
                2020,
                "DUM",
                highlightDateBackground,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                25,
                0,
                2020,
                "DUM",
                highlightDateBackground,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                26,
                0,
                2020,
                "DUM",
                highlightDateBackground,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                29,
                0,
                2020,
                "DUM",
                highlightDateBackground,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                30,
                0,
                2020,
                "DUM",
                highlightTextColor,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                31,
                0,
                2020,
                "DUM",
                highlightTextColor,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                1,
                1,
                2020,
                "DUM",
                highlightTextColor,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                14,
                1,
                2020,
                "DUM",
                highlightTextColor,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                15,
                1,
                2020,
                "DUM",
                highlightTextColor,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                16,
                1,
                2020,
                "DUM",
                highlightTextColor,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                6,
                1,
                2020,
                "DUM",
                highlightTextColor,
                white
            )
        )
        list.add(
            NUICalendarHighlightItem(
                8,
                1,
                2020,
                "DUM",
                highlightTextColor,
                white
            )
        )

        // Goes through the posted setter, so the sample replaces any current highlights once the
        // queue reaches it.
        setHighlightList(list)
    }

    /**
     * Get current Month View
     *
     * @param view
     * @return NUICalendarMonthView
     */
    private fun getCalendarView(view: ViewGroup): NUICalendarMonthView? {
        // A container's panel may carry any of the three ids, so all are tried; the first match in
        // left, right, center order is returned, or null if the container holds none.
        val calendarLeft = view.findViewById<NUICalendarMonthView>(R.id.calendarLeft)
        val calendarRight = view.findViewById<NUICalendarMonthView>(R.id.calendarRight)
        val calendarCenter = view.findViewById<NUICalendarMonthView>(R.id.calendarCenter)

        return if (calendarLeft != null) {
            calendarLeft
        } else if (calendarRight != null) {
            calendarRight
        } else if (calendarCenter != null) {
            calendarCenter
        } else {
            null
        }
    }

    /**
     * Set highlight list when calendar already populated
     *
     * @param list List<NUICalendarHighlightItem>
     */
    fun setHighlightList(list: List<NUICalendarHighlightItem>) {
        // Queued with post, behind any setup already posted. Clear plus addAll copies the caller's
        // items into the shared list, so later edits to the caller's list are not seen; every
        // panel is then redrawn at its current month.
        post {
            if (highlightList == null) highlightList = arrayListOf()
            else highlightList?.clear()
            highlightList?.addAll(list)
            updateAllView()
        }
    }

    /**
     * Same replace-and-redraw flow as setHighlightList, for the disabled list passed to every
     * panel.
     */
    fun setDisabledList(list: List<NUICalendarHighlightItem>) {
        post {
            if (disabledList == null) disabledList = arrayListOf()
            else disabledList?.clear()
            disabledList?.addAll(list)
            updateAllView()
        }
    }

    companion object {
        /**
         * Indexed by 0-based Calendar.MONTH values.
         */
        val MONTHS_LONG =
            arrayListOf(
                "January",
                "February",
                "March",
                "April",
                "May",
                "June",
                "July",
                "August",
                "September",
                "October",
                "November",
                "December"
            )
        val MONTHS_SHORT =
            arrayListOf(
                "Jan",
                "Feb",
                "Mar",
                "Apr",
                "May",
                "Jun",
                "Jul",
                "Aug",
                "Sep",
                "Oct",
                "Nov",
                "Dec"
            )
        /**
         * Both day lists start on Sunday, so index DAY_OF_WEEK minus 1 lines up with Calendar,
         * where SUNDAY is 1.
         */
        val DAYS_SHORT = arrayListOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        val DAYS_LONG =
            arrayListOf(
                "Sunday",
                "Monday",
                "Tuesday",
                "Wednesday",
                "Thursday",
                "Friday",
                "Saturday"
            )
    }
}
