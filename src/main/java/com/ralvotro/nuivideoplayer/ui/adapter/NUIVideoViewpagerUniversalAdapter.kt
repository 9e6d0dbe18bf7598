/*
 * Pager adapter that records a player ID for each video page as it is created and starts only that
 * player when its page is selected. postItemInitiate stores position-to-ID entries, preItemDestroy
 * drops them, and the page listener registered at construction first stops every player through
 * NUIVideoPlaylistManager and then, if autoPlay is set, starts the selected page's player.
 * Subclasses react to selection by overriding onPageChange.
 */
package com.ralvotro.nuivideoplayer.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.ralvotro.nuicore.ui.viewpager.adapter.NUIViewPagerUniversalAdapter
import com.ralvotro.nuicore.ui.viewpager.viewpageritem.NUIViewpagerItem
import com.ralvotro.nuicore.ui.viewpager.viewpageritem.NUIViewpagerItemRepo
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuivideoplayer.NUIVideoPlaylistManager
import com.ralvotro.nuivideoplayer.ui.item.NUIVideoViewpagerItem

open class NUIVideoViewpagerUniversalAdapter(private val viewPager: ViewPager,
                                             viewpagerItemRepo: NUIViewpagerItemRepo ,
                                             var autoPlay :Boolean = false)
    : NUIViewPagerUniversalAdapter(viewPager,viewpagerItemRepo) {

    private var pageChangeListener : ViewPager.OnPageChangeListener? = null
    /**
     * Holds entries only for pages whose views currently exist and whose media file is not an
     * image.
     */
    private val playerIDHashMap = HashMap<Int, String>()


    init {
        addPageChangeListener()
    }

    override fun postItemInitiate(container: ViewGroup, itemView: View, position: Int, pagerItem: NUIViewpagerItem) {
        super.postItemInitiate(container, itemView, position, pagerItem)
        if(pagerItem is NUIVideoViewpagerItem){
            if(pagerItem.getMediaFile(getData(position)) != null){
                // Image media has no player, so only video pages get an entry.
                if(!pagerItem.getMediaFile(getData(position))!!.isImage())
                    playerIDHashMap.put(position,pagerItem.getVideoPlayer(itemView).playerID)
            }

        }
    }

    override fun preItemDestroy(container: ViewGroup, itemView: View, position: Int, pagerItem: NUIViewpagerItem) {
        super.preItemDestroy(container, itemView, position, pagerItem)
        if(pagerItem is NUIVideoViewpagerItem){
            // Dropping the entry keeps a destroyed page's player ID from being started later.
            playerIDHashMap.remove(position)
        }
    }

    private fun addPageChangeListener(){
        if(this.pageChangeListener!= null) viewPager.removeOnPageChangeListener(this.pageChangeListener!!)
        viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // The subclass hook runs before playback changes, and count is the adapter's
                // current page total.
                onPageChange(position,count)
                playCurrentPosition(position)
            }

        })
    }


    /**
     * Empty by default, so overriding it changes nothing else in the adapter.
     */
    open fun onPageChange(position: Int,totalCount:Int){

    }


    private fun playCurrentPosition(position: Int){
        // Players stop on every selection even with autoPlay off, so swiping away always halts the
        // previous video.
        NUIVideoPlaylistManager.get().stopAllPlayers()
        if(autoPlay){
            log("Pager video view autoplay at position : $position")
            val pagerItem  = getViewpagerItemFromPosition(position)
            if(pagerItem is NUIVideoViewpagerItem){
                // A position with no entry, such as an image page or a page without a view, starts
                // nothing.
                if(playerIDHashMap[position] != null)
                    NUIVideoPlaylistManager.get().startPlayer(playerIDHashMap[position]!!)
            }
        }
    }

}
