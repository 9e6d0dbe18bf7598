/*
 * Draws a placeholder row for empty states. getViewHolder inflates the placeholder layout and
 * applies the recycler layout params. The holder copies a PlaceHolder's title, description and
 * image into the AppEmptyView found at lytEmpty, and PlaceHolder is the plain data object that
 * callers put into the list.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppEmptyView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemPlaceHolder : NUIRecyclerItem(
        PlaceHolder::class.java.name,
        R.layout.listitem_placeholder
) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val view = inflateView(parent, context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Only String data gets an id, which is the string itself. A PlaceHolder instance, the type
     * that bindValue draws, returns null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String)
            data
        else
            null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        var emptyView = view.findViewById<AppEmptyView>(R.id.lytEmpty)
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // Data of any other type matches no branch, so the recycled view keeps whatever it
            // showed at its last bind.
            when (data) {
                is PlaceHolder -> {
                    emptyView.setTitle(data.title)
                    emptyView.setDescription(data.desc)
                    emptyView.setEmptyImage(data.image)
                }
            }
        }
    }

    class PlaceHolder(
            val title: String,
            val desc: String,
            val image: Int?
    )
}
