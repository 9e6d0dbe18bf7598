package com.ralvotro.nuivideoplayer.interf

import androidx.recyclerview.widget.RecyclerView

import com.ralvotro.nuicore.interf.NUIWithListLoading
import com.ralvotro.nuivideoplayer.ui.adapter.NUIVideoRecyclerViewAdapter

interface NUIWithVideoListLoading <D,C> : NUIWithListLoading<D,C> {


    /**
     * An adapter is attached only when scrollView is a RecyclerView. For any other view nothing is
     * set up.
     */
    override fun setupAdapter(){
        var scrollView = this.scrollView
        if(scrollView is RecyclerView){
            var rv = scrollView
            adapter = object : NUIVideoRecyclerViewAdapter<C>(rv, 1, recyclerItemRepo) {
                override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                    this@NUIWithVideoListLoading.onItemClick(data, position, clickType)
                }

                override fun onSwipeRefresh() {
                    this@NUIWithVideoListLoading.onSwipeRefresh()
                }

                @Suppress("UNCHECKED_CAST")
                override fun onPagenationLoad(cursor: Any?) {
                    // Type erasure makes this cast unchecked. A cursor that is not really a C does
                    // not fail here, only later where it is used as C.
                    this@NUIWithVideoListLoading.onPagenationLoad(cursor as C)
                }
            }
            rv.adapter = adapter
            rv.layoutManager = getListLayoutManager(rv.context)
            adapter.enableBottomLoad(canPagenationLoad())
            adapter.enableSwipeRefresh(canSwipeRefresh())
        }

    }

}
