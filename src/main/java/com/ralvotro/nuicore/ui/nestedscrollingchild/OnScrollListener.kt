package com.ralvotro.nuicore.ui.nestedscrollingchild

/**
 * A callback interface for listening to scroll events.
 */
interface OnScrollListener {

    /**
     * Called when the scroll position changes.
     *
     * @param atTop true if the scroll is at the top, false otherwise
     * @param atBottom true if the scroll is at the bottom, false otherwise
     */
    fun onScroll(atTop: Boolean, atBottom: Boolean)
}
