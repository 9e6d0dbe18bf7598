/*
 * Forms the base for pull-to-refresh header rows. Subclasses give the layout, the views and the
 * maximum height; the holder resizes the main view. Scroll calls grow or shrink it within 0..max.
 * Binding resets it to 0, and collapse animates it back to 0 before calling back. All size changes
 * go through setHeight, which fires onAnimationUpdate.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritem

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

/**
 * Pull-to-refresh row: the adapter grows its main view by the pull distance (onScroll), starts the
 * refresh once it reaches getMaxHeightDp, and collapses it when the refresh ends.
 */
abstract class NUIRecyclerItemSwipeRefresh(dataClassName: String, viewLayoutId: Int) : NUIRecyclerItem(dataClassName, viewLayoutId) {

    abstract fun getSwipeRefreshViewHolder(view: View): NUIRecyclerItemSwipeRefreshViewHolder

    /**
     * The base inflates the layout id, then the subclass wraps the view in its own holder.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder? =
        getSwipeRefreshViewHolder(inflateView(parent, parent.context))

    abstract class NUIRecyclerItemSwipeRefreshViewHolder(view: View) : NUIRecyclerViewHolder(view) {

        // Stays true while a collapse animation runs. It is cleared in the end listener.
        var animating = false

        /** The full height of the main view, in px. */
        abstract fun getMaxHeightDp(): Int
        abstract fun getMainView(): View
        abstract fun getInnerView(): View
        abstract fun getAnimateDuration(): Long
        open fun onAnimationUpdate() {}
        open fun onHideComplete() {}
        open fun onExpandComplete() {}

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // Every bind starts collapsed, whatever the data, so a recycled header never appears
            // half open.
            setHeight(0)
        }

        // Compares the current height against the maximum, so reaching the cap counts as expanded.
        fun isExpandedToMax(): Boolean = getMainView().layoutParams.height >= getMaxHeightDp()

        /** Grows the view by the pull distance [distanceY] (negative when pulling down). */
        fun onScroll(distanceY: Float) {
            // The pull is truncated to an Int. With height 40 and distanceY −30, the height
            // becomes 70; past the maximum it is capped, and below 0 it is held at 0.
            val height = (getMainView().layoutParams.height - distanceY.toInt()).coerceIn(0, getMaxHeightDp())
            setHeight(height)
        }

        // Animates from the current height to 0 over getAnimateDuration. When it ends, it clears
        // animating, then calls onHideComplete, then endAction, in that order.
        fun collapse(endAction: () -> Unit) {
            animating = true
            ValueAnimator.ofInt(getMainView().layoutParams.height, 0).apply {
                duration = getAnimateDuration()
                addUpdateListener { setHeight(it.animatedValue as Int) }
                doOnEnd {
                    animating = false
                    onHideComplete()
                    endAction()
                }
                start()
            }
        }

        // The layout params are reassigned so the view requests a new layout with the height.
        // onAnimationUpdate therefore also fires on binds and scrolls, not only on animation
        // frames.
        private fun setHeight(height: Int) {
            val params = getMainView().layoutParams
            params.height = height
            getMainView().layoutParams = params
            onAnimationUpdate()
        }

        // onAnimationEnd also fires when the animator is cancelled, so the end actions run in that
        // case too.
        private fun ValueAnimator.doOnEnd(action: () -> Unit) {
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = action()
            })
        }
    }
}
