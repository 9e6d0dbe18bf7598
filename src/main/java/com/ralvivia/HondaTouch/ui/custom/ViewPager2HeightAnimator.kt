/*
 * Animates a ViewPager2's layout height from its current value to a target over 300 milliseconds.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

class ViewPager2HeightAnimator {

    private var heightAnimator: ValueAnimator? = null

    fun setViewPagerHeight(viewPager: ViewPager2, targetHeight: Int) {
        // Cancelling the previous animation first keeps two animators from writing the height at
        // once, and the new one starts from wherever the old one stopped.
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(viewPager.layoutParams.height, targetHeight).apply {
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                val layoutParams = viewPager.layoutParams
                layoutParams.height = value
                viewPager.layoutParams = layoutParams
                viewPager.requestLayout()
            }
            duration = 300 // Animation duration in milliseconds
            start()
        }
    }

}
