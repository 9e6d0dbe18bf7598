/*
 * Base view holder for NUIUniversalRecyclerViewAdapter that spaces each item by its list position
 * and then lets a subclass fill it. bindHolder and startSkeletalLoading both first call
 * refreshLayoutMargins, which passes the five dp margin fields to updateTopBottomMargin. That
 * method converts them to pixels and writes them into the item's RecyclerView.LayoutParams. The
 * first item gets the outer leading margin, the last gets the outer trailing margin, and every
 * other item gets the middle margin as its gap. A companion variant does the same from a plain
 * item count and a vertical flag.
 */
package com.ralvotro.nuicore.ui.recyclerview

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemSwipeRefreshModel
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView
import com.ralvotro.nuicore.util.NUIDisplayUtil

import java.util.ArrayList

abstract class NUIRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Margins are in dp and are read again on every bind, so subclasses can override these to
     * change spacing; middle is the gap placed after every item except the last.
     */
    open var topMarginDp = 0f
    open var middleMarginDp = 0f
    open var bottomMarginDp = 0f
    open var leftMarginDp = 0f
    open var rightMarginDp = 0f

    /**
     * Runs after the margins have been written, so layout-param changes made here win over the
     * computed spacing.
     */
    abstract fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>)
    /**
     * Empty hook for subclasses; the default does nothing when the holder is recycled.
     */
    open fun onViewRecycled() {
    }

    open fun onPreViewRecycled() {
    }

    /**
     * Stays null until setSkeletalView is given a NUISkeletalLoadingView, and while null the
     * skeletal start and stop calls only adjust margins or do nothing.
     */
    var skeletalView: NUISkeletalLoadingView? = null

    /** The form the app's recycler items call, with the view their layouts hold. */
    @JvmName("assignSkeletalView")
    fun setSkeletalView(view: View?) {
        // as? yields null for any other view type, so passing a non-skeletal view clears the
        // field.
        skeletalView = view as? NUISkeletalLoadingView
    }

    /**
     * Margins are applied first so bindValue sees, and may override, the final spacing.
     */
    fun bindHolder(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
        refreshLayoutMargins(position, adapter)
        bindValue(data, position, adapter)
    }

    /**
     * Payload-only updates skip refreshLayoutMargins, so spacing keeps whatever the last full bind
     * set.
     */
    open fun onChanged(payload: ArrayList<Any>, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {

    }

    /**
     * Margins are refreshed so placeholder rows take the same spacing as bound rows.
     */
    open fun startSkeletalLoading(position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
        refreshLayoutMargins(position, adapter)
        skeletalView?.startSkeletalLoading()
    }

    open fun stopSkeletalLoading() {
        skeletalView?.stopSkeletalLoading()
    }

    companion object {
        /**
         * Adapter-free variant: it knows nothing of grids or swipe-refresh headers and picks its
         * case only from position and itemCount, e.g. itemCount 3, position 1 gives top 0 and
         * bottom middle.
         */
        fun updateTopBottomMargin(
            itemView: View,
            top: Float, middle: Float, bottom: Float, left: Float, right: Float,
            position: Int, itemCount: Int, isVertical: Boolean
        ) {
            // The cast throws if the view's params are null or not RecyclerView.LayoutParams.
            val params = itemView.layoutParams as RecyclerView.LayoutParams
            if (isVertical) {
                // A lone item (itemCount 1, position 0) receives both outer margins and no middle
                // gap.
                if (position == 0 && position == itemCount - 1) {
                    params.topMargin = NUIDisplayUtil.dp_to_px(top, itemView.context).toInt()
                    params.bottomMargin = NUIDisplayUtil.dp_to_px(bottom, itemView.context).toInt()
                }
                else if (position == 0) {
                    params.topMargin = NUIDisplayUtil.dp_to_px(top, itemView.context).toInt()
                    params.bottomMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
                }
                else if (position == itemCount - 1) {
                    params.topMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                    params.bottomMargin = NUIDisplayUtil.dp_to_px(bottom, itemView.context).toInt()
                }
                else {
                    params.topMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                    params.bottomMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
                }
                // In a vertical list the side margins are the same for every position.
                params.marginStart = NUIDisplayUtil.dp_to_px(left, itemView.context).toInt()
                params.marginEnd = NUIDisplayUtil.dp_to_px(right, itemView.context).toInt()
                itemView.requestLayout()
            }
            else {
                // Horizontal mode mirrors the vertical case, with left/right taking the role of
                // top/bottom, and top and bottom applied uniformly.
                if (position == 0 && position == itemCount - 1) {
                    params.leftMargin = NUIDisplayUtil.dp_to_px(left, itemView.context).toInt()
                    params.rightMargin = NUIDisplayUtil.dp_to_px(right, itemView.context).toInt()
                }
                else if (position == 0) {
                    params.leftMargin = NUIDisplayUtil.dp_to_px(left, itemView.context).toInt()
                    params.rightMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
                }
                else if (position == itemCount - 1) {
                    params.leftMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                    params.rightMargin = NUIDisplayUtil.dp_to_px(right, itemView.context).toInt()
                }
                else {
                    params.leftMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                    params.rightMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
                }
                params.topMargin = NUIDisplayUtil.dp_to_px(top, itemView.context).toInt()
                params.bottomMargin = NUIDisplayUtil.dp_to_px(bottom, itemView.context).toInt()
                itemView.requestLayout()
            }
        }
    }

    /**
     * Chooses between grid, vertical and orientation-2 spacing from the adapter's layout manager
     * and orientation; if none of these matches, no margins are written.
     */
    open fun updateTopBottomMargin(
        top: Float, middle: Float, bottom: Float, left: Float, right: Float,
        position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>
    ) {
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        // The item right after a swipe-refresh header is treated as the first item
        var hasSwipeRefreshHeader = position == 1 && adapter.data.size > 0 && adapter.data.get(0) is NUIRecyclerItemSwipeRefreshModel;
        // The grid branch is checked before orientation and ignores any swipe-refresh header.
        if (adapter.recyclerView.layoutManager is GridLayoutManager) {
            val manager = adapter.recyclerView.layoutManager as GridLayoutManager
            val spanCount = manager.spanCount
            // First row is position < spanCount and last row is position >= itemCount - spanCount.
            // With spanCount 3 and itemCount 6, positions 0–2 get top and middle and positions 3–5
            // get 0 and bottom. When itemCount ≤ spanCount, every item takes this first branch.
            if (position <= spanCount - 1 && position >= adapter.itemCount - spanCount) {
                params.topMargin = NUIDisplayUtil.dp_to_px(top, itemView.context).toInt()
                params.bottomMargin = NUIDisplayUtil.dp_to_px(bottom, itemView.context).toInt()
            } else if (position <= spanCount - 1) {
                params.topMargin = NUIDisplayUtil.dp_to_px(top, itemView.context).toInt()
                params.bottomMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
            } else if (position >= adapter.itemCount - spanCount) {
                params.topMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                params.bottomMargin = NUIDisplayUtil.dp_to_px(bottom, itemView.context).toInt()
            } else {
                params.topMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                params.bottomMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
            }
            // Side margins are the same for every grid cell.
            params.marginStart = NUIDisplayUtil.dp_to_px(left, itemView.context).toInt()
            params.marginEnd = NUIDisplayUtil.dp_to_px(right, itemView.context).toInt()
            itemView.requestLayout()
        } else if (adapter.orientation == RecyclerView.VERTICAL) {
            // The header flag lets position 1 count as first, so a list holding only a header and
            // one item gives that item both outer margins.
            if ((position == 0 || hasSwipeRefreshHeader) && position == adapter.itemCount - 1) {
                params.topMargin = NUIDisplayUtil.dp_to_px(top, itemView.context).toInt()
                params.bottomMargin = NUIDisplayUtil.dp_to_px(bottom, itemView.context).toInt()
            } else if (position == 0 || hasSwipeRefreshHeader) {
                params.topMargin = NUIDisplayUtil.dp_to_px(top, itemView.context).toInt()
                params.bottomMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
            } else if (position == adapter.itemCount - 1) {
                params.topMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                params.bottomMargin = NUIDisplayUtil.dp_to_px(bottom, itemView.context).toInt()
            }
            else {
                params.topMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                params.bottomMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
            }
            params.marginStart = NUIDisplayUtil.dp_to_px(left, itemView.context).toInt()
            params.marginEnd = NUIDisplayUtil.dp_to_px(right, itemView.context).toInt()
            itemView.requestLayout()
        } else if (adapter.orientation == 2) {
            if ((position == 0 || hasSwipeRefreshHeader) && position == adapter.itemCount - 1) {
                params.leftMargin = NUIDisplayUtil.dp_to_px(left, itemView.context).toInt()
                params.rightMargin = NUIDisplayUtil.dp_to_px(right, itemView.context).toInt()
            } else if (position == 0 || hasSwipeRefreshHeader) {
                params.leftMargin = NUIDisplayUtil.dp_to_px(left, itemView.context).toInt()
                params.rightMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
            } else if (position == adapter.itemCount - 1) {
                params.leftMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                params.rightMargin = NUIDisplayUtil.dp_to_px(right, itemView.context).toInt()
            }
            else{
                params.leftMargin = NUIDisplayUtil.dp_to_px(0f, itemView.context).toInt()
                params.rightMargin = NUIDisplayUtil.dp_to_px(middle, itemView.context).toInt()
            }
            params.topMargin = NUIDisplayUtil.dp_to_px(top, itemView.context).toInt()
            params.bottomMargin = NUIDisplayUtil.dp_to_px(bottom, itemView.context).toInt()
            itemView.requestLayout()
        }
    }

    /**
     * Uses the field values current at call time, so changing a margin field takes effect on the
     * next bind or skeletal start.
     */
    fun refreshLayoutMargins(position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
        updateTopBottomMargin(
            topMarginDp,
            middleMarginDp,
            bottomMarginDp,
            leftMarginDp,
            rightMarginDp,
            position,
            adapter
        )
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun onScroll() {
    }
}
