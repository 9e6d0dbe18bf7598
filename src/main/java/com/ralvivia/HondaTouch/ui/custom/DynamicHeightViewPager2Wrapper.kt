/*
 * Hosts a ViewPager2 inside a FrameLayout and sizes the wrapper to a height stored for each page.
 * Callers record heights with setPageHeight, and the wrapper applies a height at once if it
 * belongs to the current page. Otherwise the height is applied when that page is selected,
 * deferred by a post.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class DynamicHeightViewPager2Wrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var viewPager: ViewPager2 = ViewPager2(context)
    private val pageHeights = mutableMapOf<Int, Int>()

    init {
        addView(viewPager)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
               this@DynamicHeightViewPager2Wrapper.post {
                   updateHeight(position)
               }
            }
        })
    }

    fun setPageHeight(position: Int, height: Int) {
        pageHeights[position] = height
        if (viewPager.currentItem == position) {
            updateHeight(position)
        }
    }

    fun updateHeight(position: Int) {
        // Pages with no stored height leave the layout unchanged, and layoutParams is reassigned
        // so the new height triggers a layout pass.
        pageHeights[position]?.let { height ->
            Log.e("DynamicHeightViewPager2Wrapper", "Updating height for position $position to $height")
            val params = layoutParams
            params.height = height
            layoutParams = params
        }
    }
}
