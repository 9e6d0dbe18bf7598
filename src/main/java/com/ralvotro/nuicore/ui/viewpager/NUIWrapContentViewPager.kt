/*
 * A ViewPager whose height follows its tallest child: each measure pass measures every attached
 * child with unbounded height, then fixes the pager to the largest result.
 */
package com.ralvotro.nuicore.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class NUIWrapContentViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Find the highest child view to measure
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An UNSPECIFIED height lets each child report its natural height; with no children
            // the pager measures to height zero.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val childHeight = child.measuredHeight
            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight
            }
        }
        // Set the height of the ViewPager to match the highest child view
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY))
    }
}
