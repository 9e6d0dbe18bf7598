/*
 * Renders a view-more row, registered with the AppointmentPastRecordViewMore class name and its
 * layout. The row binds no text of its own; bindValue only hooks its container so a tap is
 * reported to the adapter's onItemClickListener with the bound item and its position.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentPastRecordViewMore
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemAppointmentPastRecordViewMore : NUIRecyclerItem(
    AppointmentPastRecordViewMore::class.java.name,
    R.layout.listitem_appointment_past_record_view_more
) {
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Only String data has an id, the string itself; every other object gets null.
     */
    override fun getUniqueId(data: Any): String? {
        if (data !is String) return null
        return data
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        /**
         * The whole container is the tap target rather than a child button.
         */
        val lytContainer: LinearLayout = view.findViewById(R.id.appointment_past_record_view_more_container)

        init {
            setSkeletalView(view.findViewById(R.id.skeletalLayout))
        }

        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
            if (data !is AppointmentPastRecordViewMore) return

            // Set on each bind so the callback carries the item and position now bound; the action
            // tag passed is always normal.
            lytContainer.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }
        }
    }

}
