/*
 * Coordinator layout that feeds the touch events it receives into a gesture detector and records
 * the latest vertical and horizontal scroll direction in two public fields for callers to read.
 * onInterceptTouchEvent and onTouchEvent do the same work: pass the event to the detector, call
 * onTouchUpListener on ACTION_UP, then return CoordinatorLayout's own result, so interception and
 * touch handling still follow the parent class. The inner GestureListener writes the direction
 * fields only from onScroll.
 */
package com.ralvotro.nuicore.ui.framelayout

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GestureDetectorCompat

class NUIScrollDetectCoordinatorLayout(
    context: Context,
    attrs: AttributeSet?
) :
    CoordinatorLayout(
        context,
        attrs
    ) {

    private val gestureDetector = GestureDetectorCompat(context, GestureListener())
    /**
     * Defaults to a no-op so both touch methods can invoke it without a null check.
     */
    var onTouchUpListener : (() -> Unit) = { }
    companion object {
        /**
         * Direction codes shared by both fields; NO_DIRECTION (-1) is the starting value.
         */
        const val SCROLL_UP = 0
        const val SCROLL_DOWN = 1
        const val SCROLL_LEFT = 2
        const val SCROLL_RIGHT = 3
        const val NO_DIRECTION = -1
    }

    /**
     * Stays NO_DIRECTION until the first qualifying scroll, and is not reset when the finger
     * lifts.
     */
    var currentScrollDirectionVertical = NO_DIRECTION
    var currentScrollDirectionHorizontal = NO_DIRECTION

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(ev)
        if (ev!!.actionMasked == MotionEvent.ACTION_UP) {
            onTouchUpListener.invoke()
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        if (event!!.actionMasked == MotionEvent.ACTION_UP) {
            onTouchUpListener.invoke()
        }
        return super.onTouchEvent(event)
    }

    private inner class GestureListener : GestureDetector.OnGestureListener {

        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent?) {
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {

            // Direction is only updated for scroll steps within [-10, 10]
            if (!(distanceY < -10f || distanceY > 10)) {
                // GestureDetector reports distanceY as previous Y minus current Y, so a finger
                // moving up gives a positive value and SCROLL_DOWN. For example, 4 gives
                // SCROLL_DOWN, -3 gives SCROLL_UP, 0 gives NO_DIRECTION, and -15 leaves the field
                // unchanged.
                when {
                    distanceY > 0 -> {
                        currentScrollDirectionVertical = SCROLL_DOWN
                    }
                    distanceY < 0 -> {
                        currentScrollDirectionVertical = SCROLL_UP
                    }
                    else ->
                        currentScrollDirectionVertical = NO_DIRECTION
                }
            }

            if (!(distanceX < -10f || distanceX > 10)) {
                // distanceX is previous X minus current X, so a finger moving left gives a
                // positive value and SCROLL_RIGHT; for example, 3 gives SCROLL_RIGHT and 12
                // changes nothing.
                when {
                    distanceX > 0 -> {
                        currentScrollDirectionHorizontal = SCROLL_RIGHT
                    }
                    distanceX < 0 -> {
                        currentScrollDirectionHorizontal = SCROLL_LEFT
                    }
                    else ->
                        currentScrollDirectionHorizontal = NO_DIRECTION
                }
            }

            return true
        }

        override fun onShowPress(e: MotionEvent?) {
        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {

            return true
        }
    }
}
