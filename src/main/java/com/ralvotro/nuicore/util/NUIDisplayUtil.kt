/*
 * Gathers dp/sp/px conversions, status bar height, list item visibility and Boolean-to-visibility
 * mapping. A null Context means density 1, and null numbers count as 0.
 */
package com.ralvotro.nuicore.util

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/**
 * Unit conversions between dp, sp and px, and visibility helpers.
 */
object NUIDisplayUtil {

    /**
     * A null context or missing metrics gives density 1, so conversions then return their input
     * unchanged.
     */
    fun getDisplayDensity(context: Context?): Float =
        context?.resources?.displayMetrics?.density ?: 1f

    /**
     * With density 2, 16 dp gives 32 px. A null dp gives 0.
     */
    fun dp_to_px(dp: Float?, context: Context?): Float = (dp ?: 0f) * getDisplayDensity(context)

    fun dp_to_px(dp: Int?, context: Context?): Float = dp_to_px(dp?.toFloat(), context)

    fun px_to_dp(px: Float?, context: Context?): Float = (px ?: 0f) / getDisplayDensity(context)

    fun px_to_dp(px: Int?, context: Context?): Float = px_to_dp(px?.toFloat(), context)

    /**
     * scaledDensity includes the user's font scale, so this can differ from px_to_dp.
     */
    fun px_to_sp(px: Float?, context: Context?): Float =
        (px ?: 0f) / (context?.resources?.displayMetrics?.scaledDensity ?: 1f)

    fun px_to_sp(px: Int?, context: Context?): Float = px_to_sp(px?.toFloat(), context)

    /** Sets the text size of [textView] in sp. */
    fun setTextSize(sizeSp: Int, textView: TextView?) {
        // A null TextView is ignored.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat())
    }

    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        // getIdentifier returns 0 when the system dimension is absent, and the method then returns
        // 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /** The share (0..100) of [itemView]'s height that shows inside [parent]. */
    fun getListItemVisiblePercentage(itemView: View, parent: View): Float {
        // A zero height returns early, which avoids a division by zero in the last line.
        if (itemView.height == 0) return 0f
        val itemRect = Rect()
        // Returns 0 when the item has no area on screen.
        if (!itemView.getGlobalVisibleRect(itemRect)) return 0f
        val parentRect = Rect()
        parent.getGlobalVisibleRect(parentRect)
        // intersect shrinks itemRect to the overlap. A 200 px item with 50 px inside the parent
        // yields 25.
        if (!itemRect.intersect(parentRect)) return 0f
        return itemRect.height() * 100f / itemView.height
    }

    /**
     * A null Boolean counts as false.
     */
    fun visibility_true_visible_false_gone(visible: Boolean?): Int =
        if (visible == true) View.VISIBLE else View.GONE

    fun visibility_true_visible_false_invisible(visible: Boolean?): Int =
        if (visible == true) View.VISIBLE else View.INVISIBLE
}
