/*
 * Renders ListSelection rows: an optional icon, a coloured title and an optional gray description,
 * placed by the app chooser's iconRow. Rows register under the FullListSelection class but bind
 * through the ListSelection interface. Every bind resets text, colour and visibility, so a
 * recycled holder shows nothing from its last row.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritem

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.data.ListSelection
import com.ralvotro.nuicore.fragment.dialogfragment.NUIListDialogFragment
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 * A selection row: optional left icon, title in its text colour and an optional description.
 */
class NUIRecyclerItemListSelection : NUIRecyclerItem(NUIListDialogFragment.FullListSelection::class.java, LAYOUT_NONE) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val icon = ImageView(context)
        val title = TextView(context)
        // The description colour is fixed here. The title colour is set on each bind because it
        // varies per item.
        val description = TextView(context).apply { setTextColor(ContextCompat.getColor(context, R.color.nui_gray)) }
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(description)
        }
        // Using the shared iconRow keeps the padding and icon size identical to the app chooser
        // rows.
        val view = NUIRecyclerItemAppChooser.iconRow(icon, texts)
        setRecyclerLayoutParams(view)
        return ViewHolder(view, icon, title, description)
    }

    /**
     * The id comes from getListId, or is null for data that is not a ListSelection.
     */
    override fun getUniqueId(data: Any): String? = (data as? ListSelection)?.getListId()

    class ViewHolder(view: LinearLayout, private val icon: ImageView, private val title: TextView,
                     private val description: TextView) : NUIRecyclerViewHolder(view) {
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            val item = data as ListSelection
            title.text = item.getListTitle()
            // A null text colour falls back to the default, so a recycled row never keeps the
            // previous row's colour.
            title.setTextColor(item.getListTextColor() ?: ContextCompat.getColor(itemView.context, R.color.nui_light_black))
            description.text = item.getListDescription()
            // A null or empty description hides its view completely, so the title sits alone.
            description.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(!item.getListDescription().isNullOrEmpty())
            // The image changes only when an icon exists. Without one, the view is hidden but
            // still holds the old drawable.
            item.getListLeftIcon()?.let { icon.setImageResource(it) }
            icon.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(item.getListLeftIcon() != null)
            // The click reports the ListSelection with click type "click".
            itemView.setOnClickListener { adapter.onItemClickListener(data, position, "click") }
        }
    }
}
