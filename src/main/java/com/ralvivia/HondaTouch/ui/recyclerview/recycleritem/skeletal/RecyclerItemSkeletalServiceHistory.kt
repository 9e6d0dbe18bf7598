/*
 * Supplies a placeholder row for the service history list: getViewHolder inflates the skeletal
 * layout, passes it through setRecyclerLayoutParams and wraps it in a ViewHolder that registers
 * the skeletalLayout view and binds no data.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem.skeletal

import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

class RecyclerItemSkeletalServiceHistory : NUIRecyclerItem(
    SkeletalServiceHistory::class.java.name, R.layout.listitem_service_history_skeletal
) {

    /**
     * Never instantiated here; only its class name is used, as the type name handed to the
     * NUIRecyclerItem constructor.
     */
    class SkeletalServiceHistory

    inner class ViewHolder(val view: View): NUIRecyclerViewHolder(view) {

        init {
            // Runs once per holder, at construction, so the skeletal view is registered before any
            // bind call.
            setSkeletalView(view.findViewById<View>(R.id.skeletalLayout))
        }

        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
        }
    }

    override fun getUniqueId(data: Any): String? {
        // Returns null for any data, so rows of this item carry no identifier.
        return null
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val inflatedView = inflateView(parent, parent.context)
        setRecyclerLayoutParams(inflatedView)
        return ViewHolder(inflatedView)
    }
}
