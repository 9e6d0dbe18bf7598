/*
 * Binds Avatar records into a selectable grid cell. getViewHolder inflates listitem_avatar and
 * wraps it in ViewHolder. bindValue loads the avatar image, sends taps to the adapter with the tag
 * "normal", and styles the card border from the adapter's shared checkedDataHash. Each cell's look
 * depends on that whole map and not only on its own entry, so every visible cell must be bound
 * again when the selection changes. Otherwise the dimming of unselected avatars goes stale.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Avatar
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.dp_to_px
import com.ralvotro.nuicore.util.loadImageWithGlide

class RecyclerItemAvatar : NUIRecyclerItem(
    Avatar::class.java.name,
    R.layout.listitem_avatar
) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Identity is the Avatar's id; any other data type gets null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is Avatar) {
            data.id
        } else {
            null
        }
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        var imgProfile = view.findViewById<ImageView>(R.id.imgAvatar)
        var lytUpload = view.findViewById<View>(R.id.lytUploadPhoto)
        var lytClick = view.findViewById<View>(com.ralvivia.HondaTouch.prod.R.id.lytClick)
        var cbChecked = view.findViewById<View>(R.id.cbChecked)
        var cardOuter = view.findViewById<CardView>(R.id.cardOuter)
        var cardInner = view.findViewById<CardView>(R.id.cardInner)
        /**
         * Only Avatar data is styled; any other type leaves the recycled view exactly as its
         * previous binding left it.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is Avatar) {
                loadImageWithGlide(data.avatarUrl, imgProfile)
                // The layout is shared with the upload cell, so its upload overlay is hidden here
                // explicitly.
                lytUpload.visibility = View.GONE
                lytClick.background = ViewUtil.getTransparentButtonBackground(itemView.context)
                // The listener captures the position at bind time, so it is only current until the
                // next rebind.
                lytClick.setOnClickListener { adapter.onItemClickListener(data, position, "normal") }

                // Selected avatar gets a thicker red border; others are dimmed while a selection exists
                if(adapter.checkedDataHash.containsKey(data.id!!)){
                    // The outer padding plus the inner radius is 12dp in both states (2.5 + 9.5
                    // checked, 1.5 + 10.5 unchecked), so the border thickens inward while the
                    // outer shape stays the same. Each padding value is truncated by toInt.
                    cardOuter.setContentPadding(dp_to_px(2.5f,itemView.context).toInt(),dp_to_px(2.5f,itemView.context).toInt(),dp_to_px(2.5f,itemView.context).toInt(),dp_to_px(2.5f,itemView.context).toInt())
                    cardOuter.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.dark_red))
                    cardInner.radius = dp_to_px(9.5f,itemView.context)
                    imgProfile.alpha = 1F
                }else{
                    cardOuter.setContentPadding(dp_to_px(1.5f,itemView.context).toInt(),dp_to_px(1.5f,itemView.context).toInt(),dp_to_px(1.5f,itemView.context).toInt(),dp_to_px(1.5f,itemView.context).toInt())
                    cardOuter.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.textLabelGray))
                    cardInner.radius = dp_to_px(10.5f,itemView.context)
                    // Alpha is reset in every branch because views are recycled. With nothing
                    // checked, every avatar shows at 1.0; with one checked, the checked one shows
                    // at 1.0 and all others at 0.6.
                    if(adapter.checkedDataHash.isEmpty())
                        imgProfile.alpha = 1F
                    else
                        imgProfile.alpha = 0.6F
                }
            }
        }


    }
}
