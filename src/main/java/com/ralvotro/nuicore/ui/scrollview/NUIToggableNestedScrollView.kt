/*
 * Provides a NestedScrollView that carries a canIScroll predicate, false by default and set from
 * outside, and exposes its vertical direction code read-only. The companion decides from a
 * direction code and a parent's scroll room whether the parent should take over the scroll.
 */
package com.ralvotro.nuicore.ui.scrollview

import android.content.Context
import android.util.AttributeSet

import androidx.core.widget.NestedScrollView

class NUIToggableNestedScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {

    companion object {
        private const val NO_POSITION = -1
        private const val SCROLL_UP = 1
        private const val SCROLL_DOWN = 2

        /**
         * SCROLL_UP returns true only while the parent can still scroll down, and SCROLL_DOWN only
         * while it can scroll up; NO_POSITION or any unknown code returns false.
         */
        fun shouldInterceptChildScroll(
            parentScrollDirection: Int,
            parent: NestedScrollView
        ): Boolean {
            return when (parentScrollDirection) {
                NO_POSITION -> false
                SCROLL_UP -> {
                    parent.canScrollVertically(1)
                }

                SCROLL_DOWN -> {
                    parent.canScrollVertically(-1)
                }

                else -> false
            }
        }
    }

    private var currentScrollDirectionVertical =
        NO_POSITION

    var canIScroll: () -> Boolean = { false }
    val currentScrollDirection: Int
        get() = currentScrollDirectionVertical

}
