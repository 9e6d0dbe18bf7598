/*
 * Recycler item type for AppointmentFooter data; its view holder sets fixed margins and writes the
 * footer's text into the disclaimer view on each bind.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentFooter
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemAppointmentFooter : NUIRecyclerItem(
    AppointmentFooter::class.java.name,
    R.layout.listitem_appointment_footer
) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    override fun getUniqueId(data: Any): String? {
        // Only a String input is used as its own id; an AppointmentFooter or any other object
        // yields null.
        if (data is String)
            return data;
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        val disclaimer: TextView = view.findViewById(R.id.appointment_disclaimer)

        /**
         * Margins of 15dp on each side and 30dp below, with no top or middle margin.
         */
        override var leftMarginDp: Float = 15.0f
        override var rightMarginDp: Float = 15.0f
        override var bottomMarginDp: Float = 30.0f
        override var middleMarginDp: Float = 0.0f
        override var topMarginDp: Float = 0.0f

        init {
            setSkeletalView(view.findViewById(R.id.vehicle_skeletal_layout))
        }

        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
            // Other data types leave the disclaimer text unchanged.
            if (data is AppointmentFooter) {
                disclaimer.text = data.text
            }
        }
    }
}
