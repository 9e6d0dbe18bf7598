/*
 * Builds an NUIRecyclerViewDivider and makes it the only item decoration on a RecyclerView.
 */
package com.ralvotro.nuicore.util

import androidx.recyclerview.widget.RecyclerView

import com.ralvotro.nuicore.ui.decoration.NUIRecyclerViewDivider

/**
 * This class is used for setting divider decoration into recycler view
 */
object NUIRecyclerViewUtil {
    /**
     * Meant for the orientation argument, which is passed unchanged to NUIRecyclerViewDivider.
     */
    const val HORIZONTAL = 0
    const val VERTICAL = 1

    fun addDividerDecoration(
        recyclerView: RecyclerView,
        orientation: Int, dividerColorResource: Int,
        dividerPaddingDp: Int,
        dividerSpacingDp: Int = 0
    ) {
        val divider = NUIRecyclerViewDivider(
            recyclerView.context,
            dividerColorResource, dividerPaddingDp, dividerSpacingDp, orientation
        )
        // The count is read once. Removing index 0 that many times empties the list, since each
        // removal shifts the rest down: with two decorations, two removals at 0 clear both.
        val countItemDecoration: Int = recyclerView.itemDecorationCount
        for (i in 0 until countItemDecoration) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(divider)
    }
}
