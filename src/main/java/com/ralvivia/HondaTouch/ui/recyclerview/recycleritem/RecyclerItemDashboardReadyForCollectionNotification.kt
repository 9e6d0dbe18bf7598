/*
 * Renders a dashboard card for a DashboardReadyForCollectionNotification. getViewHolder inflates
 * the layout, applies the recycler layout params and wraps the view in ViewHolder. bindValue shows
 * the car plate number and sends taps back through the adapter's onItemClickListener with the
 * bound item and its position: the dismiss button reports "delete" and the card itself reports
 * "normal". getUniqueId keys items by plate number, so two notifications with the same plate get
 * the same id.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.DashboardReadyForCollectionNotification
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemDashboardReadyForCollectionNotification :
    NUIRecyclerItem(DashboardReadyForCollectionNotification::class.java.name, R.layout.listitem_dashboard_readyforcollection_notification) {
    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        init {
            skeletalView = view.findViewById(R.id.skeletalLayout)
        }

        /**
         * These override the base holder's margin values, in dp; this card has a 10dp middle gap,
         * 5dp left, right and bottom margins, and 2dp on top.
         */
        override var topMarginDp = 2f
        override var bottomMarginDp = 5f
        override var middleMarginDp = 10f
        override var leftMarginDp = 5f
        override var rightMarginDp = 5f

        var tvCarPlateNo = view.findViewById<AppTextView>(R.id.tvCarPlateNo)
        var btnDismiss = view.findViewById<NUIRippleImageButton>(com.ralvivia.HondaTouch.prod.R.id.btnDismiss)
        var mainCardView = view.findViewById<View>(R.id.skeletalLayout)

        /**
         * Data of any other type is ignored and the views keep whatever they showed before.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is DashboardReadyForCollectionNotification) {
                mainCardView.background = ViewUtil.getTransparentButtonBackground(itemView.context, 22)
                tvCarPlateNo.text = data.carPlateNo

                // The action string tells the adapter's listener which control was tapped
                btnDismiss.setOnClickListener {
                    adapter.onItemClickListener(data, position, "delete")
                }

                // Both listeners are replaced on every bind, so a recycled holder reports the
                // current item and the position captured at this bind.
                mainCardView.setOnClickListener {
                    adapter.onItemClickListener(data, position, "normal")
                }
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    override fun getUniqueId(data: Any): String? {
        // The plate number serves as the id; any other data type yields null.
        if (data is DashboardReadyForCollectionNotification) return data.carPlateNo
        return null
    }
}
