/*
 * Renders each ServicePackageSelection as an outline button labelled with its name and tracks a
 * single selected row. The selected position lives on the outer item, so all its holders read and
 * write one value. Binding styles the button from that value; a click records the new position,
 * asks the adapter to rebind both the previous and the new row, and then forwards the data to the
 * adapter's click listener.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.ServicePackageSelection
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemServicePackageSelect : NUIRecyclerItem(ServicePackageSelection::class.java.name, R.layout.listitem_skeletal_calendar) {

    /**
     * A position index shared by all holders; -1 means no row is selected yet. It follows the
     * index, not the data, so reordering the list keeps the highlight on the same position.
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
            if (data is ServicePackageSelection) {
                // Selected: white text with an nui_error_red fill and 0 as the fourth argument.
                // Otherwise: textInputColor text with a white fill and 2.
                btnServicePackage.setTextColor(ContextCompat.getColor(view.context, if (position == selectedPosition) R.color.colorWhite else R.color.textInputColor))
                btnServicePackage.setButtonBackground(
                    if (position == selectedPosition) R.color.nui_error_red else android.R.color.white,
                    R.color.nui_error_red,
                    R.color.grayLineColor,
                    if (position == selectedPosition) 0 else 2,
                    30f
                )
                btnServicePackage.setOnClickListener {
                    // For example, if row 1 was selected and row 4 is tapped, rows 1 and 4 both
                    // rebind, and only row 4 comes back filled.
                    val oldSelection = selectedPosition
                    selectedPosition = position
                    adapter.notifyItemChanged(oldSelection)
                    adapter.notifyItemChanged(selectedPosition)
                    adapter.onItemClickListener(data, position, "normal")
                }
                btnServicePackage.text = data.name
            }
        }
    }
}
