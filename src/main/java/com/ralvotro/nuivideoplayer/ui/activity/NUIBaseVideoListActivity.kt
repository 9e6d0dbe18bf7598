/*
 * Base activity that holds the list state required by NUIWithVideoListLoading (adapter, search
 * keyword, loaded items) and calls setupAdapter before the parent's preInitialize runs.
 */
package com.ralvotro.nuivideoplayer.ui.activity

import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuivideoplayer.interf.NUIWithVideoListLoading

abstract class NUIBaseVideoListActivity<D, C> : NUIBaseActivity(), NUIWithVideoListLoading<D,C> {

    override lateinit var adapter: NUIUniversalRecyclerViewAdapter<C>
    override var keyword: String? = null
    override var currentList: ArrayList<D> = ArrayList()

    override fun preInitialize() {
        setupAdapter()
        super.preInitialize()
    }
}
