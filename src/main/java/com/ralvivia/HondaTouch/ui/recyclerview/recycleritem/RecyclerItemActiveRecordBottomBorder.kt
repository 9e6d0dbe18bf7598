/*
 * Recycler item type for ActiveRecordBottomBorder data, registered under that class name with the
 * bottom-border layout. Its view holder looks up the curve and filler views once, then on each
 * bind shows or collapses the filler according to isLast.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

class RecyclerItemActiveRecordBottomBorder : NUIRecyclerItem(
    ActiveRecordBottomBorder::class.java.name,
    R.layout.listitem_appointment_past_record_bottom_border
) {

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    override fun getUniqueId(data: Any): String? {
        // Returns null for every input, so these rows carry no unique id.
        return null
    }

    class ActiveRecordBottomBorder( var isLast: Boolean = false)

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        override var middleMarginDp: Float = 2.0f

        val bottomCurveView: LinearLayout
        val fillerView: LinearLayout

        init {
            bottomCurveView = view.findViewById(R.id.bottom_curve_view)
            fillerView = view.findViewById(R.id.filler_view)
            setSkeletalView(view.findViewById<View>(R.id.skeletalLayout))
        }

        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
            // Any other data type leaves the filler view as it was.
            if (data is ActiveRecordBottomBorder){
                if (data.isLast){
                    // INVISIBLE keeps the filler's space in the layout for the last record; GONE
                    // removes that space for the others.
                    fillerView.visibility = View.INVISIBLE
                }else{
                    fillerView.visibility = View.GONE
                }
            }
        }
    }
}
