/*
 * Binds a dealership outlet row in a recycler list: name, address, distance from the device's last
 * known location, which service sections to show, and a ripple click target. The adapter calls
 * getViewHolder to inflate the row, and bindValue fills it for each MoreListingDealership item,
 * ignoring any other type. The distance is computed on a background thread and written back on the
 * UI thread. A click hands the item and its position back to the adapter's onItemClickListener.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.MoreListingDealership
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.LocationUtil
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.formatToDecimalsAndCommas
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RecyclerItemMoreListingDealership : NUIRecyclerItem(MoreListingDealership::class.java.name, R.layout.listitem_more_listing_dealership) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Returns the item as its own id only when it is a String, so a MoreListingDealership passed
     * here yields null.
     */
    override fun getUniqueId(data: Any): String? {
        return if(data is String){
            data
        } else{
            null
        }
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        override var bottomMarginDp: Float = 1.5f
        override var middleMarginDp: Float = 1.5f

        var tvDealerName = view.findViewById<AppTextView>(com.ralvivia.HondaTouch.prod.R.id.tvDealerName)
        var tvAddress = view.findViewById<AppTextView>(com.ralvivia.HondaTouch.prod.R.id.tvAddress)
        var tvKilometres = view.findViewById<AppTextView>(com.ralvivia.HondaTouch.prod.R.id.tvKilometres)

        /**
         * Section rows for sales, service and body-and-paint, switched on or off per dealer in
         * bindValue.
         */
        var salesContainer : LinearLayout = view.findViewById(R.id.salesContainer)
        var serviceContainer : LinearLayout = view.findViewById(R.id.serviceContainer)
        var bodyAndPaintContainer : LinearLayout = view.findViewById(R.id.bodyAndPaintContainer)

        /**
         * Looks up the same skeletal_layout view that init assigns to skeletalView, so the ripple
         * background and click listener land on that view.
         */
        var mainContainer : View = view.findViewById(R.id.skeletal_layout)

        init {
            skeletalView = view.findViewById(R.id.skeletal_layout)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if(data is MoreListingDealership) {
                tvDealerName.text = data.dealer.dealerName
                tvAddress.text = data.outlet.dealerAddress
                // Cleared first so a reused holder does not show the previous dealer's distance
                // while the new one is computed.
                tvKilometres.text = ""

                val lastLocation = LocationUtil.getLastLocation(itemView.context)
                if(lastLocation != null) {
                    // The distance is computed on a background thread and only the text update is
                    // posted back with uiThread, because views may only be touched on the main
                    // thread.
                    doAsync {
                        val distance = formatToDecimalsAndCommas(data.outlet.calculatedDistanceKM(lastLocation),2)
                        uiThread {
                            tvKilometres.text = distance
                        }
                    }
                } else {
                    // With no last known location there is nothing to measure from, so a fixed
                    // placeholder is shown instead of a number.
                    tvKilometres.text = "N/A"
                }

                // Each section's visibility comes from the matching flag on the dealer, so a
                // dealer without sales has no sales row.
                salesContainer.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(data.dealer.hasSales())
                serviceContainer.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(data.dealer.hasService())
                bodyAndPaintContainer.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(data.dealer.hasBodyPaint())

                mainContainer.background = NUIRippleUtil.getRippleButtonDrawable(itemView.context, ContextCompat.getColor(itemView.context, R.color.white), ContextCompat.getColor(itemView.context, R.color.grayLineColor))
                mainContainer.setOnClickListener {
                    // The "normal" tag travels with the item and position so the adapter's
                    // listener can tell this click apart from others.
                    adapter.onItemClickListener(data, position, "normal")
                }
            }
        }
    }
}
