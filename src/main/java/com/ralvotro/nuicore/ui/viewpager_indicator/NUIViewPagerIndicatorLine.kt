/*
 * Draws a row of bar-shaped indicator views, one per page, with the selected ones styled by
 * separate width, height and color values. The constructor first sets defaults in init, then lets
 * XML attributes override them, and then calls configureView. configureView removes and re-adds
 * every child, then calls refreshView, which restyles the existing children in place.
 * setCurrentPosition only calls refreshView, so it relies on the children that configureView built
 * for the current indicatorCount.
 */
package com.ralvotro.nuicore.ui.viewpager_indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 * essentially used as the viewpager indicator
 */

class NUIViewPagerIndicatorLine: NUIDividerLinearLayout {
    /**
     * All fields are nullable, but init sets every one before any other use, so the later
     * double-bang reads depend on init running first in the constructor.
     */
    private var indicatorCount: Int? = null
    private var currentSelectedPosition: Int? = null
    private var indicatorColorSelected: Int? = null
    private var indicatorColorUnselected: Int? = null
    private var indicatorSelectedWidth: Int? = null
    private var indicatorUnselectedWidth: Int? = null
    private var indicatorDividerWidth: Int? = null
    private var indicatorSelectedHeight: Int? = null
    private var indicatorUnselectedHeight: Int? = null
    private var singleIndicator: Boolean? = null
    private var cornerRadius: Int? = null

    /**
     * When attrs is null, the values from init stay in place; otherwise each attribute falls back
     * to the same default that init sets.
     */
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init()
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.NUIViewPagerIndicatorLine).apply {
                indicatorCount = getInt(
                    R.styleable.NUIViewPagerIndicatorLine_indicatorCount,
                    3
                )

                // The attribute is read as a color resource reference and resolved through
                // ContextCompat, not read as a raw color value.
                indicatorColorSelected =
                    ContextCompat.getColor(
                        context, getResourceId(
                    R.styleable.NUIViewPagerIndicatorLine_indicatorColorSelected, R.color
                            .nui_accent_red))

                indicatorColorUnselected =
                    ContextCompat.getColor(
                        context, getResourceId(
                            R.styleable.NUIViewPagerIndicatorLine_indicatorColorUnselected,
                            R.color.nui_light_gray
                        )
                    )


                indicatorDividerWidth = getDimensionPixelSize(
                    R.styleable.NUIViewPagerIndicatorLine_dividerWidth,
                    NUIDisplayUtil.dp_to_px(4f, context).toInt())

                indicatorSelectedWidth =
                    getDimensionPixelSize(
                        R.styleable.NUIViewPagerIndicatorLine_indicatorSelectedWidth,
                        NUIDisplayUtil.dp_to_px(30f, context).toInt()
                    )


                indicatorUnselectedWidth =
                    getDimensionPixelSize(
                        R.styleable.NUIViewPagerIndicatorLine_indicatorUnselectedWidth,
                        NUIDisplayUtil.dp_to_px(25f, context).toInt()
                    )


                // Positions are 1-based, so the default of 1 selects the first indicator.
                currentSelectedPosition = getInt(
                    R.styleable.NUIViewPagerIndicatorLine_currentSelectedPosition,
                    1
                )


                indicatorSelectedHeight =
                    getDimensionPixelSize(
                        R.styleable.NUIViewPagerIndicatorLine_indicatorSelectedHeight,
                        NUIDisplayUtil.dp_to_px(3f, context).toInt())


                indicatorUnselectedHeight = getDimensionPixelSize(
                        R.styleable.NUIViewPagerIndicatorLine_indicatorUnselectedHeight,
                        NUIDisplayUtil.dp_to_px(2f, context).toInt())


                singleIndicator = getBoolean(
                    R.styleable.NUIViewPagerIndicatorLine_singleIndicator,
                    false
                )


                cornerRadius = getDimensionPixelSize(
                    R.styleable.NUIViewPagerIndicatorLine_cornerRadius,
                    0
                )

                // The TypedArray must not be used after recycle.
                recycle()
            }
        }

        configureView()
    }

    private fun init() {
        indicatorCount = 3
        indicatorColorSelected =
            ContextCompat.getColor(
                context, R.color
                    .nui_accent_red
            )
        indicatorColorUnselected =
            ContextCompat.getColor(
                context, R.color
                    .nui_light_gray
            )
        indicatorSelectedWidth =
            NUIDisplayUtil.dp_to_px(30f, context!!).toInt()
        indicatorUnselectedWidth =
            NUIDisplayUtil.dp_to_px(25f, context!!).toInt()
        indicatorSelectedHeight =
            NUIDisplayUtil.dp_to_px(3f, context!!).toInt()
        indicatorUnselectedHeight = NUIDisplayUtil.dp_to_px(2f, context!!).toInt()
        indicatorDividerWidth = NUIDisplayUtil.dp_to_px(4f, context!!).toInt()
        currentSelectedPosition = 1
        cornerRadius = 0
        singleIndicator =
            false
    }

    fun configureView() {
        removeAllViews()

        // The range 1..indicatorCount is inclusive, and a count of 0 adds no children. Example:
        // with count 3 and position 2, the non-single mode selects 1 and 2 as a progress fill,
        // while single mode selects only 2.
        for (i in 1.. (indicatorCount!!)) {
            val isSelected = if (singleIndicator == true) {
                i == currentSelectedPosition
            } else {
                i <= currentSelectedPosition!!
            }

            // Children are added in position order, so child index equals position minus one,
            // which refreshView relies on.
            addView(getIndicatorView(isSelected,i))
        }

        setDividerPadding(indicatorDividerWidth!!)
        showDividers = SHOW_DIVIDER_MIDDLE
        invalidate()
        requestLayout()

        refreshView()
    }

    fun refreshView() {
        for (i in 1.. (indicatorCount!!)) {
            val isSelected = if (singleIndicator == true) {
                i == currentSelectedPosition
            } else {
                i <= currentSelectedPosition!!
            }

            // This assumes the children were built by configureView for the current
            // indicatorCount.
            val indiView = getChildAt(i -1)

            updateIndicatorView(isSelected, i, indiView)
        }

        setDividerPadding(indicatorDividerWidth!!)
        showDividers = SHOW_DIVIDER_MIDDLE
        invalidate()
        requestLayout()
    }

    private fun getIndicatorView(isSelected: Boolean, position: Int): View {

        val indicatorView = View(context)

        updateIndicatorView(isSelected, position, indicatorView)

        return indicatorView
    }

    private fun updateIndicatorView(
        isSelected: Boolean,
        position: Int,
        indicatorView: View
    ) {

        // On refresh, the existing params object is reused and only its size is changed. New
        // params are created only for views that have none yet.
        val layoutParams = if (indicatorView.layoutParams == null) {
            LayoutParams(
                if (isSelected) indicatorSelectedWidth!!
                else indicatorUnselectedWidth!!,
                if (isSelected) indicatorSelectedHeight!!
                else indicatorUnselectedHeight!!
            )
        } else {
            (indicatorView.layoutParams as LayoutParams).apply {
                this.width = if (isSelected) indicatorSelectedWidth!!
                else indicatorUnselectedWidth!!
                this.height = if (isSelected) indicatorSelectedHeight!!
                else indicatorUnselectedHeight!!
            }
        }

        // CENTER_VERTICAL keeps bars of different heights aligned on a common center line, for
        // example the default 2dp unselected and 3dp selected bars.
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        indicatorView.layoutParams = layoutParams

        // background
        val drawable = GradientDrawable()
        drawable.setColor(if (isSelected) indicatorColorSelected!!
        else indicatorColorUnselected!!)
        drawable.cornerRadius = cornerRadius!!.toFloat()

        indicatorView.background = drawable

    }


    /**
     * This restyles the existing children without rebuilding them. In the non-single mode, a
     * position above the count selects every bar and a position of 0 or below selects none. In
     * single mode, an out-of-range position selects none.
     */
    fun setCurrentPosition(position: Int) {
        currentSelectedPosition = position
        refreshView()
    }
}
