/*
 * Dark twin of NUIRecyclerItemTopLoad, keyed by the dark swipe-refresh model and inflating the
 * dark layout. The base NUIRecyclerItemSwipeRefresh asks it for a ViewHolder. The holder exposes
 * the outer and inner frames and allows a taller pull of 150 dp in pixels. Progress and visibility
 * follow the same path: the indicator tracks the height during animation, and the second progress
 * bar shows only after a full expansion.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritem

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemSwipeRefreshDarkModel
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 * 下拉刷新
 */
class NUIRecyclerItemTopLoadDark : NUIRecyclerItemSwipeRefresh(NUIRecyclerItemSwipeRefreshDarkModel::class.java.name, R.layout.nui_recyclerview_top_load_layout_dark) {
    override fun getSwipeRefreshViewHolder(view: View): NUIRecyclerItemSwipeRefreshViewHolder {
        // Hands the base class this file's holder, so its overrides, not the light version's, are
        // used.
        return ViewHolder(view)
    }

    override fun getUniqueId(data: Any): String? {
        return null
    }


    inner class ViewHolder : NUIRecyclerItemSwipeRefreshViewHolder {

        val MAX_HEIGHT : Float

        var progressBar : ProgressBar
        var frameLayout : FrameLayout
        var innerFrameLayout : FrameLayout
        var innerProgressBar : ProgressBar
        var ringView : View

        constructor(view : View) : super(view) {
            // The 150 dp limit is converted with the current context's density; at density 2 it
            // becomes 300 px.
            MAX_HEIGHT = NUIDisplayUtil.dp_to_px(150f, view.context)
            progressBar = view.findViewById(R.id.progressBar)
            frameLayout = view.findViewById(R.id.frameLayout)
            innerFrameLayout = view.findViewById(R.id.innerFrameLayout)
            innerProgressBar = view.findViewById(R.id.progressBarIndicator)
            ringView = view.findViewById(R.id.ringView)
        }


        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // A reused holder may still show the spinner from an earlier refresh, so binding
            // restores the collapsed state first.
            progressBar.visibility = View.INVISIBLE
            innerProgressBar.visibility = View.VISIBLE
            super.bindValue(data, position, adapter)
        }

        override fun getMaxHeightDp(): Int {
            return MAX_HEIGHT.toInt()
        }

        override fun getMainView(): View {
            return frameLayout
        }

        override fun getInnerView(): View {
            return innerFrameLayout
        }

        /**
         * With the 300 px limit, a frame 75 px high sets progress to 25.
         */
        override fun onAnimationUpdate() {
            innerProgressBar.visibility = View.VISIBLE
            // progress follows the pulled height as a percentage of the maximum height
            innerProgressBar.progress = (getMainView().layoutParams.height.toFloat() / getMaxHeightDp() * 100f).toInt()
        }

        override fun onHideComplete() {
            progressBar.visibility = View.INVISIBLE
            innerProgressBar.visibility = View.VISIBLE
        }

        override fun onExpandComplete() {
            // Full expansion swaps the indicator for the other bar until hiding completes.
            innerProgressBar.visibility = View.INVISIBLE
            progressBar.visibility = View.VISIBLE
        }

        override fun getAnimateDuration(): Long {
            return 300L
        }
    }
}
