/*
 * Supplies a calendar placeholder row. Its holder assigns the skeletalLayout view to skeletalView
 * when it is created and leaves bindValue empty, so the row shows only that layout. The empty
 * nested class gives the item its type key through its class name.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal

import android.view.View
import android.view.ViewGroup

import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

/**
 * Calendar Skeletal view.
 */
class RecyclerItemSkeletalCalendar: NUIRecyclerItem(SkeletalCalendar::class.java.name, R.layout.listitem_skeletal_calendar) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * No data ever gets an id here; every call returns null.
     */
    override fun getUniqueId(data: Any): String? {
        return null
    }


    /**
     * Custom ViewHolder is required for the item to be compatible with the adapter.
     */
    inner class ViewHolder(val view: View): NUIRecyclerViewHolder(view) {
        /**
         * No top margin, and 1.5 dp for the middle and bottom spacing.
         */
        override var topMarginDp = 0f
        override var bottomMarginDp = 1.5f
        override var middleMarginDp = 1.5f

        init {
            skeletalView = view.findViewById(R.id.skeletalLayout)
        }
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
        }
    }

    class SkeletalCalendar {

    }
}
