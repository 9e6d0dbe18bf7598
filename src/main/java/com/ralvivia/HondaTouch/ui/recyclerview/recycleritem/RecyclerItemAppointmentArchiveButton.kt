/*
 * Recycler item type for AppointmentArchiveButton data. Its view holder finds the button once when
 * created; each bind gives it a ripple background built from transparent colours with 10dp
 * corners, and sets a click listener that starts ArchiveTransactionsActivity with the bound item's
 * chassisNo.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.AppointmentArchiveButton
import com.ralvivia.HondaTouch.ui.activity.ArchiveTransactionsActivity
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class RecyclerItemAppointmentArchiveButton : NUIRecyclerItem(
    AppointmentArchiveButton::class.java.name,
    R.layout.listitem_appointment_archive_button
) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    override fun getUniqueId(data: Any): String? {
        // Returns null for every input, so archive button rows carry no unique id.
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        var archiveButton: LinearLayout = view.findViewById(R.id.archive_button)

        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
            if (data is AppointmentArchiveButton) {
                // The 10dp radius is converted to pixels for the device's density before it is
                // passed in.
                archiveButton.background = NUIRippleUtil.getGradientRippleButtonDrawable(
                    view.context,
                    ContextCompat.getColor(view.context, R.color.transparent),
                    ContextCompat.getColor(view.context, R.color.transparent),
                    ContextCompat.getColor(view.context, R.color.transparentPressed),
                    NUIDisplayUtil.dp_to_px(10f, view.context),
                    GradientDrawable.Orientation.LEFT_RIGHT
                )
                // Each bind replaces the listener, so a recycled holder opens the archive for the
                // chassisNo of the item it currently shows.
                archiveButton.setOnClickListener {
                    ArchiveTransactionsActivity.start(view.context, data.chassisNo)
                }
            }
        }
    }
}
