/*
 * Binds a video player inside each list row to that row's media and tears the player down when the
 * row is recycled.
 */
package com.ralvotro.nuivideoplayer.ui.item

import android.view.View

import com.ralvotro.nuicore.data.media.NUIMedia
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuivideoplayer.ui.NUIVideoPlayerViewLite

abstract class NUIVideoRecyclerViewHolder(view: View) : NUIRecyclerViewHolder(view) {

    /**
     * The player must learn its row view and the recycler view before any media is set. Rows whose
     * data yields no media keep their player without media.
     */
    override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
        // Call this first
        getVideoPlayer().setRecyclerItemView(itemView, adapter.recyclerView)
        // Then call this
        if (getMediaFile(data) != null) {
            log("Setting video player at position : $position")
            // getMediaFile is called again for each use here, so it must return the same object
            // for a given data item or the null check above no longer covers the non-null
            // assertion.
            getVideoPlayer().setMedia(
                getMediaFile(data),
                getMediaFile(data)!!.isLocal
            )
        }
    }

    override fun onPreViewRecycled() {
        super.onPreViewRecycled()
        // Each recycled row destroys its player before the holder is bound to another position.
        getVideoPlayer().destroy()
    }

    abstract fun getMediaFile(data: Any) : NUIMedia?
    abstract fun getVideoPlayer() : NUIVideoPlayerViewLite

}
