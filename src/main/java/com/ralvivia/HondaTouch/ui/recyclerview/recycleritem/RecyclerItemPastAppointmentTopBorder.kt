/*
 * Draws a decorative top-border row in a past-appointment list. getViewHolder inflates the
 * top-border layout, applies the recycler layout params and wraps the view in a holder whose
 * skeletal view is the skeletalLayout child. PastAppointmentTopBorder is an empty class whose name
 * is passed to the superclass.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemPastAppointmentTopBorder : NUIRecyclerItem(
        PastAppointmentTopBorder::class.java.name,
        R.layout.listitem_appointment_past_record_top_border
) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val view = inflateView(parent, context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * The data gives no identity, so every call returns null.
     */
    override fun getUniqueId(data: Any): String? {
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        init {
            this.setSkeletalView(view.findViewById(R.id.skeletalLayout))
        }

        /**
         * Left empty on purpose: nothing is bound, so the row always shows the layout as it was
         * inflated.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {

        }
    }

    class PastAppointmentTopBorder
}
