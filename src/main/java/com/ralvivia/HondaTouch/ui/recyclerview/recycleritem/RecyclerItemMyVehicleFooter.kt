/*
 * Draws the last row of a vehicle list: one button with a dashed, outlined ripple background,
 * whose click is passed to the shared adapter listener with the tag "add". The item is built from
 * the MyVehicleFooter class name and the footer layout. getViewHolder inflates that layout,
 * applies the recycler layout params and wraps the view in ViewHolder. bindValue is then called on
 * that holder.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.MyVehicleFooter
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class RecyclerItemMyVehicleFooter : NUIRecyclerItem(MyVehicleFooter::class.java.name, R.layout.listitem_my_vehicle_footer) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val view = inflateView(parent, context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Only String data serves as its own id; any other object, including a MyVehicleFooter, gets
     * null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        /**
         * The footer has no top or middle spacing, 40dp on each side and 30dp below.
         */
        override var middleMarginDp: Float = 0f
        override var topMarginDp: Float = 0f
        override var leftMarginDp: Float = 40f
        override var rightMarginDp: Float = 40f
        override var bottomMarginDp: Float = 30f

        val addMyVehicleButton: NUIRippleButton = view.findViewById(R.id.add_new_vehicle_button)

        init {
            skeletalView = view.findViewById(R.id.vehicle_skeletal_layout)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {

            // The four sizes go through dp_to_px for the current density. The first stays a Float,
            // but the rest are cut down by toInt, so a converted 2.25px becomes 2px.
            addMyVehicleButton.background = NUIRippleUtil.getRippleButtonDashOutlineDrawable(
                view.context,
                Color.TRANSPARENT,
                ContextCompat.getColor(view.context, R.color.transparentPressed),
                ContextCompat.getColor(view.context, R.color.textLabelGray),
                NUIDisplayUtil.dp_to_px(20f, itemView.context),
                NUIDisplayUtil.dp_to_px(1.5f, itemView.context).toInt(),
                NUIDisplayUtil.dp_to_px(6f, itemView.context).toInt(),
                NUIDisplayUtil.dp_to_px(4f, itemView.context).toInt()
            )

            // The listener keeps the data and position from this bind, and each new bind replaces
            // it, so a reused holder reports its newest row.
            addMyVehicleButton.setOnClickListener {
                adapter.onItemClickListener(data, position, "add")
            }
        }
    }
}
