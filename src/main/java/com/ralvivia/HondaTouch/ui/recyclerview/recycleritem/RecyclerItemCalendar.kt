/*
 * Binds CalendarItem entries into event rows. Each row shows the description, day number,
 * upper-cased short month name, location, icon and a fixed "ALL DAY" time label. The view with id
 * skeletalLayout serves two roles: it is handed to the base class as skeletalView, and it is also
 * the ripple-backed click target. The row's margins are overridden in dp here.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.CalendarItem
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView
import com.ralvotro.nuicore.util.NUICalendarUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.log

class RecyclerItemCalendar : NUIRecyclerItem(
    CalendarItem::class.java.name,
    R.layout.listitem_calendar
) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * The data itself is returned only when it is a String; a CalendarItem, or anything else,
     * yields null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else {
            null
        }
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        var tvDesc = view.findViewById<AppTextView>(com.ralvivia.HondaTouch.prod.R.id.tvDescription)
        var imgType = view.findViewById<ImageView>(R.id.imgType)
        var tvDay = view.findViewById<AppTextView>(R.id.tvDay)
        var tvMonth = view.findViewById<AppTextView>(R.id.tvMonth)
        var tvLocation = view.findViewById<AppTextView>(com.ralvivia.HondaTouch.prod.R.id.tvLocation)
        var tvTime = view.findViewById<AppTextView>(com.ralvivia.HondaTouch.prod.R.id.tvTime)
        /**
         * This is the same view assigned to skeletalView in init, so the loading placeholder and
         * the click target are one view.
         */
        val container = view.findViewById<View>(R.id.skeletalLayout)


        /**
         * Margins are in dp: none above the first row, and 1.5 between and below rows.
         */
        override var topMarginDp: Float = 0f
        override var bottomMarginDp: Float = 1.5f
        override var middleMarginDp: Float = 1.5f

        init {
            skeletalView = view.findViewById(R.id.skeletalLayout)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is CalendarItem) {
                log("RICalendar, cal month : ${data.calVal.month}")
                tvDesc.text = data.desc
                tvDay.text = data.calVal.day.toString()
                // calVal.month is used directly as an index, so it must lie within MONTHS_SHORT's
                // bounds or the lookup throws.
                tvMonth.text = NUICalendarUtil.MONTHS_SHORT[data.calVal.month].toUpperCase()
                tvTime.text = "ALL DAY"
                tvLocation.text = data.location
                imgType.setImageResource(data.iconResource)
                // The ripple is rebuilt from white and nui_lighter_gray on each bind rather than
                // reused.
                container.background = NUIRippleUtil.getRippleButtonDrawable(
                    itemView.context,
                    ContextCompat.getColor(itemView.context, R.color.white),
                    ContextCompat.getColor(itemView.context, R.color.nui_lighter_gray)
                )
                // Taps report the position captured at this bind, tagged "normal".
                container.setOnClickListener { adapter.onItemClickListener(data, position, "normal") }
            }
        }
    }
}
