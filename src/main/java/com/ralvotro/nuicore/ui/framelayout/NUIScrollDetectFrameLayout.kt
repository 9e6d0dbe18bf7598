/*
 * Frame layout that feeds the touch events it receives into a gesture detector and keeps a single
 * public field holding the latest scroll direction. Both touch methods pass the event to the
 * detector, call onTouchUpListener on ACTION_UP, and return FrameLayout's own result, so
 * interception and touch handling still follow the parent class. The inner GestureListener updates
 * the field from onScroll, checking the vertical axis first and then the horizontal axis, so a
 * qualifying horizontal step overwrites the vertical result.
 */
package com.ralvotro.nuicore.ui.framelayout

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat

class NUIScrollDetectFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(
        context,
        attrs
    ) {

    private val gestureDetector = GestureDetectorCompat(context, GestureListener())
    /**
     * No-op default lets the touch methods invoke it unconditionally.
     */
    var onTouchUpListener : (() -> Unit) = { }
    companion object {
        const val SCROLL_UP = 0
        const val SCROLL_DOWN = 1
        const val SCROLL_LEFT = 2
        const val SCROLL_RIGHT = 3
        const val NO_DIRECTION = -1
    }

    /**
     * One field for both axes, starting at NO_DIRECTION and not cleared on touch up.
     */
    var currentScrollDirection = NO_DIRECTION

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
                // distanceY is previous Y minus current Y, so an upward finger movement of 4px
                // gives SCROLL_DOWN and a downward one gives SCROLL_UP.
                when {
                    distanceY > 0 -> {
                        currentScrollDirection = SCROLL_DOWN
                    }
                    distanceY < 0 -> {
                        currentScrollDirection = SCROLL_UP
                    }
                    else ->
                        currentScrollDirection = NO_DIRECTION
                }
            }

            // This runs after the vertical check, so with distanceY 5 and distanceX -2 the field
            // ends as SCROLL_LEFT; a distanceX of exactly 0 sets NO_DIRECTION even when the
            // vertical check just set a direction.
            if (!(distanceX < -10f || distanceX > 10)) {
                when {
                    distanceX > 0 -> {
                        currentScrollDirection = SCROLL_RIGHT
                    }
                    distanceX < 0 -> {
                        currentScrollDirection = SCROLL_LEFT
                    }
                    else ->
                        currentScrollDirection = NO_DIRECTION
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
