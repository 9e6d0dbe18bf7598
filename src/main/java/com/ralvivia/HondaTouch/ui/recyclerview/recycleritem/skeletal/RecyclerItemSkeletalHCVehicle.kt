/*
 * Supplies a vehicle placeholder row. Its holder registers the skeletalLayout view as skeletalView
 * during construction and binds nothing, so the inflated layout is all it shows. The empty nested
 * class exists only so its name can act as the item's type key.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal

import android.view.View
import android.view.ViewGroup

import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

/**
 * Vehicle Skeletal view.
 */
class RecyclerItemSkeletalHCVehicle : NUIRecyclerItem(SkeletalHCVehicle::class.java.name, R.layout.listitem_skeletal_hc_vehicle) {
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Returns null for every input, so these rows have no unique id.
     */
    override fun getUniqueId(data: Any): String? {
        return null
    }


    /**
     * Custom ViewHolder is required for the item to be compatible with the adapter.
     */
    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        /**
         * Wider margins than the other placeholders, including 35 dp on the left and right, all in
         * dp.
         */
        override var middleMarginDp = 20f
        override var topMarginDp = 15f
        override var bottomMarginDp = 10f
        override var leftMarginDp = 35f
        override var rightMarginDp = 35f

        init {
            skeletalView = view.findViewById(R.id.skeletalLayout)
        }
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
        }
    }

    class SkeletalHCVehicle
}
