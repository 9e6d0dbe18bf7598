/*
 * Shows the total selling price of a pre-booking along with its location area text. Binding
 * formats a positive price with thousands separators and two decimals, prefixed with "RM". A price
 * of zero or less shows "RM 0.00". The location area is copied into its text view unchanged.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PreBookTotalSellingPriceQuestion
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

import java.text.DecimalFormat

class RecyclerItemPreBookTotalSellingPrice : NUIRecyclerItem(PreBookTotalSellingPriceQuestion::class.java.name,R.layout.listitem_prebook_total_selling_price) {

    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else null
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(inflateView(parent, parent.context).also { setRecyclerLayoutParams(it) })
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        val preBookTotalPrice: AppTextView = view.findViewById(R.id.pre_book_total_price)
        val penisularText: AppTextView = view.findViewById(R.id.penisular_text)
        init {
            skeletalView = view.findViewById(R.id.prebook_total_selling_price_skeletal_layout)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {

            if(data is PreBookTotalSellingPriceQuestion){
                // Zero and negative prices both fall through to the fixed "RM 0.00" text.
                if(data.price > 0){
                    // Pattern example: 1234567.5 formats as "1,234,567.50". Because the integer
                    // part uses only optional digits, 0.5 formats as ".50".
                    val formatter = DecimalFormat("#,###.00")
                    try {
                        val formattedNumber = formatter.format(data.price)

                        preBookTotalPrice.text = "RM $formattedNumber"
                    } catch (e: Exception) {
                        // Any exception thrown while formatting replaces the price with this
                        // literal text instead of propagating.
                        preBookTotalPrice.text = "Invalid number"
                    }
                }else{
                    preBookTotalPrice.text = "RM 0.00"
                }

                // Set whether or not the price branch succeeded.
                penisularText.text = data.locationArea
            }

        }
    }
}
