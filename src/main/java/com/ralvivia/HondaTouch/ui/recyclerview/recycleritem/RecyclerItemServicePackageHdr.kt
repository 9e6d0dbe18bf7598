/*
 * Shows each ServicePackageHdr as an outline button in a list and keeps one row highlighted as
 * selected. Each holder inflates the layout and styles its button from the selection index held on
 * the outer item, so all holders made by one item share that selection. A click moves the index,
 * asks the adapter to redraw the old and new rows, then passes the data to the adapter's click
 * listener.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.ServicePackageHdr
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

/**
 * Binds only ServicePackageHdr data. Any other data leaves the recycled button as it was
 * last bound.
 */
class RecyclerItemServicePackageHdr : NUIRecyclerItem(ServicePackageHdr::class.java.name, R.layout.fragment_pre_booking_step_3) {

    /**
     * Holds a row position, not an item, so after the list reorders, the highlight stays on the
     * same index. It starts at -1, so every row draws unselected until the first click.
     */
    private var selectedPosition = -1

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    override fun getUniqueId(data: Any): String? {
        if (data is String) {
            return data
        }
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        var btnServicePackage = view.findViewById<NUIOutlineButton>(R.id.btnRight1)

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is ServicePackageHdr) {
                // The selected row gets white text on an nui_error_red fill and passes 0 as the
                // fourth argument. Other rows get textInputColor text on white and pass 2.
                btnServicePackage.setTextColor(ContextCompat.getColor(view.context, if (position == selectedPosition) R.color.colorWhite else R.color.textInputColor))
                btnServicePackage.setButtonBackground(
                    if (position == selectedPosition) R.color.nui_error_red else android.R.color.white,
                    R.color.nui_accent_red,
                    R.color.grayLineColor,
                    if (position == selectedPosition) 0 else 2,
                    30f
                )
                btnServicePackage.setOnClickListener {
                    // Example: with row 0 selected, a click on row 3 sets the index to 3 and
                    // rebinds rows 0 and 3, so row 0 turns white again and row 3 turns red.
                    val oldSelection = selectedPosition
                    selectedPosition = position
                    adapter.notifyItemChanged(oldSelection)
                    adapter.notifyItemChanged(selectedPosition)
                    // The position passed here is the one captured when this row was last bound.
                    adapter.onItemClickListener(data, position, "normal")
                }
                btnServicePackage.text = data.caption
            }
        }
    }
}
