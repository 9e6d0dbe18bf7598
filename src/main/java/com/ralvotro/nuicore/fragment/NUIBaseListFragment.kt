/*
 * Base for list screens that holds the current items, an adapter and an optional keyword, and
 * calls setupAdapter during preInitialize so it runs before initialize.
 */
package com.ralvotro.nuicore.fragment

import android.view.View

import com.ralvotro.nuicore.interf.NUIWithListLoading
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

abstract class NUIBaseListFragment<D, C> : NUIBaseFragment(), NUIWithListLoading<D, C> {

    override var currentList: ArrayList<D> = arrayListOf()
    override lateinit var adapter: NUIUniversalRecyclerViewAdapter<C>
    override var keyword: String? = null

    override fun preInitialize(view: View) {
        super.preInitialize(view)
        setupAdapter()
    }
}
