/*
 * Shows a HeaderTitle as a section header row that displays its title. The holder flags
 * skeletalLayout as its skeleton view, and binding only sets the tvYear text; other data leaves
 * the row as it was.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemStringHeader : NUIRecyclerItem(HeaderTitle::class.java.name, R.layout.listitem_appointment_past_record_header) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Uses the title as the id, so two headers with the same title share an id.
     */
    override fun getUniqueId(data: Any): String? {
        if (data is HeaderTitle) {
            return data.title
        }
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        var tvYear = view.findViewById<AppTextView>(R.id.tvYear)

        init{
            setSkeletalView(view.findViewById(R.id.skeletalLayout))
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is HeaderTitle) {
                tvYear.text = data.title
            }
        }
    }

    /**
     * The data type this item handles. Binding reads only title.
     */
    class HeaderTitle(val title: String, val bold: Boolean)
}
