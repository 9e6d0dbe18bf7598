/*
 * Scrolls a NestedScrollView to a nested descendant by adding up the view's left and top offsets
 * through each parent until the scroll view is reached.
 */
package com.ralvotro.nuicore.util

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

import androidx.core.widget.NestedScrollView

object NUIScrollViewUtil {

    fun scrollToView(scrollView: NestedScrollView, view: View) {
        val childOffset = Point()
        getDeepChildOffset(scrollView, view.parent, view, childOffset)
        // Only the summed y is used, so the scroll is vertical and aims to put the view's top at
        // the top of the scroll view.
        scrollView.smoothScrollTo(0, childOffset.y)
    }

    fun getDeepChildOffset(mainParent: ViewGroup, parent: ViewParent, childView: View, accumulatedOffset: Point) {
        // Each ancestor up to mainParent must be a ViewGroup for this cast to succeed.
        val parentGroup = parent as ViewGroup
        accumulatedOffset.x += childView.left
        accumulatedOffset.y += childView.top
        if (parentGroup == mainParent) {
            return
        }
        getDeepChildOffset(mainParent, parentGroup.parent, parentGroup, accumulatedOffset)
    }

}
