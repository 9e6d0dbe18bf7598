/*
 * Supplies the collapsing-header base with a RecyclerView layout and returns the RecyclerView
 * found there as its nested-scrolling child.
 */
package com.ralvotro.nuicore.ui.collapserecyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.NestedScrollingChild2
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.collapsescroll.NUICollapseHeaderScrollView

open class NUICollapseHeaderRecyclerView(context: Context, attrs: AttributeSet?) :
    NUICollapseHeaderScrollView(context, attrs) {
    override fun getLayoutId(): Int = R.layout.nui_collapse_header_recyclerview

    override fun onCreate(attrs: AttributeSet?) {
        // This is assigned before super.onCreate because reading a lateinit before it is set
        // throws.
        recyclerView = baseView.findViewById(R.id.recyclerView)
        super.onCreate(attrs)
    }

    override fun getScrollingView(): NestedScrollingChild2 = recyclerView

    lateinit var recyclerView: RecyclerView
}
