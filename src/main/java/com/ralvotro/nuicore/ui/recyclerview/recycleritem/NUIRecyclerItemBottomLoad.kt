/*
 * Builds the footer row, a padded FrameLayout with a centred ProgressBar, for the bottom-load
 * model. The row has no id and binds nothing.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritem

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemBottomLoadModel
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 * The spinner row shown at the end of a list while its next page loads.
 */
class NUIRecyclerItemBottomLoad : NUIRecyclerItem(NUIRecyclerItemBottomLoadModel::class.java, LAYOUT_NONE) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        // The 10 dp padding surrounds the spinner on all four sides.
        val padding = NUIDisplayUtil.dp_to_px(10f, parent.context).toInt()
        val view = FrameLayout(parent.context).apply {
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        // Sets the recycler layout params the base item supplies before the holder is created.
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Every loading row reports a null id, so none is told apart by identity.
     */
    override fun getUniqueId(data: Any): String? = null

    class ViewHolder(view: FrameLayout) : NUIRecyclerViewHolder(view) {
        /**
         * Binding does nothing because the spinner shows the same content for any data.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {}
    }
}
