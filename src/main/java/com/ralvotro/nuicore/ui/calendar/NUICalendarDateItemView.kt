/*
 * A single day cell for a calendar grid: it inflates its layout, shows a day number coloured by
 * month membership or selection, and draws highlight badges behind it. onCreate binds the child
 * views, saves the container's starting background and fills the three colour fields. setDate and
 * setDateSelected read those fields with !!, so they only work after onCreate has run.
 * setHighlight rebuilds the badge background and margins on every call and then asks the view tree
 * to lay out again. onMeasure uses the width spec for both dimensions.
 */
package com.ralvotro.nuicore.ui.calendar

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.CalendarValue
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.imageview.NUIColorImageView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.NUITextUtil

import java.util.Calendar

/**
 * Gets its layout and its onCreate callback through BaseView, which exposes the inflated root as
 * baseView.
 */
class NUICalendarDateItemView : BaseView {
    private var sideMargin: Int = 0
    private var isAtSide: Boolean = false
    /**
     * Badge inset of 6dp in pixels, used on every side of the badge. For example, at a density of
     * 2 this is 12px, and the bottom drops to 11px when the one-pixel target-height adjustment
     * applies.
     */
    val overallMargin: Int = NUIDisplayUtil.dp_to_px(6f, context).toInt()
    /**
     * A value of NO_DATE (-1) marks an empty cell. setDate checks for the literal -1.
     */
    var date: Int? = null


    /**
     * Stays null until setDate runs. setDateSelected(false) dereferences it with !!, so calling
     * that first throws.
     */
    var isInCurrentMonth: Boolean? = null
    var disabled: Boolean = false

    /**
     * These colour fields stay null until onCreate calls initVariables. Callers may overwrite
     * them, but the new values only take effect on the next setDate or setDateSelected call.
     */
    var currentMonthTextColor: Int? = null
    var nonCurrentMonthTextColor: Int? = null
    var selectedDateTextColor: Int? = null

    private var isBold: Boolean = false
    /**
     * The container background as inflated. It is put back when a HIGHLIGHT_SELF background is
     * cleared.
     */
    private var defaultContainerBackground: android.graphics.drawable.Drawable? = null
    /**
     * The last drawable that HIGHLIGHT_SELF placed on the container. It is compared by identity,
     * so backgrounds that other code set on the container are left alone.
     */
    private var selfHighlightBackground: android.graphics.drawable.Drawable? = null

    lateinit var tvDate: TextView
    lateinit var container: LinearLayout
    lateinit var imgIndicator: NUIColorImageView
    lateinit var lytBadge: View
    lateinit var lytDateView: View

    companion object {
        const val NO_DATE = -1

        /**
         * Values for setHighlight's highlightType. HIGHLIGHT_NONE draws only the indicator. The
         * three FLAT types give the badge a different set of corner radii and remove its side
         * margins. HIGHLIGHT_SELF rounds the container itself.
         */
        const val HIGHLIGHT_SELF = 0
        const val HIGHLIGHT_NONE = -1
        const val HIGHLIGHT_FLAT_LEFT = 1
        const val HIGHLIGHT_FLAT_RIGHT = 2
        const val HIGHLIGHT_FLAT_ALL = 3

        const val DIRECTION_LEFT = 0
        const val DIRECTION_RIGHT = 1
        const val DIRECTION_MIDDLE = 2
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        sideMargin = NUIDisplayUtil.dp_to_px(15f, context).toInt()
    }

    private fun initVariables() {
        // The in-month and out-of-month colours both default to the same gray, so the two kinds of
        // day look alike unless a caller changes one of them.
        currentMonthTextColor = ContextCompat.getColor(context, R.color.nui_gray)
        nonCurrentMonthTextColor = ContextCompat.getColor(context, R.color.nui_gray)
        selectedDateTextColor = ContextCompat.getColor(context, R.color.nui_light_black)
    }

    override fun getLayoutId(): Int = R.layout.nui_calendarview_date_item

    override fun onCreate(attrs: AttributeSet?) {
        tvDate = baseView.findViewById(R.id.tvNUICalendarDate)
        container = baseView.findViewById(R.id.lytDateItem)
        imgIndicator = baseView.findViewById(R.id.imgNUICalendarIndicator)
        lytBadge = baseView.findViewById(R.id.nuiLytBadge)
        lytDateView = baseView.findViewById(R.id.calendarDateView)
        // This must be captured before any highlight call replaces the container background.
        defaultContainerBackground = container.background



        initVariables()
    }

    /**
     * Stores the state first and then paints the cell. For date -1 the text is cleared but the
     * previous colour is kept. For example, setDate(5, false) shows "5" in
     * nonCurrentMonthTextColor.
     */
    fun setDate(date: Int, isInCurrentMonth: Boolean, disabled: Boolean = false) {
        this.date = date
        this.isInCurrentMonth = isInCurrentMonth
        this.disabled = disabled

        if (date != -1) {
            //set the color based on whether it is current month or not
            if (isInCurrentMonth) {
                tvDate.setTextColor(currentMonthTextColor!!)
            } else {
                tvDate.setTextColor(nonCurrentMonthTextColor!!)
            }

            tvDate.text = date.toString()

        } else {
            tvDate.text = ""
        }


    }

    /**
     * Deselecting restores the month colour that the last setDate recorded. Any colour applied
     * through setTextColor or a highlight is lost.
     */
    fun setDateSelected(selected: Boolean) {
        //Set the text color of the date view
        if (selected) {
            tvDate.setTextColor(selectedDateTextColor!!)


        } else {
            if (isInCurrentMonth!!) {
                tvDate.setTextColor(currentMonthTextColor!!)
            } else {
                tvDate.setTextColor(nonCurrentMonthTextColor!!)
            }
        }
    }

    fun setTextColor(color: Int) {
        tvDate.setTextColor(color)
    }

    //<editor-fold desc=" Highlight Configuration ">

    /***
     * Use this method to highlight date.
     * @param isHighlight : If true, date will be highlighted take below parameters in account. Otherwise those date will be un-highlighted.
     * @param highlight : Configuration and day to highlight.
     * @param targetHeight: If set and different from the measured height, the bottom margin is reduced by one pixel
     */
    fun setHighlight(isHighlight: Boolean, highlight: NUICalendarHighlightItem? = null, highlightType: Int = HIGHLIGHT_NONE, targetHeight: Int? = null) {
        // Reuses the badge's current params, or creates MATCH_PARENT ones if it has none. Existing
        // params must be LinearLayout.LayoutParams for the cast to succeed.
        val params =  ((lytBadge.layoutParams ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) as LinearLayout.LayoutParams)
        // Reset on every call because the today branch lowers the alpha to 0.5.
        tvDate.alpha = 1f
        // Only a background set by HIGHLIGHT_SELF is cleared; the month view sets the selection
        // and today circles on the container before calling this.
        if (container.background === selfHighlightBackground) container.background = defaultContainerBackground
        // Today's date is read on each call and compared by day, month and year with the highlight
        // item.
        val calToday: Calendar = Calendar.getInstance()
        var todayCalendarValue = CalendarValue.getCalendarValue(calToday)
        if (isHighlight && highlight != null) {
            if (highlightType == HIGHLIGHT_NONE) {

                // The bottom margin is one pixel smaller only when a targetHeight is passed and
                // differs from the current measuredHeight. Every branch below uses the same rule.
                params.setMargins(overallMargin,overallMargin,overallMargin,
                        if(targetHeight!=null && targetHeight!=measuredHeight) overallMargin -1 else overallMargin)
                imgIndicator.visibility = View.VISIBLE
                imgIndicator.setBackgroundColorAndRadius(highlight.color)
                lytBadge.background = ContextCompat.getDrawable(context, R.color.nui_transparent)

            } else {
                // A 30dp radius for the rounded corners.
                val cornerRadiusValue = NUIDisplayUtil.dp_to_px(30f, context)

                tvDate.setTextColor(highlight.textColor)
                // When the highlighted day is today, the date is drawn bold and half transparent.
                // The indicator is coloured but stays hidden.
                if (todayCalendarValue.day == highlight.day && todayCalendarValue.month == highlight.month && todayCalendarValue.year == highlight.year) {
                    tvDate.alpha = .5f
                    setTypeFace(true)
                    //Highlight today with a different color
                    imgIndicator.visibility = View.GONE
                    imgIndicator.setBackgroundColorAndRadius(highlight.textColor)
                } else {
                    imgIndicator.visibility = View.GONE
                }

                // Each FLAT type sets zero side margins, so the badge fills the full cell width.
                // The types differ only in which radius arguments get cornerRadiusValue.
                when (highlightType) {
                    HIGHLIGHT_FLAT_LEFT -> {
                        lytBadge.background = NUIRippleUtil.getGradientDrawableCustomRadii(highlight.color, highlight.color, 0f, cornerRadiusValue, 0f, cornerRadiusValue, GradientDrawable.Orientation.BL_TR)

                        params.setMargins(0,overallMargin,0,
                                if(targetHeight!=null && targetHeight!=measuredHeight) overallMargin -1 else overallMargin)
                    }
                    HIGHLIGHT_FLAT_RIGHT -> {
                        lytBadge.background = NUIRippleUtil.getGradientDrawableCustomRadii(highlight.color, highlight.color, cornerRadiusValue, 0f, cornerRadiusValue, 0f, GradientDrawable.Orientation.BL_TR)
                        params.setMargins(0,overallMargin,0,
                                if(targetHeight!=null && targetHeight!=measuredHeight) overallMargin -1 else overallMargin)
                    }
                    HIGHLIGHT_FLAT_ALL -> {
                        lytBadge.background = NUIRippleUtil.getGradientDrawableCustomRadii(highlight.color, highlight.color, 0f, 0f, 0f, 0f, GradientDrawable.Orientation.BL_TR)
                        params.setMargins(0,overallMargin,0,
                                if(targetHeight!=null && targetHeight!=measuredHeight) overallMargin -1 else overallMargin)

                    }
                    // The badge is made transparent and the rounded shape goes on the container
                    // instead. The drawable is remembered so that the next call can clear it.
                    HIGHLIGHT_SELF -> {
                        lytBadge.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
                        selfHighlightBackground = NUIRippleUtil.getGradientDrawableCustomRadii(highlight.color, highlight.color, cornerRadiusValue, cornerRadiusValue, cornerRadiusValue, cornerRadiusValue, GradientDrawable.Orientation.BL_TR)
                        container.background = selfHighlightBackground
                        params.setMargins(overallMargin, overallMargin, overallMargin, if(targetHeight!=null && targetHeight!=measuredHeight) overallMargin -1 else overallMargin)

                    }
                }
            }
        } else {
            // INVISIBLE keeps the indicator's space in the layout, whereas the typed highlight
            // branch uses GONE.
            imgIndicator.visibility = View.INVISIBLE
            lytBadge.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
            params.setMargins(overallMargin,overallMargin,overallMargin, if(targetHeight!=null && targetHeight!=measuredHeight) overallMargin -1 else overallMargin)
        }
        // The params are assigned back so the new margins apply. Both the container and the date
        // view are then redrawn and laid out again.
        lytBadge.layoutParams = params
        container.invalidate()
        container.requestLayout()
        lytDateView.invalidate()
        lytDateView.requestLayout()

    }

    /***
     * Set date to bold or to regular
     */
    fun setTypeFace(isBold: Boolean) {
        // The flag is stored, but setHighlight never resets it, so a cell that was bolded as today
        // stays bold until this is called with false.
        this.isBold = isBold
        NUITextUtil.setTextBold(tvDate, isBold)
    }
    //</editor-fold>

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec means that, with an exact width, the cell
        // measures as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

}
