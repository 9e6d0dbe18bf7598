/*
 * Binds a MoreListing menu entry to a list row showing its title and icon, with a transparent
 * ripple background. Tapping the row forwards the entry to the adapter's onItemClickListener.
 * getViewHolder inflates the row and wraps it in ViewHolder, whose bindValue repeats this binding
 * on every rebind.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.MoreListing
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.util.NUIRippleUtil

class RecyclerItemMoreListing: NUIRecyclerItem(
    MoreListing::class.java.name,
    R.layout.listitem_more_listing
) {

    inner class ViewHolder(val view: View): NUIRecyclerViewHolder(view) {

        var tvTitle: AppTextView
        var ivIcon: ImageView
        var mainContainer: LinearLayout
        val btnArrow: ImageView
        val comingSoonText: AppTextView

        /**
         * Only the bottom margin is overridden, adding 20 dp below each row.
         */
        override var bottomMarginDp = 20f

        init{
            tvTitle = view.findViewById(R.id.tvTitle)
            ivIcon = view.findViewById(R.id.ivIcon)
            mainContainer = view.findViewById(R.id.mainContainer)
            btnArrow = view.findViewById(R.id.btnArrow)
            comingSoonText = view.findViewById(R.id.coming_soon)
            skeletalView = view.findViewById(R.id.skeletal_layout)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is MoreListing) {
                // The coming-soon label is hidden on both branches. Only the "my_vehicle" id
                // changes anything further, scaling the icon to 1.4 times on both axes.
                if(data.id == "pre_booking"){
                    comingSoonText.visibility = View.GONE
                }else {
                    comingSoonText.visibility = View.GONE
                    if (data.id == "my_vehicle"){
                        ivIcon.scaleX = 1.4f
                        ivIcon.scaleY = 1.4f
                    }
                }
                tvTitle.text = data.title
                // data.icon is used directly as a drawable resource id.
                ivIcon.setImageResource(data.icon)
                // The transparent and pressed colours give a press ripple without a visible
                // resting background.
                mainContainer.background = NUIRippleUtil.getRippleButtonDrawable(
                    itemView.context,
                    ContextCompat.getColor(itemView.context, R.color.transparent),
                    ContextCompat.getColor(itemView.context, R.color.transparentPressed))
                // The click passes the bound entry, its bind-time position and the tag "normal" to
                // the adapter.
                mainContainer.setOnClickListener {
                    adapter.onItemClickListener(data, position, "normal")
                }
            }
        }

    }

    /**
     * Inflates the row, applies the base item's layout params, and wraps the view in a new
     * ViewHolder.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val acontext = parent.context
        val alistitem = inflateView(parent, acontext)
        setRecyclerLayoutParams(alistitem)
        return ViewHolder(alistitem)
    }

    /**
     * A String is returned as its own id; any other data, including a MoreListing, gives null.
     */
    override fun getUniqueId(data: Any): String? {
        if(data is String){
            return data
        }
        return null
    }
}
