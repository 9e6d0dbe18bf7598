package com.ralvotro.nuicore.ui.framelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class NUIInterceptTouchFrameLayout(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(
        context,
        attrs
    ) {

    /**
     * When true, every touch event is intercepted by this layout instead of reaching its children.
     */
    private var interceptTouchEvents = false

    fun setInterceptTouchEvents(interceptTouch: Boolean) {
        interceptTouchEvents = interceptTouch
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When the flag is false, interception falls back to FrameLayout's default, so children
        // receive touch events as usual.
        return interceptTouchEvents || super.onInterceptTouchEvent(ev)
    }
}
