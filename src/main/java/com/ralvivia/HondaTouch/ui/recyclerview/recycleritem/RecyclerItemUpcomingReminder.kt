/*
 * Renders one upcoming reminder as a list row with its title and a relative time text such as "In
 * 2 days" or "3 hours ago". That text is computed from the reminder's functional date against the
 * current clock at bind time. getViewHolder builds the holder. bindValue fills it on each bind and
 * ignores data that is not an UpcomingReminder. Row clicks are passed back to the adapter, and
 * getUniqueId keys each row by the reminder's title.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.UpcomingReminder
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

import java.util.Calendar

/** 
 * Displays UpcomingReminder data.
 */
class RecyclerItemUpcomingReminder: NUIRecyclerItem(UpcomingReminder::class.java.name, R.layout.listitem_upcoming_events) {
    /**
     * Inflates the view under parent, applies the recycler layout params and wraps it in the inner
     * holder below.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Custom ViewHolder
     */

    inner class ViewHolder(view: View): NUIRecyclerViewHolder(view) {

        /**
         * Top, middle and bottom margins in dp are all overridden to zero for this row type.
         */
        override var bottomMarginDp = 0f
        override var middleMarginDp = 0f
        override var topMarginDp = 0f

        /**
         * Views are looked up once per holder and reused on every later bind.
         */
        val tvTitle = view.findViewById<AppTextView>(R.id.tvTitle)
        val tvDesc = view.findViewById<AppTextView>(R.id.tvDescription)
        val tvTime = view.findViewById<AppTextView>(R.id.tvTime)
        val lytContainer = view.findViewById<NUIDividerLinearLayout>(R.id.lytContainer)

        /**
         * Any data other than an UpcomingReminder falls through, so the views keep whatever a
         * previous bind left and no click listener is set.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is UpcomingReminder) {
                    tvTitle.text = data.title
                    tvDesc.text = data.title
                    var time: Long
                    // The !! throws a NullPointerException when functionalDate is null, so a
                    // reminder without that date cannot be bound.
                    val timeInMilliseconds = NUIDateTimeUtil.stringToDate(data.functionalDate!!)
                    val currentDate = Calendar.getInstance().time
                    var abbreviation = "In"

                    val calO = Calendar.getInstance()
                    calO.time = timeInMilliseconds

                    // An equal instant counts as past, so a reminder due right now reads "0 mins
                    // ago".
                    if(currentDate>=timeInMilliseconds) {
                        abbreviation = "ago"
                        time = currentDate.time - timeInMilliseconds.time
                    }
                    else {
                        abbreviation = "In"
                        time = timeInMilliseconds.time - currentDate.time
                    }

                    // The gap is cut down by integer division, truncating at each step. For
                    // example, 5,400,000 ms gives 5400 seconds, 90 min, 1 hour, 0 days and 0
                    // years.
                    val seconds = time/1000

                    val min = seconds / 60
                    val hour = min / 60
                    val day = hour / 24
                    val year = day / 365

                    var msg = "mins"

                    // The largest non-zero unit wins, and a year is taken as 365 days. With 400
                    // days, year is 1, so the text uses "1 year". With 90 minutes, the hour branch
                    // gives "1 hour".
                    if (year > 0){
                        time = year
                        msg = if(year<2){
                            "year"
                        }
                        else {
                            "years"
                        }
                    }
                    else if (day > 0){
                        time = day
                        msg = if(day<2){
                            "day"
                        }
                        else {
                            "days"
                        }
                    }
                    else if (hour > 0){
                        time = hour
                        msg = if(hour<2){
                            "hour"
                        }
                        else {
                            "hours"
                        }
                    }
                    else if (min > 0){
                        time = min
                        msg = if(min<2){
                            "min"
                        }
                        else {
                            "mins"
                        }
                    }
                    else {
                        // Less than a minute away: show zero minutes
                        time = min
                    }
                    // Past times put the number first ("3 days ago"), while future times lead with
                    // "In" ("In 1 hour").
                    if(currentDate>=timeInMilliseconds) {
                        tvTime.text = time.toString() + " $msg $abbreviation"
                    }
                    else{
                        tvTime.text = "$abbreviation $time $msg"
                    }

                // The ripple background is rebuilt on every bind, with transparent colors for the
                // normal and pressed states.
                lytContainer.background = NUIRippleUtil.getRippleButtonDrawable(itemView.context, ContextCompat.getColor(itemView.context, R.color.transparent), ContextCompat.getColor(itemView.context, R.color.transparentPressed))

                // The listener captures the data and position of this bind and reports them to the
                // adapter with the "normal" tag.
                lytContainer.setOnClickListener {
                    adapter.onItemClickListener(data, position, "normal")
                }
            }
        }
    }

    /**
     * Returns a unique id for the current data, or null when there is none.
     *
     * @param data the data from which to return a unique id
     * @return a unique id for the given data
     */
    override fun getUniqueId(data: Any): String? {
        // The title serves as the id, and any other data type gets null.
        return if (data is UpcomingReminder) {
            data.title
        } else {
            null
        }
    }
}
