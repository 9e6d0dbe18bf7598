/*
 * Turns plain String data into padded text rows built in code. Each string doubles as its own id,
 * and a tap reports it back with click type "click".
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritem

import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 * A plain text row for String data; a tap reports the string with click type "click".
 */
class NUIRecyclerItemString : NUIRecyclerItem(String::class.java, LAYOUT_NONE) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        // The 15 dp padding is converted with the current display density. At density 2 it becomes
        // 30 px.
        val padding = NUIDisplayUtil.dp_to_px(15f, parent.context).toInt()
        val view = TextView(parent.context).apply {
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, R.color.nui_light_black))
        }
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * The string itself is the id, so duplicate strings in one list share an id.
     */
    override fun getUniqueId(data: Any): String? = data as? String

    class ViewHolder(private val textView: TextView) : NUIRecyclerViewHolder(textView) {
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            textView.text = data as String
            // The position is captured at bind time and passed back with the string.
            textView.setOnClickListener { adapter.onItemClickListener(data, position, "click") }
        }
    }
}
