/*
 * Computes how much of a bottom sheet shows above the coordinator's bottom edge, linearly from its
 * slide offset.
 */
package com.ralvotro.nuicore.util

import android.content.Context
import android.view.View

/**
 * Geometry of a BottomSheetBehavior sheet inside its CoordinatorLayout.
 */
object NUIBottomSheetUtil {

    /**
     * The height of [bottomSheet] showing above the bottom of [coordinator] at [slideOffset]
     * (-1 hidden, 0 collapsed at [peekHeight], 1 expanded), plus [extraPx].
     */
    fun calculateBottomSheetBottomToExpandedHeight(
        context: Context,
        peekHeight: Int,
        coordinator: View,
        bottomSheet: View,
        slideOffset: Float,
        extraPx: Float
    ): Int {
        // The expanded height is capped at the coordinator height.
        val expandedHeight = minOf(bottomSheet.height, coordinator.height)
        // With peek 200 and expanded 1000, offset 0.5 gives 200 + 0.5×800 = 600, and offset −0.5
        // gives 200×0.5 = 100.
        val visible = if (slideOffset >= 0) peekHeight + slideOffset * (expandedHeight - peekHeight)
        else peekHeight * (1 + slideOffset)
        return (visible + extraPx).toInt()
    }
}
