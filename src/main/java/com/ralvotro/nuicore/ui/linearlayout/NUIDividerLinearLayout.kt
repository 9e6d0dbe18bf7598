/*
 * Replaces LinearLayout's divider padding with spacing between children. The spacing is a
 * transparent GradientDrawable whose only size runs along the orientation. Setting the padding or
 * the orientation rebuilds the drawable. The android:dividerPadding attribute is read once at
 * construction.
 */
package com.ralvotro.nuicore.ui.linearlayout

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout

import com.ralvotro.nuicore.R

/**
 * LinearLayout whose divider padding is the gap between its children: setDividerPadding (and
 * android:dividerPadding in XML) sets a transparent divider of that size along the orientation,
 * shown where showDividers says.
 */
open class NUIDividerLinearLayout : LinearLayout {

    /**
     * Holds the gap in px and is returned by getDividerPadding, so the super class's own divider
     * padding is never set.
     */
    private var spacing = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NUIDividerLinearLayout)
            val padding = typedArray.getDimensionPixelSize(R.styleable.NUIDividerLinearLayout_android_dividerPadding, 0)
            typedArray.recycle()
            // A missing or zero attribute leaves no divider drawable. Children then keep no gap
            // until setDividerPadding or setOrientation runs.
            if (padding > 0) setDividerPadding(padding)
        }
    }

    override fun setDividerPadding(padding: Int) {
        spacing = padding
        updateSpacingDivider()
    }

    override fun getDividerPadding(): Int = spacing

    /**
     * The orientation change rebuilds the divider, because a horizontal layout needs the gap as
     * width and a vertical one needs it as height.
     */
    override fun setOrientation(orientation: Int) {
        super.setOrientation(orientation)
        updateSpacingDivider()
    }

    private fun updateSpacingDivider() {
        dividerDrawable = GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            // For example, a spacing of 12 px in a vertical layout gives a 0x12 drawable.
            if (this@NUIDividerLinearLayout.orientation == HORIZONTAL) setSize(spacing, 0) else setSize(0, spacing)
        }
    }
}
