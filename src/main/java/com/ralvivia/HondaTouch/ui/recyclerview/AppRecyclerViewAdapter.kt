/*
 * Specializes NUIUniversalRecyclerViewAdapter by handing it a new AppRecyclerItemRepo of its own
 * and supplying a dark swipe-refresh model as the top load model.
 */
package com.ralvivia.HondaTouch.ui.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemSwipeRefreshDarkModel
import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemSwipeRefreshModel

/**
 * App Recyclerview Adapter
 *
 * This class is created to implement NUIUniversalRecyclerViewAdapter
 *
 **/
open class AppRecyclerViewAdapter<C>(recyclerView: RecyclerView, orientation: Int) : NUIUniversalRecyclerViewAdapter<C>(recyclerView, orientation, AppRecyclerItemRepo()) {
    /**
     * Returns a new dark model object on each call. Its type is accepted where the base asks for a
     * NUIRecyclerItemSwipeRefreshModel, so the signature stays the same.
     */
    override fun getTopLoadModel(): NUIRecyclerItemSwipeRefreshModel {
        return NUIRecyclerItemSwipeRefreshDarkModel()
    }
}
