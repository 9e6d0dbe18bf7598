/*
 * Shows a notification link as an underlined title that opens its URL in an app that can handle it
 * when tapped. getViewHolder inflates the link layout, applies the layout params and creates the
 * ViewHolder. bindValue then fills it from a NotificationLink. A link whose URL is null or empty
 * still shows its title but does nothing when tapped.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.NotificationLink
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

/**
 * Recycler View Item for notification links
 */
class RecyclerItemNotificationLinks : NUIRecyclerItem(NotificationLink::class.java.name, R.layout.listitem_notification_url) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val view = inflateView(parent, context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Only String data serves as its own id; a NotificationLink gets null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        /**
         * Only the middle margin is overridden; the other margins keep the base holder's values.
         */
        override var middleMarginDp: Float = 8f

        var tvUrl: AppTextView = view.findViewById(R.id.link_url)

        init {
            skeletalView = view.findViewById(R.id.skeletalLayout)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is NotificationLink) {
                //Underline the whole title
                val spanString = SpannableString(data.title)
                // The span runs from index 0 to length with flags 0, so every character of the
                // title is underlined.
                spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                tvUrl.text = spanString
                tvUrl.setOnClickListener {
                    // The URL is checked when the tap happens, using the data captured in this
                    // bind.
                    data.url.let {url ->
                        if (!url.isNullOrEmpty()) {
                            //open url in browser
                            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(data.url))
                            // startActivity throws ActivityNotFoundException when no app can
                            // handle the ACTION_VIEW intent. The catch prints the exception, so
                            // the tap does nothing and the app does not crash.
                            try {
                                view.context?.startActivity(webIntent)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }
}
