/*
 * Button that handles its own touches. A down event records the start point and the offset to the
 * view's corner. A move places the view at finger plus offset, clamped to the parent. An up event
 * clicks only if the finger stayed within the touch slop. The four fields carry state from the
 * down event to the later events.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs

/**
 * A floating action button the user can drag around its parent. A touch that moves less than the
 * touch slop counts as a tap and performs the click.
 */
class MovableFloatingActionButton(context: Context, attrs: AttributeSet?) :
    FloatingActionButton(context, attrs), View.OnTouchListener {

    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f

    init {
        setOnTouchListener(this)
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Without a View parent there are no bounds to clamp to, so the event is left unhandled.
        val parent = view.parent as? View ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // The offset keeps the grip point under the finger. For example, a view at x 200
                // touched at raw x 250 gives dX -50, so moving the finger to 400 puts the view at
                // 350.
                dX = view.x - downRawX
                dY = view.y - downRawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Kept inside the parent's bounds.
                view.x = (event.rawX + dX).coerceIn(0f, (parent.width - view.width).toFloat().coerceAtLeast(0f))
                // When the view is larger than its parent, the upper bound is floored at 0 so
                // coerceIn never receives an empty range; the view is then pinned at 0.
                view.y = (event.rawY + dY).coerceIn(0f, (parent.height - view.height).toFloat().coerceAtLeast(0f))
                return true
            }
            MotionEvent.ACTION_UP -> {
                val slop = android.view.ViewConfiguration.get(context).scaledTouchSlop
                // Both raw-pixel distances must stay under the slop. A drag still returns true,
                // which consumes the up event without clicking.
                if (abs(event.rawX - downRawX) < slop && abs(event.rawY - downRawY) < slop) performClick()
                return true
            }
        }
        // Other actions, such as a cancel, are not consumed.
        return false
    }
}
