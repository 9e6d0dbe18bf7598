/*
 * Renders a year header row in the past-appointment list, registered with the
 * AppointmentPastRecordHeader class name and its header layout. getViewHolder inflates the layout,
 * and ViewHolder writes the header's year into its single text view on each bind.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentPastRecordHeader
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemAppointmentPastRecordHeader : NUIRecyclerItem(
    AppointmentPastRecordHeader::class.java.name, R.layout.listitem_appointment_past_record_header
) {
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * String data is its own id; any other object, including an AppointmentPastRecordHeader, gets
     * null.
     */
    override fun getUniqueId(data: Any): String? {
        if(data !is String) return null
        return data
    }

    inner class ViewHolder(val view: View): NUIRecyclerViewHolder(view) {
        lateinit var tvYear: AppTextView

        init {
            tvYear = view.findViewById(R.id.tvYear)

            setSkeletalView(view.findViewById(R.id.skeletalLayout))
        }

        override fun bindValue(data : Any,  position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // Other data types are ignored, leaving the previously bound year text in place.
            if (data !is AppointmentPastRecordHeader) return

            tvYear.text = data.year
        }
    }
}
