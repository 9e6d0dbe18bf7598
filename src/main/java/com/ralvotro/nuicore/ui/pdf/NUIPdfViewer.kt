/*
 * Extends the PDF view so that vertical drags set the document position directly. Every touch
 * event reaches a GestureDetector before the normal PDFView handling. On each scroll callback the
 * listener recomputes a speed divisor from page size, page count and zoom, then adds to a clamped
 * fraction in currentTopOffset. That fraction is applied through setPositionOffset only while the
 * view's own swipe is disabled.
 */
package com.ralvotro.nuicore.ui.pdf

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.github.barteksc.pdfviewer.PDFView
import com.shockwave.pdfium.util.SizeF

/**
 * A custom implementation of the PDFView that tracks scroll gestures
 * and moves its position offset accordingly.
 */
class NUIPdfViewer(
    context: Context?,
    attrs: AttributeSet?
) : PDFView(context, attrs) {

    /**
     * Fraction of the document scrolled, held between 0 (top) and 1 (bottom); it persists between
     * gestures, so each drag continues from where the last one stopped.
     */
    private var currentTopOffset: Float = 0f
    private var relativeHandlerMiddle: Float = 0f
    private var scrollingDown: Boolean = false
    private var scrollingUp: Boolean = false
    /**
     * Starts at -1 but is recomputed by calculateNewMultiplier before each use in onScroll.
     */
    private var scrollSpeedMultiplier: Float = -1f
    private val gestureDetector = GestureDetector(context, CustomGestureListener())

    /**
     * Recalculates the top offset based on the given distance and clamps
     * currentTopOffset to the range 0..1
     */
    private fun calculateTopOffset(distanceY: Float) {
        // Example: height 1000, multiplier 4 and distanceY 100 give 100 / 1000 / 4 = 0.025 added;
        // a positive distanceY moves toward the bottom.
        currentTopOffset += (distanceY / height) / scrollSpeedMultiplier
        if (currentTopOffset < 0) currentTopOffset = 0f
        if (currentTopOffset > 1) currentTopOffset = 1f
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The detector's result is ignored, so the base class still receives every event.
        gestureDetector.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Recalculates the scrollSpeedMultiplier value.
     */
    private fun calculateNewMultiplier() {
        val pageSize: SizeF = getPageSize(0)
        // Works out to page height times page count times zoom over view height, using page 0's
        // height for every page; 1000 px pages, 4 pages, zoom 1 and a 1000 px view give 4.
        scrollSpeedMultiplier = (pageSize.height * pageCount) / height / (1f / zoom)
    }

    private inner class CustomGestureListener : GestureDetector.OnGestureListener {
        override fun onShowPress(e: MotionEvent) {}

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return true
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {}

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            calculateNewMultiplier()

            if (distanceY > 0) {
                scrollingDown = true
                scrollingUp = false
            } else if (distanceY < 0) {
                scrollingUp = true
                scrollingDown = false
            }

            calculateTopOffset(distanceY)
            // When swipe is enabled the base view scrolls itself, and the offset is only tracked
            // here, not applied.
            if (!isSwipeEnabled) {
                if (isSwipeVertical) {
                    setPositionOffset(currentTopOffset, false)
                } else {
                    val newXOffset = relativeHandlerMiddle / width
                    setPositionOffset(newXOffset, false)
                }
            }
            return true
        }
    }
}
