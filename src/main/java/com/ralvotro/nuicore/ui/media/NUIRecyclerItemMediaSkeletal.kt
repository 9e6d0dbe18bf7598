/*
 * Shows a placeholder row while media items load. The item passes the empty MediaSkeletal class's
 * name and the skeletal layout to its base class. Its view holder only finds the skeletal loading
 * view and stores it in the inherited skeletalView property. Binding and change callbacks do
 * nothing, so every placeholder row looks the same.
 */
package com.ralvotro.nuicore.ui.media

import android.view.View
import android.view.ViewGroup

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

class NUIRecyclerItemMediaSkeletal :
    NUIRecyclerItem(
        MediaSkeletal::class.java.name,
        R.layout.nui_listitem_media_skeletal
    ) {
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(inflateView(parent, parent.context))
    }

    override fun getUniqueId(data: Any): String? {
        // Placeholders have no identity, so every instance returns a null id.
        return null
    }

    inner class ViewHolder(itemView: View) : NUIRecyclerViewHolder(itemView) {
        init {
            skeletalView = itemView.findViewById<View>(R.id.lytNuiSkeletal) as NUISkeletalLoadingView
        }

        override fun onChanged(
            payload: ArrayList<Any>,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
        }
    }

    /**
     * Marker class with no members; its class name is what this item passes to its base class.
     */
    class MediaSkeletal
}
