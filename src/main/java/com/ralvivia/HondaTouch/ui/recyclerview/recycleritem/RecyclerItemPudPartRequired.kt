/*
 * Shows one required part in a list: its name and a count with an "x" suffix. getViewHolder
 * inflates the part layout and wraps it in the inner ViewHolder. The holder sets 5dp top and
 * middle margins and registers a skeleton layout. Binding fills the two text views only when the
 * data is a PudPartRequired.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.PudPartRequired
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemPudPartRequired :
    NUIRecyclerItem( PudPartRequired::class.java.name, R.layout.listitem_pud_part_required)
{
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder
    {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    /**
     * Only a String item yields an id, and that id is the string itself. Any other object,
     * including a PudPartRequired, gets null.
     */
    override fun getUniqueId(data: Any): String?
    {
        if (data is String)
            return data
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view)
    {
        override var topMarginDp: Float = 5f
        override var middleMarginDp: Float = 5f

        var tvPartName : AppTextView = view.findViewById(R.id.tvPartName)
        var tvNumberOfPart : AppTextView = view.findViewById(R.id.tvNumberOfPart)

        init
        {
            setSkeletalView(view.findViewById(R.id.skeletal_layout))
        }

        /**
         * Any data that is not a PudPartRequired is ignored, so the text views keep whatever a
         * previous bind put in them.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>)
        {
            data.let {
                if(it is PudPartRequired) {
                    tvPartName.text = it.partName
                    // The count is shown with a trailing "x", so a numOfPart of 3 displays as
                    // "3x".
                    tvNumberOfPart.text = ("${it.numOfPart}x")
                }
            }
        }

    }
}
