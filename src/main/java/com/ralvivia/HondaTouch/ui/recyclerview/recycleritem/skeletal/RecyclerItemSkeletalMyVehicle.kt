package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal

import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

/**
 * RecyclerView item for the skeletal loading view of "My Vehicle"
 */

class RecyclerItemSkeletalMyVehicle : NUIRecyclerItem(SkeletalMyVehicle::class.java.name, R.layout.listitem_skeletal_my_vehicle) {

    // Marker type whose name identifies this item
    class SkeletalMyVehicle

    inner class ViewHolder(val view: View): NUIRecyclerViewHolder(view) {
        /**
         * Margins in dp, kept per holder. These are the values before any setter runs.
         */
        override var middleMarginDp = 20f
        override var topMarginDp = 15f
        override var bottomMarginDp = 10f
        override var leftMarginDp = 35f
        override var rightMarginDp = 35f

        init {
            // The inflated layout must contain a NUISkeletalLoadingView with id skeletalLayout. It
            // is registered once, when the holder is built, before any bind.
            skeletalView = view.findViewById(R.id.skeletalLayout)
        }

        /**
         * The placeholder looks the same at every position, so data, position and adapter are
         * ignored.
         */
        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
            // No Action, Just Display
        }
    }

    /**
     * Skeletal rows have no identity of their own, so null is returned for any data.
     */
    override fun getUniqueId(data: Any): String? {
        return null
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        // Layout params are applied to the inflated view before it is wrapped in the holder.
        val inflatedView = inflateView(parent, parent.context)
        setRecyclerLayoutParams(inflatedView)
        return ViewHolder(inflatedView)
    }
}
