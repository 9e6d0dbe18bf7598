/*
 * Same NestedScrollView collapsing-header view, except that it inflates the snap layout resource.
 */
package com.ralvotro.nuicore.ui.collapsescrollview

import android.content.Context
import android.util.AttributeSet
import com.ralvotro.nuicore.R

class NUICollapseHeaderNestedScrollViewSnap(context: Context, attrs: AttributeSet?) :
    NUICollapseHeaderNestedScrollView(context, attrs) {
    override fun getLayoutId(): Int = R.layout.nui_collapse_header_scrollview_snap

}
