/*
 * Base recycler adapter that links scrolling to video playback through the shared
 * NUIVideoPlaylistManager singleton. Construction registers one scroll listener. Every scroll
 * delta and every return to the idle state asks the manager to play or pause players within this
 * adapter's recyclerView, passing true while the list moves and false once it settles.
 */
package com.ralvotro.nuivideoplayer.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItemRepository
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuivideoplayer.NUIVideoPlaylistManager

abstract class NUIVideoRecyclerViewAdapter<C>(recyclerView:RecyclerView,
                                              orientation: Int,
                                              recyclerItemsRepo: NUIRecyclerItemRepository
) : NUIUniversalRecyclerViewAdapter<C>(recyclerView, orientation, recyclerItemsRepo) {


    init {
        addScrollListener()
    }


    /**
     * Each call registers another listener, and init calls it once.
     */
    fun addScrollListener(){
        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Uses the adapter's own recyclerView instead of the callback parameter.
                    NUIVideoPlaylistManager.get().playOrPauseFromList(this@NUIVideoRecyclerViewAdapter.recyclerView,false)

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                NUIVideoPlaylistManager.get().playOrPauseFromList(this@NUIVideoRecyclerViewAdapter.recyclerView,true)
            }
        })
    }

}
