/*
 * Same RecyclerView collapsing-header view, except that it inflates the snap layout resource.
 */
package com.ralvotro.nuicore.ui.collapserecyclerview

import android.content.Context
import android.util.AttributeSet
import com.ralvotro.nuicore.R

class NUICollapseHeaderRecyclerViewSnap(context: Context, attrs: AttributeSet?) :
    NUICollapseHeaderRecyclerView(context, attrs) {
    override fun getLayoutId(): Int = R.layout.nui_collapse_header_recyclerview_snap

}
