/*
 * Displays one selectable media file as a grid cell in the shared recycler adapter. The item
 * passes NUIFileWithSize's class name and the media layout to its base class, and it uses the file
 * path as each row's id. On each bind, the view holder reads the adapter's checkedDataHash and its
 * "sequence" list to show the selected state and the selection number. It loads the thumbnail with
 * Glide and sends taps and long presses back to the adapter's onItemClickListener. Before those
 * callbacks run, the holder makes sure the file's width and height have been read.
 */
package com.ralvotro.nuicore.ui.media

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.media.NUIFileWithSize
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class NUIRecyclerItemMediaFile : NUIRecyclerItem(NUIFileWithSize::class.java.name, R.layout.nui_listitem_media_item) {
    override fun getUniqueId(data: Any): String? {
        // The path is the id, so two entries with the same path count as one row; data that is not
        // a NUIFileWithSize gets no id.
        return if (data is NUIFileWithSize) data.path
        else null
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(inflateView(parent, parent.context))
    }

    inner class ViewHolder(itemView: View) : NUIRecyclerViewHolder(itemView) {
        val imgMedia: ImageView = itemView.findViewById(R.id.imgMedia)
        val imgVideo: ImageView = itemView.findViewById(R.id.imgVideo)

        val cbMedia: CheckBox = itemView.findViewById(R.id.cbMedia)
        val lytClick: View = itemView.findViewById(R.id.clickableCover)

        val lytCounter: View = itemView.findViewById(R.id.lytCounter)
        val tvCounter: TextView = itemView.findViewById(R.id.tvCounter)

        /**
         * Partial payload updates do nothing here, so checked state and counter change only
         * through a full bindValue.
         */
        override fun onChanged(
            payload: ArrayList<Any>,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is NUIFileWithSize) {
                // The checkbox only shows state and takes no input of its own; its checked value
                // comes from the adapter's checkedDataHash on every bind.
                cbMedia.isEnabled = false
                imgVideo.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(!data.isImage())
                // Dimensions not known yet: read them from the file
                if (data.width == 0 || data.height == 0 || data.width == -1 || data.height == -1) {
                    // Running this during bind means the size is usually known before any click
                    // handler reads it.
                    data.initSize(itemView.context)
                }

                // A row counts as selected when its path is a key in the adapter's
                // checkedDataHash.
                if (adapter.checkedDataHash.containsKey(data.path)) {
                    // The counter shows the 1-based position of this path in the "sequence" list,
                    // so a path at index 2 shows "3". A path missing from the list gives indexOf
                    // -1 and shows "0".
                    val sequenceHash = adapter.otherConfigHash["sequence"] as ArrayList<String>
                    lytCounter.visibility = View.VISIBLE
                    tvCounter.text = "${1 + sequenceHash.indexOf(data.path)}"
                    cbMedia.isChecked = true
                    // Selected rows get a transparent blue cover with a darker blue ripple.
                    lytClick.background = NUIRippleUtil.getRippleButtonDrawable(
                        itemView.context,
                        ContextCompat.getColor(itemView.context, R.color.nui_transparent_blue),
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.nui_transparent_blue_dark
                        )
                    )
                } else {
                    lytCounter.visibility = View.GONE
                    cbMedia.isChecked = false
                    // Unselected rows get a transparent cover with a light ripple, which clears
                    // any blue left over from a recycled holder.
                    lytClick.background = NUIRippleUtil.getRippleButtonDrawable(
                        itemView.context,
                        ContextCompat.getColor(itemView.context, R.color.nui_transparent),
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.nui_transparent_light_background
                        )
                    )
                }

                // The thumbnail is loaded from the file path each time the row binds.
                Glide.with(itemView.context)
                    .load(data.path)
                    .into(imgMedia)

                // The listener is replaced on every bind and captures this bind's data and
                // position. Both branches report "checkbox"; the else branch first reads the
                // missing size.
                lytClick.setOnClickListener {
                    if (data.width != 0 && data.height != 0 && data.width != -1 && data.height != -1) {
                        adapter.onItemClickListener(data, position, "checkbox")
                    } else {
                        data.initSize(itemView.context)
                        adapter.onItemClickListener(data, position, "checkbox")
                    }
                }

                // A long press reports "long" in the same way. Returning true consumes the event,
                // so no plain click follows it.
                lytClick.setOnLongClickListener {
                    if (data.width != 0 && data.height != 0 && data.width != -1 && data.height != -1) {
                        adapter.onItemClickListener(data, position, "long")
                    } else {
                        data.initSize(itemView.context)
                        adapter.onItemClickListener(data, position, "long")
                    }
                    true
                }
            }
        }
    }
}
