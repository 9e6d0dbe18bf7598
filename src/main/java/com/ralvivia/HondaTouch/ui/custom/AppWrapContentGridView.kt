/*
 * Grid view that replaces the parent's height limit while measuring, so it reports the full height
 * of its content.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * GridView that takes the height of all its rows, so it can sit inside a scrolling parent without
 * scrolling on its own.
 */
class AppWrapContentGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest size that fits MeasureSpec's size bits, since the top
        // two bits hold the mode. AT_MOST then lets the grid grow to its full content height.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
