/*
 * Renders one selectable entry of a dropdown list from a DropdownSelect, which holds an id and a
 * display value. bindValue shows the value, gives the row a transparent button background and
 * reports taps to the adapter as "normal" with the item and its position. getUniqueId keys rows by
 * id.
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

class RecyclerItemDropdownSelect : NUIRecyclerItem(DropdownSelect::class.java.name, R.layout.spinner_listitem_regular) {
    /**
     * This is the data type the item binds: id becomes the unique id and value becomes the shown
     * text.
     */
    class DropdownSelect(val id: String, val value: String)

    inner class ViewHolder(view: View) : NUIRecyclerViewHolder(view) {
        val lytFrame = view.findViewById<FrameLayout>(R.id.lytFrame)
        val tvSpinner = view.findViewById<AppTextView>(R.id.tvSpinner)
        val lytUnderline = view.findViewById<View>(R.id.viewStateBorder)

        /**
         * Data of other types is ignored. The underline check compares the position with
         * adapter.itemCount at bind time: with 4 items, positions 0 to 2 show the underline and
         * position 3 sets it to GONE.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is DropdownSelect) {
                tvSpinner.text = data.value
                lytFrame.background = ViewUtil.getTransparentButtonBackground(itemView.context)

                // The listener is replaced on each bind, so the reported position is the one from
                // this bind.
                lytFrame.setOnClickListener {
                    adapter.onItemClickListener(data, position, "normal")
                }

                // No underline below the last entry
                lytUnderline.visibility = visibility_true_visible_false_gone(position != adapter.itemCount-1)
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    override fun getUniqueId(data: Any): String? {
        // Entries that share an id get the same unique id; data of any other type yields null.
        if (data is DropdownSelect) return data.id
        return null
    }
}
