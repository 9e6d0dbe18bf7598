/*
 * Shows integers as centred, padded text rows built in code. The row's data is the nested
 * NumberPicker wrapper, registered as the data class. A tap hands that wrapper back to the
 * adapter.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritem

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 * A centred number row (e.g. a year in the calendar's year list); a tap reports the NumberPicker.
 */
class NUIRecyclerItemNumberPicker : NUIRecyclerItem(NumberPicker::class.java, LAYOUT_NONE) {

    /**
     * Wraps an Int so the row has its own data class to be registered under, apart from other
     * integer data.
     */
    class NumberPicker(val value: Int)

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        /**
         * Each row gets 10 dp of padding; at density 3 that is 30 px.
         */
        val padding = NUIDisplayUtil.dp_to_px(10f, parent.context).toInt()
        val view = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setTextColor(ContextCompat.getColor(context, R.color.nui_light_black))
        }
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * The id is the value as text, so 7 becomes "7". Equal values share an id.
     */
    override fun getUniqueId(data: Any): String? = (data as? NumberPicker)?.value?.toString()

    class ViewHolder(private val textView: TextView) : NUIRecyclerViewHolder(textView) {
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            textView.text = (data as NumberPicker).value.toString()
            // The click carries the wrapper object, not the raw Int.
            textView.setOnClickListener { adapter.onItemClickListener(data, position, "click") }
        }
    }
}
