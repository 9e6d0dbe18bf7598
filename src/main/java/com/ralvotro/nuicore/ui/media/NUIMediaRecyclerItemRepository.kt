/*
 * Registers the two recycler items of the media grid, the file cell and its skeletal placeholder.
 * No data class is excluded from recycling.
 */
package com.ralvotro.nuicore.ui.media

import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItemRepository

/**
 * The items of the file selection grid: media files and their skeletal placeholders.
 */
class NUIMediaRecyclerItemRepository : NUIRecyclerItemRepository() {

    override fun initializeAllRecyclerItems() {
        registerRecyclerItem(NUIRecyclerItemMediaFile())
        registerRecyclerItem(NUIRecyclerItemMediaSkeletal())
    }

    /**
     * The hook is left empty, so no data class is excluded.
     */
    override fun initializeAllDisabledReyclingDataClass() {}
}
