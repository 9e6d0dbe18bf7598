/*
 * Shows a plain string as a tappable text row. The holder marks the skeletalLayout view as its
 * skeleton, and each bind gives that same view a ripple background and a click handler that
 * reports the string, its position and the tag "normal" to the adapter.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIRippleUtil

class RecyclerItemString : NUIRecyclerItem(String::class.java.name, R.layout.listitem_string) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * The string itself is the id, so two equal strings in one list share an id; any other data
     * gets no id.
     */
    override fun getUniqueId(data: Any): String? {
        if (data is String) {
            return data
        }
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        var tvName = view.findViewById<TextView>(com.ralvivia.HondaTouch.prod.R.id.tvName)
        var container = view.findViewById<View>(R.id.skeletalLayout)

        init{
            setSkeletalView(view.findViewById(R.id.skeletalLayout))
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is String) {
                // The ripple drawable is built anew on every bind rather than once per holder.
                container.background = NUIRippleUtil.getRippleButtonDrawable(itemView.context, R.color.nui_transparent, R.color.nui_transparent_light_background)
                container.setOnClickListener {
                    adapter.onItemClickListener(data, position, "normal")
                }
                // Non-string data skips this block, so a recycled row keeps its previous text and
                // listener.
                tvName.text = data
            }
        }
    }
}
