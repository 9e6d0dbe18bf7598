/*
 * Supplies a placeholder row for the service log list. The item passes the nested Skeletal class
 * name and the listitem_service_log_skeletal layout to its base class. Its holder hands the
 * lytSkeletal view to the base holder's skeletalView and binds no data.
 */
package com.braratra.istudio.iweb.ui.recycleritem

import android.view.View
import android.view.ViewGroup
import com.braratra.istudio.iweb.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

class IWebRIServiceLogSkeletal : NUIRecyclerItem(Skeletal::class.java.name, R.layout.listitem_service_log_skeletal) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(inflateView(parent, parent.context))
    }

    /**
     * Placeholder rows have no identity, so every data value gets null.
     */
    override fun getUniqueId(data: Any): String? {
        return null
    }

    inner class ViewHolder(view: View) : NUIRecyclerViewHolder(view) {

        override var topMarginDp: Float = 10F
        override var rightMarginDp: Float = 5F
        override var bottomMarginDp: Float = 10F
        override var leftMarginDp: Float = 5F
        override var middleMarginDp: Float = 10F

        init {
            // The cast requires lytSkeletal in the layout to be an NUISkeletalLoadingView.
            skeletalView = view.findViewById<View>(R.id.lytSkeletal) as NUISkeletalLoadingView
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // Do nothing
        }
    }

    /**
     * Has no members; only its class name is used, as this item's first constructor argument.
     */
    class Skeletal
}
