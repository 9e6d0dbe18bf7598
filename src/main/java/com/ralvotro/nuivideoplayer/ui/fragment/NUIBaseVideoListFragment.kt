/*
 * Gives video list screens a base fragment that holds the search keyword, the loaded items and the
 * list adapter, and builds the adapter during pre-initialization.
 */
package com.ralvotro.nuivideoplayer.ui.fragment

import android.view.View

import com.ralvotro.nuicore.fragment.NUIBaseFragment
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuivideoplayer.interf.NUIWithVideoListLoading

abstract class NUIBaseVideoListFragment<D, C> : NUIBaseFragment(), NUIWithVideoListLoading<D, C> {

    override var keyword: String? = null
    override var currentList = ArrayList<D>()
    /**
     * Stays unset until setupAdapter assigns it, so any read before preInitialize has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var adapter: NUIUniversalRecyclerViewAdapter<C>

    override fun preInitialize(view: View) {
        // The base setup runs first, then the adapter is built.
        super.preInitialize(view)
        setupAdapter()
    }

}
