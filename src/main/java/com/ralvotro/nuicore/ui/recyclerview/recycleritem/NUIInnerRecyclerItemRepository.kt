/*
 * A process-wide repository for the library's built-in lists. Both registration hooks are empty.
 * One shared instance is created when the companion loads.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritem

import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItemRepository

/**
 * The repository of nuicore's own lists (string, selection, app chooser, number picker), whose
 * items NUIRecyclerItemRepository registers itself.
 */
class NUIInnerRecyclerItemRepository : NUIRecyclerItemRepository() {

    override fun initializeAllRecyclerItems() {}

    override fun initializeAllDisabledReyclingDataClass() {}

    companion object {
        @JvmField
        val instance = NUIInnerRecyclerItemRepository()

        fun getInstance(): NUIInnerRecyclerItemRepository = instance
    }
}
