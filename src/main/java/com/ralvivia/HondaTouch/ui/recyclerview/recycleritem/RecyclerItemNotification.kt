/*
 * Binds a notification row with its title, description, formatted time and a read or unread look.
 * It also sets two click targets, which report to the adapter's onItemClickListener with the tags
 * "normal" and "delete". The item is keyed by the Notification class name, and the notification id
 * is its unique id. A row counts as read when its read flag is true or when the adapter's
 * checkedDataHash already holds its id. So a row recorded there looks opened even before the
 * Notification data changes.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDateTimeUtil

class RecyclerItemNotification : NUIRecyclerItem(Notification::class.java.name, R.layout.listitem_notification) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val view = inflateView(parent, context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    override fun getUniqueId(data: Any): String? {
        return if (data is Notification) {
            data.id
        } else null
    }

    inner class ViewHolder(view: View) : NUIRecyclerViewHolder(view) {

        override var topMarginDp: Float = 20f
        override var middleMarginDp: Float = 5f
        override var bottomMarginDp: Float = 20f
        override var leftMarginDp: Float = 25f
        override var rightMarginDp: Float = 25f

        val imgNoti: AppCompatImageView = view.findViewById(R.id.imgNoti)
        val tvTitle: AppTextView = view.findViewById(R.id.tvTitle)
        val tvBody: AppTextView = view.findViewById(R.id.tvDescription)
        val tvTail: AppTextView = view.findViewById(R.id.tvDate)
        val imgClose: AppCompatImageView = view.findViewById(R.id.imgClose)
        val lytLinear: NUIDividerLinearLayout = view.findViewById(R.id.lytLinear)

        /**
         * The background and whole-row click are set for any data before the type check. The close
         * button is wired only for a Notification.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {

            lytLinear.background = ViewUtil.getTransparentButtonBackground(itemView.context)

            lytLinear.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }
            if (data is Notification) {

                tvTitle.text = data.notificationTitle
                tvBody.text = data.notificationDesc
                // notificationDateTime must be non-null, because !! throws otherwise. The parsed
                // value is written as 12-hour time with an AM/PM marker, then the day, the short
                // month name and the four-digit year.
                tvTail.text = NUIDateTimeUtil.dateToString(NUIDateTimeUtil.stringToDate(data.notificationDateTime!!),"hh:mm a, dd MMM yyyy")
                // A null read flag counts as unread unless the id is in checkedDataHash.
                if(data.read ==true || adapter.checkedDataHash.containsKey(data.id)) {
                    imgNoti.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.icon_mail_opened))
                    tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.textLabelGray))
                    tvBody.setTextColor(ContextCompat.getColor(itemView.context, R.color.textLabelGray))
                } else {
                    imgNoti.setImageDrawable(ContextCompat.getDrawable(itemView.context,R.drawable.icon_mail_unopened))
                    tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.dark_red))
                    tvBody.setTextColor(ContextCompat.getColor(itemView.context, R.color.textInputColor))
                }

                // This passes the same data and position as the row click; only the "delete" tag
                // tells the two apart.
                imgClose.setOnClickListener {
                    adapter.onItemClickListener(data, position, "delete")
                }
            }
        }
    }
}
