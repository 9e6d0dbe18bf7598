/*
 * Shows a DropdownRaceSelect, an id plus a display value, as one row of a spinner-style list,
 * passing that class's name and the row layout to NUIRecyclerItem. On each bind the holder writes
 * the value, gives the frame a transparent button background and forwards clicks to the adapter's
 * listener. The divider under a row is hidden only on the last row. getUniqueId reports the item's
 * id so rows can be told apart.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone

class RecyclerItemRaceDropdownSelect :
    NUIRecyclerItem(
        DropdownRaceSelect::class.java.name,
        R.layout.spinner_listitem_regular
    ) {

    inner class ViewHolder(view : View) : NUIRecyclerViewHolder(view)
    {
        val lytFrame = view.findViewById<FrameLayout>(R.id.lytFrame)
        val tvSpinner = view.findViewById<AppTextView>(R.id.tvSpinner)
        val lytUnderline = view.findViewById<View>(R.id.viewStateBorder)


        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>)
        {
            if(data is DropdownRaceSelect)
            {
                tvSpinner.text = data.value
                lytFrame.background = ViewUtil.getTransparentButtonBackground(itemView.context)
                lytFrame.setOnClickListener {
                    // The click reports the bound data, the position captured at this bind and the
                    // tag "normal" to the adapter's listener.
                    adapter.onItemClickListener(data, position, "normal")
                }
                // The underline shows on every row but the last; with itemCount 3, positions 0 and
                // 1 show it and position 2 hides it.
                lytUnderline.visibility = visibility_true_visible_false_gone(position != adapter.itemCount-1)
            }
        }
    }

    class DropdownRaceSelect(
        val id: String,
        val value : String
    )
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(inflateView(parent, parent.context)).apply {
            setRecyclerLayoutParams(this.itemView)
        }
    }

    override fun getUniqueId(data: Any): String? {
        // Any data that is not a DropdownRaceSelect has no id.
        if(data is DropdownRaceSelect) return data.id
        else return null
    }
}
