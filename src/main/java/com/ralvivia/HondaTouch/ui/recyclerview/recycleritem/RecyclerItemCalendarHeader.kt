/*
 * Shows a CalendarHeaderItem's title as a year heading, using the past-appointment header layout.
 * headerId gives each header its identity in the list, and skeletalLayout is registered as the
 * loading placeholder.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.CalendarHeaderItem
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

class RecyclerItemCalendarHeader : NUIRecyclerItem(
    CalendarHeaderItem::class.java.name,
    R.layout.listitem_appointment_past_record_header
) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Headers are identified by headerId; any other data type gets null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is CalendarHeaderItem) {
            data.headerId
        } else {
            null
        }
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        /**
         * This init block runs before tvYear's initializer, since Kotlin runs initializers in
         * textual order; neither depends on the other.
         */
        init {
            skeletalView = view.findViewById(R.id.skeletalLayout)
        }
        var tvYear = view.findViewById<AppTextView>(R.id.tvYear)
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // Any other data type leaves the previous title in place on a recycled view.
            if (data is CalendarHeaderItem) {
                tvYear.text = data.title
            }
        }
    }
}
