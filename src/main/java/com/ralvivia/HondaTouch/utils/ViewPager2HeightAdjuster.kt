/*
 * Sets a ViewPager2's height to the sum of the measured heights of its currently bound page views,
 * so the pager wraps its content. The work is posted to the inner RecyclerView so it runs after
 * the pending layout pass, when view holders exist and the width is known.
 */
package com.ralvivia.HondaTouch.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class ViewPager2HeightAdjuster(private val viewPager: ViewPager2) {

    /**
     * A ViewPager2's first child is the RecyclerView that holds its pages.
     */
    private val recyclerView = viewPager.getChildAt(0) as RecyclerView

    fun adjustHeight() {
        // Running later through post gives the RecyclerView time to lay out and bind its pages.
        // Without an adapter nothing changes.
        recyclerView.post {
            val adapter = recyclerView.adapter ?: return@post
            val itemCount = adapter.itemCount
            var totalHeight = 0

            for (i in 0 until itemCount) {
                // Pages that are not laid out have no view holder and are skipped, so only bound
                // pages count. For example, bound pages of 200 px and 300 px set the height to 500
                // px.
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
                if (viewHolder != null) {
                    val itemView = viewHolder.itemView
                    // The width is fixed to the pager's width and the height is left unspecified,
                    // so each page reports its natural content height.
                    itemView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            recyclerView.width,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    if (itemView.visibility != View.GONE) {
                        totalHeight += itemView.measuredHeight
                    }
                }
            }

            // Assigning the layout params back makes the pager lay itself out again with the new
            // height.
            val layoutParams = viewPager.layoutParams
            layoutParams.height = totalHeight
            viewPager.layoutParams = layoutParams
        }
    }
}
