/*
 * Supplies a placeholder appointment row with no content. Its holder registers the skeletalLayout
 * view through setSkeletalView and binds nothing, so data passed to it never changes the row. The
 * nested empty class only lends its name as the item's type key.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal

import android.view.View
import android.view.ViewGroup

import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

/**
 * Appointment Skeletal view.
 */
class RecyclerItemSkeletalAppointment : NUIRecyclerItem(SkeletalAppointment::class.java.name, R.layout.listitem_skeletal_appointment) {
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * A String datum is its own id, and any other data has none.
     */
    override fun getUniqueId(data: Any): String? {
        if (data is String) {
            return data
        }
        return null
    }


    /**
     * Custom ViewHolder is required for the item to be compatible with the adapter.
     */
    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        /**
         * Fixed dp margins for the placeholder, with left and right set here as well as top,
         * middle and bottom.
         */
        override var topMarginDp = 10f
        override var middleMarginDp = 15f
        override var bottomMarginDp = 30f
        override var leftMarginDp = 15f
        override var rightMarginDp = 15f

        init {
            setSkeletalView(view.findViewById(R.id.skeletalLayout))
        }
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
        }
    }

    class SkeletalAppointment
}
