/*
 * Binds an event row that shows the event title and a time label computed from the event's date
 * strings against the current time. If now lies between start and end inclusive, the label is
 * "Ongoing until" plus the end date. After the end, it gives the time since the end followed by
 * "ago". Before that, it gives the time until toCompareDate, prefixed with "In". The gap is
 * reduced to its largest whole unit, and the row gets a ripple background and a click that sends
 * "normal" to the adapter.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.UpcomingEvent
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.stringToDate

import java.util.Calendar
import java.util.Date

class RecyclerItemUpcomingEvents : NUIRecyclerItem(UpcomingEvent::class.java.name, R.layout.listitem_upcoming_events) {

    inner class ViewHolder(view: View) : NUIRecyclerViewHolder(view) {
        /**
         * All three margins are zeroed, overriding whatever the base holder uses.
         */
        override var middleMarginDp: Float=0f
        override var topMarginDp: Float=0f
        override var bottomMarginDp: Float=0f

        val tvTitle = view.findViewById<AppTextView>(R.id.tvTitle)
        val tvDesc = view.findViewById<AppTextView>(R.id.tvDescription)
        val tvTime = view.findViewById<AppTextView>(R.id.tvTime)
        val lytContainer = view.findViewById<NUIDividerLinearLayout>(R.id.lytContainer)

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is UpcomingEvent) {
                // Serializes the whole event with Gson and logs it on every bind.
                val gson = Gson()
                val json = gson.toJson(data)
                log(json)
                tvTitle.text = data.title
                tvDesc.text = data.title

                var time: String? = null
                var diff: Long? = null
                val calendar: Calendar = Calendar.getInstance()
                // The !! throws a NullPointerException when either startDateTime or endDateTime is
                // null.
                val date: Date = stringToDate(data.startDateTime!!)
                val date2Date: Date = stringToDate(data.endDateTime!!)

                val currentDate: Date = calendar.time

                // This is a Calendar-built Date holding the same instant as date2Date.
                val compareDate: Date = Calendar.getInstance().also {
                    it.time = date2Date
                }.time
                if (currentDate >= date && currentDate <= date2Date) {
                    tvTime.text =
                        "Ongoing until ${dateToString(date2Date, "dd MMM yyyy")}"
                } else if (currentDate >= date2Date) {
                    diff = currentDate.time - compareDate.time
                } else {
                    val firstCompareDate: Date =
                        stringToDate(
                            data.toCompareDate
                        )
                    diff = firstCompareDate.time - currentDate.time
                }

                // diff stays null in the ongoing case, so the label set above is kept.
                if (diff != null) {
                    // Long division truncates at each step. For example, 90,000,000 ms gives
                    // 90,000 s, 1,500 min, 25 h, 1 day and 0 years, so the label reads "1 day".
                    // Years are counted as 365 days.
                    val seconds = diff / 1000
                    val minutes = seconds / 60
                    val hours = minutes / 60
                    val days = hours / 24
                    val years = days / 365

                    // Takes the largest unit that is above zero, and uses the plural form at 2 or
                    // more.
                    if (years > 0.0) {
                        time = if (years >= 2) "$years years" else "$years year"
                    } else if (days > 0.0) {
                        time = if (days >= 2) "$days days" else "$days day"
                    } else if (hours > 0.0) {
                        time = if (hours >= 2) "$hours hours" else "$hours hour"
                    } else if (minutes > 0.0) {
                        time = if (minutes >= 2) "$minutes mins" else "$minutes min"
                    } else {
                        // This is reached when minutes is 0 or less. A gap under 60,000 ms reads
                        // "0 mins".
                        time = "$minutes mins"
                    }
                    // The same end-date test as above picks "ago" for past events and "In" for
                    // future ones.
                    if (currentDate >= date2Date) {
                        tvTime.text = "$time ago"
                    } else {
                        tvTime.text = "In $time"
                    }
                }

                // The ripple drawable is rebuilt on every bind from the transparent and pressed
                // colors.
                var background =
                    NUIRippleUtil.getRippleButtonDrawable(
                        itemView.context,
                        ContextCompat.getColor(itemView.context, R.color.transparent),
                        ContextCompat.getColor(itemView.context, R.color.transparentPressed)
                    )
                lytContainer.background = background
                lytContainer.setOnClickListener {
                    adapter.onItemClickListener(data, position, "normal")
                }
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val v = inflateView(parent, context)
        setRecyclerLayoutParams(v)
        return ViewHolder(v)
    }

    /**
     * The title is used as the unique id, so two events with the same title share one id.
     */
    override fun getUniqueId(data : Any): String? {
        return if (data is UpcomingEvent) {
            data.title
        } else {
            null
        }
    }
}
