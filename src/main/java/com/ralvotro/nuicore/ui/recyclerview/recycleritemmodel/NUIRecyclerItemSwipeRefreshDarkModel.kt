/*
 * Open subclass of NUIRecyclerItemSwipeRefreshModel that adds no members and differs only by its
 * type.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel

open class NUIRecyclerItemSwipeRefreshDarkModel:NUIRecyclerItemSwipeRefreshModel()
