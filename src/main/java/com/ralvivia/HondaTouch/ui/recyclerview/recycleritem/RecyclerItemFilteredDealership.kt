/*
 * Binds one dealership row in a recycler list. The item type is keyed by the
 * SelectDealershipDealer class name, and getViewHolder inflates the row layout and wraps it in
 * ViewHolder. ViewHolder.bindValue fills in the name, the address, a status badge and the
 * distance. The badge depends on isLastVisited, on slotLeft and on whether the adapter's
 * checkedDataHash holds the key "pudOnly". The distance is worked out on a background thread from
 * the last known location and then written on the UI thread, and a tap hands the item back to the
 * adapter's onItemClickListener.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SelectDealershipDealer
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.LocationUtil
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.formatToDecimalsAndCommas
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class RecyclerItemFilteredDealership : NUIRecyclerItem(SelectDealershipDealer::class.java.name, R.layout.listitem_filtered_dealership) {
    /**
     * Only String data gets an id, and that id is the string itself; any other value, including a
     * SelectDealershipDealer, returns null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else null
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context: Context = parent.context
        val view = inflateView(parent, context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        /**
         * These override the base holder's bottom and middle spacing values, in dp.
         */
        override var bottomMarginDp = 1.5f
        override var middleMarginDp = 1.5f
        var dealershipContainer: NUIDividerLinearLayout = view.findViewById(R.id.lytLinearContent)
        var slotLeftText: AppTextView = view.findViewById(R.id.dealershipUnitsLeft)

        /**
         * Data that is not a SelectDealershipDealer is ignored, so the row keeps whatever it
         * showed before.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is SelectDealershipDealer) {
                view.findViewById<AppTextView>(R.id.dealershipDealerName).text = data.dealer.dealerName

                // Last-visited wins over the slot count, so a dealer with isLastVisited shows "
                // LAST VISITED" even when slotLeft is 0. Every branch below also sets the four
                // text views back to full opacity, so a reused row is always fully opaque.
                if(data.isLastVisited){
                    slotLeftText.visibility = View.VISIBLE
                    slotLeftText.text =" LAST VISITED"
                    view.findViewById<AppTextView>(R.id.dealershipDealerName).alpha = 1.0f
                    view.findViewById<AppTextView>(R.id.dealershipAddress).alpha = 1.0f
                    view.findViewById<AppTextView>(R.id.dealershipDistance).alpha = 1.0f
                    view.findViewById<AppTextView>(R.id.tvDistanceKm).alpha = 1.0f
                }
                else{
                    // A null or -1 slotLeft means no count to show, so the badge is hidden.
                    if (data.slotLeft == null || data.slotLeft == -1) {
                        slotLeftText.visibility = View.GONE

                        view.findViewById<AppTextView>(R.id.dealershipDealerName).alpha = 1.0f
                        view.findViewById<AppTextView>(R.id.dealershipAddress).alpha = 1.0f
                        view.findViewById<AppTextView>(R.id.dealershipDistance).alpha = 1.0f
                        view.findViewById<AppTextView>(R.id.tvDistanceKm).alpha = 1.0f
                    } else if (data.slotLeft!! > 0) {
                        slotLeftText.visibility = View.VISIBLE
                        slotLeftText.text =" " +  data.slotLeft.toString() + " SLOT LEFT"

                        view.findViewById<AppTextView>(R.id.dealershipDealerName).alpha = 1.0f
                        view.findViewById<AppTextView>(R.id.dealershipAddress).alpha = 1.0f
                        view.findViewById<AppTextView>(R.id.dealershipDistance).alpha = 1.0f
                        view.findViewById<AppTextView>(R.id.tvDistanceKm).alpha = 1.0f
                    } else {
                        // This covers 0 and negatives other than -1, such as -2. " NO STOCK"
                        // appears only when the adapter's checked data holds "pudOnly"; otherwise
                        // the badge is hidden.
                        if (adapter.checkedDataHash.containsKey("pudOnly")) {

                            slotLeftText.visibility = View.VISIBLE
                            slotLeftText.text = " NO STOCK"

                            view.findViewById<AppTextView>(R.id.dealershipDealerName).alpha = 1.0f
                            view.findViewById<AppTextView>(R.id.dealershipAddress).alpha = 1.0f
                            view.findViewById<AppTextView>(R.id.dealershipDistance).alpha = 1.0f
                            view.findViewById<AppTextView>(R.id.tvDistanceKm).alpha = 1.0f
                        } else {
                            // The text is cleared as well as hidden, so a reused row keeps no old
                            // badge text.
                            slotLeftText.text = ""
                            slotLeftText.visibility = View.GONE

                            view.findViewById<AppTextView>(R.id.dealershipDealerName).alpha = 1.0f
                            view.findViewById<AppTextView>(R.id.dealershipAddress).alpha = 1.0f
                            view.findViewById<AppTextView>(R.id.dealershipDistance).alpha = 1.0f
                            view.findViewById<AppTextView>(R.id.tvDistanceKm).alpha = 1.0f
                        }
                    }
                }


                view.findViewById<AppTextView>(R.id.dealershipAddress).text = data.outlet.dealerAddress

                // The distance is blanked before the lookup, so a reused row does not show the
                // previous dealer's distance while the new one is computed.
                view.findViewById<AppTextView>(R.id.dealershipDistance).text = ""

                // With no last known location, no background work is started and the row shows
                // "N/A" at once.
                LocationUtil.getLastLocation(itemView.context)?.let { lastLocation ->
                    doAsync {
                        // The distance is formatted to 2 decimals off the main thread; only the
                        // text assignment is posted back to the UI thread.
                        val sDistance = formatToDecimalsAndCommas((data as SelectDealershipDealer).outlet.calculatedDistanceKM(lastLocation), 2)

                        uiThread {
                            view.findViewById<AppTextView>(R.id.dealershipDistance).text = sDistance
                        }
                    }
                } ?: run {
                    view.findViewById<AppTextView>(R.id.dealershipDistance).text = "N/A"
                }

                // The ripple goes from transparent to the pressed colour, and it is rebuilt on
                // every bind.
                dealershipContainer.background = NUIRippleUtil.getRippleButtonDrawable(view.context, ContextCompat.getColor(view.context, R.color.transparent), ContextCompat.getColor(view.context, R.color.transparentPressed))
                dealershipContainer.setOnClickListener {
                    // The position passed here is the one captured at bind time, with the tag
                    // "normal".
                    adapter.onItemClickListener(data, position, "normal")
                }
            }

        }

    }
}
