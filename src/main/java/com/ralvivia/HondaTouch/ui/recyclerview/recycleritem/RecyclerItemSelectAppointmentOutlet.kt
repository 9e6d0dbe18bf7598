/*
 * Shows one outlet from the appointment outlet list, with its name, location and distance taken
 * from an AppointSelectOutletStruc. The holder looks up its views once, then on each bind writes
 * the three texts and gives the main container a transparent button background from ViewUtil. A
 * tap on the container forwards the row's data and position to the adapter's click listener with
 * the tag "normal". getUniqueId returns null for every input, so no row gets an id from this item.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.activity.AppointmentSelectOutletActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemSelectAppointmentOutlet :
    NUIRecyclerItem(
        AppointmentSelectOutletActivity.AppointSelectOutletStruc::class.java.name,
        R.layout.listitem_appointment_select_outlet
    ) {

    inner class ViewHolder(view : View) : NUIRecyclerViewHolder(view)
    {
        /**
         * Overrides the base holder's middle and bottom margins with 1.5 dp each.
         */
        override var middleMarginDp: Float = 1.5f
        override var bottomMarginDp: Float = 1.5f
        val outletName = view.findViewById<AppTextView>(R.id.tvOutletName)
        val outletLoc = view.findViewById<AppTextView>(R.id.tvLocation)
        val outletDis = view.findViewById<AppTextView>(R.id.tvDistance)
        val lytContainer = view.findViewById<NUIDividerLinearLayout>(R.id.lytMainContainer)

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>)
        {
            if(data is AppointmentSelectOutletActivity.AppointSelectOutletStruc)
            {
                outletName.text = data.outletName
                outletLoc.text = data.outletLocation
                outletDis.text = data.outletDistance

                // The background is set again on every bind, built from this row's context.
                lytContainer.background = ViewUtil.getTransparentButtonBackground(itemView.context)
                lytContainer.setOnClickListener {
                    // The position is the one captured when the row was bound.
                    adapter.onItemClickListener(data, position, "normal")
                }
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(inflateView(parent, parent.context)).apply {
            setRecyclerLayoutParams(this.itemView)
        }
    }

    override fun getUniqueId(data: Any): String? {
        // Null is returned whatever the data is.
        return null
    }
}
