/*
 * Shows the footer row of the pre-booking list, which holds one button that asks for a new
 * pre-booking. getViewHolder inflates the footer layout and wraps it in the inner ViewHolder.
 * bindValue gives the button a dashed-outline ripple background and sends an "add" event to the
 * adapter when it is tapped.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PreBookingFooter
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class RecyclerItemPreBookingFooter :
    NUIRecyclerItem( PreBookingFooter::class.java.name, R.layout.listitem_pre_booking_footer)
{
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder
    {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    /**
     * Only a String item yields an id, and that id is the string itself. Any other object,
     * including a PreBookingFooter, gets null.
     */
    override fun getUniqueId(data: Any): String?
    {
        if (data is String)
            return data
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view)
    {
        val newPreBookButton: NUIRippleButton = view.findViewById(R.id.new_pre_book_button)
        init
        {
            skeletalView = view.findViewById(R.id.pre_booking_skeletal)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>)
        {
            // The background is built again on every bind from dp sizes converted to pixels for
            // the current screen density. The corner radius stays a Float, while the stroke, dash
            // and gap are cut down to whole pixels. For example, a 1.5dp stroke at density 1.5 is
            // 2.25px, which toInt makes 2px.
            val color = ContextCompat.getColor(view.context, R.color.transparentPressed)
            val outlineColor = ContextCompat.getColor(view.context, R.color.textLabelGray)
            val roundRadius = NUIDisplayUtil.dp_to_px(20f, itemView.context)
            val strokeWidth = NUIDisplayUtil.dp_to_px(1.5f, itemView.context).toInt()
            val dashWidth = NUIDisplayUtil.dp_to_px(6f, itemView.context).toInt()
            val dashGap = NUIDisplayUtil.dp_to_px(4f, itemView.context).toInt()

            newPreBookButton.background = NUIRippleUtil.getRippleButtonDashOutlineDrawable(
                view.context,
                0,
                color,
                outlineColor,
                roundRadius,
                strokeWidth,
                dashWidth,
                dashGap
            )

            // The click sends the bound data and its bind-time position with the "add" tag. The
            // adapter's listener decides what that tag does.
            newPreBookButton.setOnClickListener {
                adapter.onItemClickListener(data, position, "add")
            }
        }

    }
}
