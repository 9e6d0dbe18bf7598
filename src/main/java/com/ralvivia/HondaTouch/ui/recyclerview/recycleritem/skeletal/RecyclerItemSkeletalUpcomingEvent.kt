/*
 * Supplies placeholder rows for the upcoming event list. getViewHolder inflates
 * listitem_skeletal_upcoming_event, applies setRecyclerLayoutParams and wraps the view in a
 * ViewHolder. The holder looks up skeletalLayout once in its init block and stores it in the
 * inherited skeletalView. Its bindValue ignores its arguments, so every row looks the same
 * whatever data it is given.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal

import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

/**
 * RecyclerView item for the skeletal loading view of the "Upcoming Event" list
 */

class RecyclerItemSkeletalUpcomingEvent : NUIRecyclerItem(SkeletalUpcomingEvent::class.java.name, R.layout.listitem_skeletal_upcoming_event) {
    // Marker type whose name identifies this item
    class SkeletalUpcomingEvent

    inner class ViewHolder(val view: View): NUIRecyclerViewHolder(view) {
        init {
            skeletalView = view.findViewById(R.id.skeletalLayout)
        }

        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
            // No Action, Just Display
        }
    }

    override fun getUniqueId(data: Any): String? {
        // Null for every input: placeholder rows have no identity to compare.
        return null
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val inflatedView = inflateView(parent, parent.context)
        // Layout params are applied before the holder is built, so every holder receives a view
        // that has already been through setRecyclerLayoutParams.
        setRecyclerLayoutParams(inflatedView)
        return ViewHolder(inflatedView)
    }
}
