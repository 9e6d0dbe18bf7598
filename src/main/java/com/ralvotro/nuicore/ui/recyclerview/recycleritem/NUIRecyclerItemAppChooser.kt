/*
 * Builds app chooser rows in code, without a layout file. Each row is an icon and a name laid out
 * by iconRow, a helper the list-selection row also uses. A bound row reports taps to the adapter
 * with the app model.
 */
package com.ralvotro.nuicore.ui.recyclerview.recycleritem

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.recyclerview.recycleritemmodel.NUIRecyclerItemModelAppModel
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 * An app row (icon and name) of the custom app chooser; a tap reports the app.
 */
class NUIRecyclerItemAppChooser : NUIRecyclerItem(NUIRecyclerItemModelAppModel::class.java, LAYOUT_NONE) {

    /**
     * Creates the views directly; LAYOUT_NONE means nothing is inflated. The holder keeps
     * references so binding needs no lookups.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val icon = ImageView(context)
        val name = TextView(context).apply { setTextColor(ContextCompat.getColor(context, R.color.nui_light_black)) }
        val view = iconRow(icon, name)
        // Applied after the row is built so the base item's recycler layout params replace the
        // LinearLayout defaults.
        setRecyclerLayoutParams(view)
        return ViewHolder(view, icon, name)
    }

    companion object {
        /** A padded row of a square [icon] and then [content], as the app and list-selection rows lay out. */
        fun iconRow(icon: ImageView, content: View): LinearLayout {
            // All sizes come from one 15 dp value. At density 2 that is 30 px of padding, a 60×60
            // px icon and a 30 px gap before the content.
            val padding = NUIDisplayUtil.dp_to_px(15f, icon.context).toInt()
            return LinearLayout(icon.context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(icon, LinearLayout.LayoutParams(padding * 2, padding * 2).apply { marginEnd = padding })
                addView(content)
            }
        }
    }

    /**
     * The package name identifies the row. Data of any other type yields null.
     */
    override fun getUniqueId(data: Any): String? = (data as? NUIRecyclerItemModelAppModel)?.packageName

    class ViewHolder(view: LinearLayout, private val icon: ImageView, private val name: TextView) : NUIRecyclerViewHolder(view) {
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            val app = data as NUIRecyclerItemModelAppModel
            name.text = app.appName
            icon.setImageDrawable(app.appIcon)
            // The listener is set on every bind, replacing the previous one. It captures the
            // position at bind time rather than the holder's live position.
            itemView.setOnClickListener { adapter.onItemClickListener(data, position, "click") }
        }
    }
}
