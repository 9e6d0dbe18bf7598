/*
 * Draws a row of numbered step circles joined by optional dividers, with a row of text labels
 * beneath them, all styled from XML attributes. onCreate finds the inflated child layouts, loads
 * defaults with init, overrides them from the styled attributes, and then builds the views.
 * configureView discards and recreates every circle, divider and label, while refreshView only
 * restyles the existing children. So a new indicatorCount needs configureView, but a new position
 * or label list only needs refreshView. Positions are 1-based: circle n is the current one when n
 * equals currentSelectedPosition.
 */
package com.ralvotro.nuicore.ui.viewpager_indicator

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil

import java.util.ArrayList

/**
 * The context is forced non-null with !! before it reaches BaseView, so a null context throws at
 * construction. The lateinit views below can only be used after onCreate has assigned them.
 */
class NUIViewpagerIndicator(context: Context?, attrs: AttributeSet?) : BaseView(context!!, attrs) {

    /**
     * Assigned in onCreate; being lateinit, reading it earlier throws.
     */
    lateinit var horizontalScrollView: HorizontalScrollView

    // Custom fields to be observed in the XML.
    var indicatorCount: Int? = null
    /**
     * Colour fields hold resource ids, not colour values; ContextCompat resolves them each time a
     * view is styled.
     */
    private var indicatorColorSelected: Int? = null
    private var indicatorColorUnselected: Int? = null
    /**
     * Pixel sizes. A circle's width is also used as its height, and its corner radius is half of
     * it, which gives the rounded shape.
     */
    private var indicatorCircleWidth: Int? = null
    private var indicatorCircleSelectedWidth: Int? = null
    private var indicatorShowNumbering: Boolean? = null
    private var indicatorShowDivider: Boolean? = null
    /**
     * Besides setting the divider thickness, this is also the stroke width of outlined unselected
     * circles in refreshView.
     */
    private var indicatorDividerHeight: Int? = null
    private var indicatorDividerSelectedHeight: Int? = null
    private var indicatorDividerWidth: Int? = null
    /**
     * 1-based, so 0 selects no circle. init sets 1, but when attrs are present the XML default is
     * 0.
     */
    var currentSelectedPosition: Int? = null
    private var indicatorTextSize: Int? = null
    private var indicatorTextColor: Int? = null
    /**
     * When true, only the current circle gets the selected colour and the dividers stay
     * unselected. When false, every circle up to the current one is filled, like a progress bar.
     */
    private var singleIndicator: Boolean? = null
    /**
     * Only consulted when singleIndicator is false, and only for circles after the current
     * position.
     */
    private var outlineUnselected: Boolean? = null
    private var labelColor: Int? = null
    /**
     * In refreshView this decides whether non-current circles show their number; it does not touch
     * the label row.
     */
    private var showUnselectedText: Boolean? = null
    /**
     * Applied to the circle number's typeface in getCircleView; label views never set a typeface.
     */
    private var labelIsBold: Boolean? = null

    /**
     * When false, configureView adds no label views, so the label loop in refreshView does
     * nothing.
     */
    private var showLabel: Boolean? = null
    private var showAllLabelText: Boolean? = null


    // The inflated view.
    lateinit var linearLayout: LinearLayout
    /**
     * Holds one weighted label view per circle, in the same order as the circles in linearLayout.
     */
    lateinit var lytLinearLabel: LinearLayout
    /**
     * Optional texts for the labels, indexed from 0 for circle 1. While it is null, refreshView
     * shows "Position n" instead.
     */
    private var labelList: ArrayList<String>? = null

    /**
     * Gives every field a non-null value so the !! reads elsewhere succeed even when no attrs are
     * passed. Two defaults differ from the XML defaults in onCreate: labelIsBold is true here but
     * false there, and the position is 1 here but 0 there.
     */
    private fun init() {
        indicatorCount = 0
        indicatorColorSelected = R.color.nui_accent_red
        indicatorColorUnselected = R.color.nui_light_gray
        indicatorCircleWidth = NUIDisplayUtil.dp_to_px(25F, context).toInt()
        indicatorCircleSelectedWidth = NUIDisplayUtil.dp_to_px(30F, context).toInt()
        indicatorShowNumbering = true
        indicatorShowDivider = true
        indicatorDividerHeight = NUIDisplayUtil.dp_to_px(2F, context).toInt()
        indicatorDividerWidth = NUIDisplayUtil.dp_to_px(15F, context).toInt()
        currentSelectedPosition = 1
        indicatorTextSize = 14
        indicatorTextColor = R.color.nui_white
        singleIndicator = false
        outlineUnselected = true
        labelColor = R.color.nui_dark_gray
        showUnselectedText = true
        labelIsBold = true
        indicatorDividerSelectedHeight = NUIDisplayUtil.dp_to_px(2F, context).toInt()
        showLabel = true
        showAllLabelText = false
    }

    override fun getLayoutId(): Int {
        return R.layout.nui_viewpager_indicator
    }

    /**
     * The views must be found before configureView runs, and init must run before the early return
     * so all fields are set. When attrs is null, nothing is built here; building waits for
     * onAttachedToWindow.
     */
    override fun onCreate(attrs: AttributeSet?) {
        // Find the inflated views, then read the XML attrs.
        linearLayout = baseView.findViewById(R.id.appViewPagerIndicator)
        horizontalScrollView = baseView.findViewById(R.id.horizontalScrollView)
        lytLinearLabel = baseView.findViewById(R.id.lytLinearLabel)

        init()
        if (attrs == null)
            return
        // Every attribute read below falls back to the same value init uses, except labelIsBold
        // and currentSelectedPosition.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NUIViewpagerIndicator)

        indicatorCount = typedArray.getInt(R.styleable.NUIViewpagerIndicator_indicatorCount, 0)
        indicatorColorSelected = typedArray.getResourceId(R.styleable.NUIViewpagerIndicator_indicatorColorSelected, R.color.nui_accent_red)
        indicatorColorUnselected = typedArray.getResourceId(R.styleable.NUIViewpagerIndicator_indicatorColorUnselected, R.color.nui_light_gray)
        indicatorCircleWidth = typedArray.getDimensionPixelSize(R.styleable.NUIViewpagerIndicator_indicatorCircleSize, NUIDisplayUtil.dp_to_px(25F, context).toInt())
        indicatorDividerWidth = typedArray.getDimensionPixelSize(R.styleable.NUIViewpagerIndicator_dividerWidth, NUIDisplayUtil.dp_to_px(15F, context).toInt())
        indicatorDividerHeight = typedArray.getDimensionPixelSize(R.styleable.NUIViewpagerIndicator_dividerHeight, NUIDisplayUtil.dp_to_px(2F, context).toInt())
        indicatorShowDivider = typedArray.getBoolean(R.styleable.NUIViewpagerIndicator_showMiddleDivider, true)
        indicatorShowNumbering = typedArray.getBoolean(R.styleable.NUIViewpagerIndicator_showNumbering, true)
        // Without this attribute the position becomes 0, so at first no circle is selected and no
        // divider is filled.
        currentSelectedPosition = typedArray.getInt(R.styleable.NUIViewpagerIndicator_currentSelectedPosition, 0)
        indicatorTextSize = typedArray.getInt(R.styleable.NUIViewpagerIndicator_indicatorTextSize, 14)
        indicatorTextColor = typedArray.getResourceId(R.styleable.NUIViewpagerIndicator_indicatorTextColor, R.color.nui_white)
        singleIndicator = typedArray.getBoolean(R.styleable.NUIViewpagerIndicator_singleIndicator, false)
        outlineUnselected = typedArray.getBoolean(R.styleable.NUIViewpagerIndicator_outlineUnselected, true)
        labelColor = typedArray.getResourceId(R.styleable.NUIViewpagerIndicator_labelColor, R.color.nui_dark_gray)
        showUnselectedText = typedArray.getBoolean(R.styleable.NUIViewpagerIndicator_showUnselectedLabel, true)
        labelIsBold = typedArray.getBoolean(R.styleable.NUIViewpagerIndicator_labelIsBold, false)

        showLabel = typedArray.getBoolean(R.styleable.NUIViewpagerIndicator_showLabelText, true)
        showAllLabelText = typedArray.getBoolean(R.styleable.NUIViewpagerIndicator_showAllLabelText, false)

        indicatorDividerSelectedHeight = typedArray.getDimensionPixelSize(R.styleable.NUIViewpagerIndicator_dividerSelectedHeight, NUIDisplayUtil.dp_to_px(2F, context).toInt())
        indicatorCircleSelectedWidth = typedArray.getDimensionPixelSize(R.styleable.NUIViewpagerIndicator_indicatorCircleSizeSelected, NUIDisplayUtil.dp_to_px(30F, context).toInt())
        // The typed array must be recycled once all values are read; reading from it after this
        // line is not allowed.
        typedArray.recycle()

        // Builds the views once the attributes are in place. onAttachedToWindow rebuilds them
        // again later.
        configureView()
    }

    /**
     * Rebuilds the whole row on every attach. All state lives in the fields, so nothing is lost by
     * discarding the old children.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        configureView()
    }

    // Configure the circle view indicators.
    fun configureView() {
        // Clearing both containers first lets this method be called repeatedly without piling up
        // duplicate children.
        linearLayout.removeAllViews()
        lytLinearLabel.removeAllViews()
        // A local copy of the field. A count of 0 makes the range 1..0 empty, so both rows stay
        // empty.
        val indicatorCount = indicatorCount!!
        for (i in 1..indicatorCount) {
            // Fills in progress style (i <= position). refreshView then reapplies the
            // singleIndicator rule to the same children.
            linearLayout.addView(getCircleView(i <= currentSelectedPosition!!, i))
            if (showLabel != null) {
                if (showLabel!!) {
                    lytLinearLabel.addView(getLabelView())
                }
            }
            // Dividers go only between circles, so 3 circles give circle1, divider, circle2,
            // divider, circle3.
            if (i != indicatorCount) {
                // A divider is filled once the circle after it is reached. With position 2, the
                // divider between circles 1 and 2 is filled and the next one is not.
                linearLayout.addView(getDividerView(i + 1 <= currentSelectedPosition!!))
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Pads the row by the view's elevation on every side.
            linearLayout.setPadding(elevation.toInt(), elevation.toInt(), elevation.toInt(), elevation.toInt())
        }

        linearLayout.invalidate()
        linearLayout.requestLayout()

        // Applies the labels, the numbering and the position-specific sizes and colours to the
        // children just created.
        refreshView()
    }

    /**
     * Restyles the existing children without rebuilding them. There is no range check: a value
     * above the count makes no circle current, though in progress mode it fills every circle.
     */
    fun setCurrentPosition(position: Int) {
        this.currentSelectedPosition = position
        refreshView()
    }

    /**
     * Walks both rows and sets texts, sizes and backgrounds from the current fields. This relies
     * on the child order that configureView produced.
     */
    fun refreshView() {

        // Label i belongs to circle i + 1.
        var childCount = lytLinearLabel.childCount
        for (i in 0 until childCount) {
            var view = lytLinearLabel.getChildAt(i)
            if (view is TextView) {
                var textView = view
                if (labelList != null) {
                    // Falls back to "Position n" when the list is too short. With 2 labels and 3
                    // circles, the third label reads "Position 3" whenever it is shown.
                    if (labelList!!.size >= i + 1) {
                        if (currentSelectedPosition != null && currentSelectedPosition == i + 1) {
                            textView.text = labelList!![i]
                        } else if (showAllLabelText!!) {
                            textView.text = labelList!![i]
                        } else {
                            textView.text = ""
                        }
                    } else {
                        if (currentSelectedPosition != null && currentSelectedPosition == i + 1) {
                            textView.text = "Position " + (i + 1)
                        } else if (showAllLabelText!!) {
                            textView.text = "Position " + (i + 1)
                        } else {
                            textView.text = ""
                        }
                    }
                } else {
                    if (currentSelectedPosition != null && currentSelectedPosition == i + 1) {
                        textView.text = "Position " + (i + 1)
                    } else if (showAllLabelText!!) {
                        textView.text = "Position " + (i + 1)
                    } else {
                        textView.text = ""
                    }
                }

            }
        }

        // Counts circles only, because it is incremented only for TextView children. At a divider
        // it already equals the number of the next circle, which matches the i + 1 rule in
        // configureView.
        var count = 1
        childCount = linearLayout.childCount
        for (i in 0 until childCount) {
            val view = linearLayout.getChildAt(i)
            val layoutParams = view.layoutParams
            if (layoutParams != null) {
                // Set the width and height for the indicator circle.
                if (view is TextView) {
                    val textView = view
                    textView.gravity = Gravity.CENTER
                    // The current circle gets the larger selected size, and every other circle is
                    // reset to the normal size.
                    if (currentSelectedPosition != null && currentSelectedPosition == count) {
                        textView.minWidth = indicatorCircleSelectedWidth!!
                        layoutParams.height = indicatorCircleSelectedWidth!!
                    } else {
                        textView.minWidth = indicatorCircleWidth!!
                        layoutParams.height = indicatorCircleWidth!!
                    }
                    textView.layoutParams = layoutParams
                    textView.invalidate()
                    textView.requestLayout()
                }
            }
            // Add the number.
            if (view is TextView) {
                val textView = view

                // The number is shown when unselected text is allowed or this is the current
                // circle. showNumbering can still blank it.
                if ((showUnselectedText == null || showUnselectedText!!) || (currentSelectedPosition != null && currentSelectedPosition == count)) {
                    if (indicatorShowNumbering != null) {
                        if (indicatorShowNumbering!!) {
                            textView.text = count.toString()
                        } else {
                            textView.text = ""
                        }
                    } else {
                        textView.text = count.toString()
                    }
                } else {
                    textView.text = ""
                }

                // Change the indicator circle style from solid to stroke.
                // Note: If 'Single Indicator' is enabled, the indicator
                // color will depend on the current selected position.
                val gradientDrawable = GradientDrawable()
                // Single mode colours only the exact current circle as selected.
                if (singleIndicator == null || singleIndicator!!) {
                    gradientDrawable.setColor(ContextCompat.getColor(context, if (count == currentSelectedPosition!!) indicatorColorSelected!! else indicatorColorUnselected!!))
                } else {
                    if (count <= currentSelectedPosition!!) {
                        gradientDrawable.setColor(ContextCompat.getColor(context, if (count <= currentSelectedPosition!!) indicatorColorSelected!! else indicatorColorUnselected!!))
                    } else {
                        // Draws a ring in the unselected colour with a transparent fill instead of
                        // a solid disc.
                        if (outlineUnselected != null && outlineUnselected!!) {
                            gradientDrawable.setStroke(indicatorDividerHeight!!, ContextCompat.getColor(context, indicatorColorUnselected!!))
                            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.nui_transparent))
                        } else {
                            // Here count is already above the current position, so this always
                            // resolves to the unselected colour.
                            gradientDrawable.setColor(ContextCompat.getColor(context, if (count <= currentSelectedPosition!!) indicatorColorSelected!! else indicatorColorUnselected!!))
                        }
                    }
                }
                gradientDrawable.shape = GradientDrawable.RECTANGLE

                // Adjust corners of the selected circle indicator.
                if (currentSelectedPosition == null || currentSelectedPosition != count) {
                    gradientDrawable.cornerRadius = indicatorCircleWidth!! / 2f
                } else {
                    gradientDrawable.cornerRadius = indicatorCircleSelectedWidth!! / 2f
                }
                textView.background = gradientDrawable

                // Only advanced after a circle, which keeps count aligned with the next circle
                // while dividers are visited.
                ++count
            } else {
                // Change the color of the divider based if the it's
                // currently selected or not.
                if (indicatorShowDivider!!) {
                    // In progress mode a divider takes the selected colour and the selected height
                    // once its following circle is reached.
                    if (singleIndicator != null && !singleIndicator!!) {
                        view.background =
                            ContextCompat.getDrawable(context, if (count <= currentSelectedPosition!!) indicatorColorSelected!! else indicatorColorUnselected!!)
                        val viewLayoutParams = view.layoutParams
                        if (viewLayoutParams != null) {
                            if (count <= currentSelectedPosition!!) {
                                viewLayoutParams.height = indicatorDividerSelectedHeight!!
                            } else {
                                viewLayoutParams.height = indicatorDividerHeight!!
                            }
                            view.layoutParams = viewLayoutParams
                            view.invalidate()
                            view.requestLayout()
                        }
                    } else {
                        // In single mode every divider stays the unselected colour.
                        view.background = ContextCompat.getDrawable(context, indicatorColorUnselected!!)
                    }
                } else {
                    // A hidden divider keeps its size and becomes transparent, so the circles keep
                    // their spacing.
                    view.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            linearLayout.setPadding(elevation.toInt(), elevation.toInt(), elevation.toInt(), elevation.toInt())
        }
        linearLayout.invalidate()
        linearLayout.requestLayout()

        // Deferred with post, so the label row's size is changed outside the current pass through
        // this method.
        post(object: Runnable {
            public override fun run() {
                val layoutParams = lytLinearLabel.layoutParams
                // For example, 4 circles with 25dp circles and 15dp dividers give 4*25 + 4*15 =
                // 160dp in pixels. The weighted labels then share that width equally.
                layoutParams.width = ((indicatorCircleWidth!! * indicatorCount!!) + (indicatorDividerWidth!! * indicatorCount!!))
                lytLinearLabel.invalidate()
                lytLinearLabel.requestLayout()
            }
        })
    }

    // Creates the circle view indicator.
    private fun getCircleView(isSelected: Boolean, position: Int): View {
        // The circle is a TextView, so its number can be drawn on top of the background shape.
        val textView = TextView(context)

        // Set the width and height for the indicator circle.
        var layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        // The size depends on an exact match with the current position, while the colour comes
        // from isSelected (the progress rule).
        if (currentSelectedPosition == null || currentSelectedPosition != position) {
            textView.minWidth = indicatorCircleWidth!!
            layoutParams.height = indicatorCircleWidth!!
        } else {
            textView.minWidth = indicatorCircleSelectedWidth!!
            layoutParams.height = indicatorCircleSelectedWidth!!
        }
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER

        // Add the number.
        NUIDisplayUtil.setTextSize(indicatorTextSize!!, textView)
        if (indicatorShowNumbering!!) {
            textView.text = position.toString()
        } else {
            textView.text = ""
        }
        // The tag stores the 1-based position of this circle.
        textView.tag = position
        textView.setTextColor(ContextCompat.getColor(context, indicatorTextColor!!))

        // Gives the circle the same elevation as the indicator view itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textView.elevation = elevation
        }

        // Add bold if enabled
        if (labelIsBold != null) {
            if (labelIsBold!!) {
                textView.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                textView.setTypeface(Typeface.DEFAULT)
            }
        } else {
            textView.setTypeface(Typeface.DEFAULT)
        }

        // Add the circle indicator.
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(ContextCompat.getColor(context, if (isSelected) indicatorColorSelected!! else indicatorColorUnselected!!))
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // Always half the selected width. refreshView later replaces this with the radius that
        // fits the circle's actual size.
        gradientDrawable.cornerRadius = indicatorCircleSelectedWidth!! / 2f
        textView.background = gradientDrawable
        return textView
    }

    // Creates the label view shown under an indicator circle.
    private fun getLabelView(): View {
        // The text stays empty here; refreshView fills it from labelList.
        val textView = TextView(context)

        // Set the width and height for the label.
        var layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // A zero width with weight 1 splits the label row equally among all the labels.
        layoutParams.width = 0
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        layoutParams.weight = 1f

        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER_HORIZONTAL

        // Set the label text style.
        NUIDisplayUtil.setTextSize(
            indicatorTextSize!!,
            textView
        )
        // Uses the same text size as the circle numbers, but in the label colour.
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                labelColor!!
            )
        )

        textView.invalidate()
        textView.requestLayout()

        return textView
    }

    // Creates the divider on indicator circles.
    private fun getDividerView(isFilled: Boolean): View {
        // Its width is the divider width. Its height is the thicker selected height when filled,
        // otherwise the normal height.
        val view = View(context)
        // Set the width and height of the divider.
        val layoutParams = LinearLayout.LayoutParams(indicatorDividerWidth!!, indicatorDividerHeight!!)
        layoutParams.height = if (isFilled) indicatorDividerSelectedHeight!! else indicatorDividerHeight!!
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        view.layoutParams = layoutParams

        // Change the divider color based on if it's currently selected or not.
        if (indicatorShowDivider!!) {
            // Colour resource ids are loaded as drawables here, and the resulting colour drawable
            // fills the divider.
            view.background =
                ContextCompat.getDrawable(context, if (isFilled) indicatorColorSelected!! else indicatorColorUnselected!!)
        } else {
            view.background = ContextCompat.getDrawable(context, R.color.nui_transparent)
        }
        return view
    }

    // Sets the label texts shown under the indicators.
    fun setLabelList(labels: ArrayList<String>) {
        // Only the label texts change; the number of label views still comes from indicatorCount
        // and configureView.
        this.labelList = labels
        // Applies the new texts right away without rebuilding the views.
        refreshView()
    }

}
