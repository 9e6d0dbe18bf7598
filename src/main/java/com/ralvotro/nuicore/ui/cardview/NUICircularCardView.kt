package com.ralvotro.nuicore.ui.cardview

import android.content.Context
import android.util.AttributeSet

class NUICircularCardView(context: Context, attrs: AttributeSet?) : NUICardView(context, attrs) {
    /**
     * Gives a 2:1 box when exactly one dimension is fixed. For example, width EXACTLY 300px with
     * height wrap_content measures 300x150. When both or neither are exact, CardView's own
     * measuring applies.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val wSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSpecSize = MeasureSpec.getSize(heightMeasureSpec)
        if (wSpecMode == MeasureSpec.EXACTLY && hSpecMode != MeasureSpec.EXACTLY) { // Only the width is exact: height becomes half of it
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(wSpecSize/2, MeasureSpec.EXACTLY))
        }
        else if (hSpecMode == MeasureSpec.EXACTLY && wSpecMode != MeasureSpec.EXACTLY) { // Only the height is exact: height stays, width becomes twice it
            super.onMeasure(MeasureSpec.makeMeasureSpec(hSpecSize*2, MeasureSpec.EXACTLY), heightMeasureSpec)
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
