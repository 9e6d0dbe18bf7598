/*
 * Binds a video player inside each pager page to that page's media and destroys the player before
 * the page is removed.
 */
package com.ralvotro.nuivideoplayer.ui.item

import android.view.View
import android.view.ViewGroup

import com.ralvotro.nuicore.data.media.NUIMedia
import com.ralvotro.nuicore.ui.viewpager.viewpageritem.NUIViewpagerItem
import com.ralvotro.nuivideoplayer.ui.NUIVideoPlayerViewLite

abstract class NUIVideoViewpagerItem(dataClassName: String, viewLayoutId: Int) :
    NUIViewpagerItem(dataClassName, viewLayoutId) {

    override fun bindView(view: View, data: Any) {
        // Pages whose data yields no media are left without media.
        if (getMediaFile(data) != null) {
            getVideoPlayer(view).setMedia(
                getMediaFile(data),
                getMediaFile(data)!!.isLocal
            )
        }
    }

    override fun preDestroyItem(
        parent: ViewGroup,
        itemView: View,
        data: Any,
        pagerItem: NUIViewpagerItem
    ) {
        super.preDestroyItem(parent, itemView, data, pagerItem)
        // Runs after the parent's cleanup, so the player is destroyed last, while its view is
        // still reachable.
        getVideoPlayer(itemView).destroy()
    }

    abstract fun getMediaFile(data: Any) : NUIMedia?
    abstract fun getVideoPlayer(view: View) : NUIVideoPlayerViewLite

}
