/*
 * Draws one pre-booked car accessory as a selectable card in a horizontal list. getViewHolder
 * inflates the horizontal-radio layout without setting extra layout params. bindValue fills the
 * title and price from a PreBookCarAccessory, styles the card with toggleRadio according to
 * isSelected and forwards card clicks to the adapter. The holder keeps no selection state, so the
 * card's look changes only when the item is bound again.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.preBook.PreBookCarAccessory
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIRippleUtil

class RecyclerItemPreBookAccessory : NUIRecyclerItem(
    PreBookCarAccessory::class.java.name,
    R.layout.listitem_horizontal_radio
) {
    /**
     * Only String data gets an id, which is the string itself. A PreBookCarAccessory returns null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String)
            data
        else
            null
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val view = inflateView(parent, context)
        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        /**
         * Kotlin runs init blocks and property initializers in declaration order, so this runs
         * before the lookups below; it only needs the constructor's view.
         */
        init {
            this.skeletalView = view.findViewById(R.id.horizontal_radio_skeletal_layout)
        }

        val accessoryTitle = view.findViewById<AppTextView>(R.id.accessory_title)
        val accessoryPrice = view.findViewById<AppTextView>(R.id.accessory_price)
        val accessoryContainer = view.findViewById<CardView>(R.id.accessory_container)

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            when (data) {
                is PreBookCarAccessory -> {
                    accessoryTitle.text = data.description
                    // The price is shown through plain toString, with no formatting or currency.
                    accessoryPrice.text = data.retailPrice.toString()
                    toggleRadio(view.context, data.isSelected)
                    // The listener is replaced on every bind, so the captured data and position
                    // always match the current item. "edit" is passed to the adapter as the third
                    // argument.
                    accessoryContainer.setOnClickListener {
                        adapter.onItemClickListener(data, position, "edit")
                    }
                }
            }
        }

        /**
         * Both branches set the background and both text colors, so a recycled card shows no
         * styling from its previous item. Selected cards get a fixed right-to-left gradient with
         * white text, and unselected cards get a ripple drawable built from resource colors.
         */
        private fun toggleRadio(context: Context, selected: Boolean) {
            if (selected) {
                accessoryContainer.background = NUIRippleUtil.getGradientDrawable(
                    Color.parseColor("#CC3333"),
                    Color.parseColor("#E63B50"),
                    70f,
                    0,
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
                accessoryTitle.setTextColor(Color.parseColor("#ffffff"))
                accessoryPrice.setTextColor(Color.parseColor("#ffffff"))
            } else {
                accessoryContainer.background = NUIRippleUtil.getRippleButtonDrawable(
                    context,
                    ContextCompat.getColor(context, R.color.backgroundLight),
                    ContextCompat.getColor(context, R.color.grayLineColor),
                    70f
                )
                accessoryTitle.setTextColor(ContextCompat.getColor(context, R.color.textLabelGray))
                accessoryPrice.setTextColor(ContextCompat.getColor(context, R.color.textDescriptionColor))
            }
        }
    }


}
