package com.ralvotro.nuicore.activity

import com.ralvotro.nuicore.interf.NUIWithListLoading
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

/**
 * The generic {@link Activity} implementation
 * related with Recycler View
 *
 * @param D The model of the data
 * @param C The class of Content Holder
 */
abstract class NUIBaseListActivity<D, C> : NUIBaseActivity(),
                                           NUIWithListLoading<D, C> {

    // ==========================================================
    // PROPERTIES (implement NUIWithListLoading Interface)
    override lateinit var adapter : NUIUniversalRecyclerViewAdapter<C>

    override var keyword: String? = null
    /**
     * Starts empty rather than null.
     */
    override var currentList : ArrayList<D> = arrayListOf()

    /**
     * adapter is lateinit and throws if read before it is assigned, so setupAdapter() runs before
     * the base preInitialize().
     */
    override fun preInitialize() {
        setupAdapter()
        super.preInitialize()
    }
}
