/*
 * Builds the collapsing-header view around a NestedScrollView. onCreate looks up the scroll view
 * and its inner LinearLayout in the inflated layout, then delegates to the base, and
 * getScrollingView hands the NestedScrollView to the base as the nested-scrolling child. Every add
 * path is overridden: a NUICollapseScrollContentFrameLayout child gets the normal add and is then
 * also added to lytLinearContent with the same index, params or size arguments. Any other child
 * gets only the normal add.
 */
package com.ralvotro.nuicore.ui.collapsescrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.NestedScrollingChild2
import androidx.core.widget.NestedScrollView
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.collapsescroll.NUICollapseHeaderScrollView

open class NUICollapseHeaderNestedScrollView(context: Context, attrs: AttributeSet?) :
    NUICollapseHeaderScrollView(context, attrs) {
    override fun getLayoutId(): Int = R.layout.nui_collapse_header_scrollview

    override fun onCreate(attrs: AttributeSet?) {
        // Both lookups come before super.onCreate so the lateinit fields are set before the base
        // setup runs.
        nestedScrollView = baseView.findViewById(R.id.nestedScrollView)
        lytLinearContent = baseView.findViewById(R.id.lytLinearContent)
        super.onCreate(attrs)
    }

    lateinit var nestedScrollView: NestedScrollView
    lateinit var lytLinearContent: LinearLayout

    // Content frame layouts are also placed into the linear content container
    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {
        val result = super.addViewInLayout(child, index, params)
        // Only content frames are mirrored; for a null or any other child, the method stops after
        // the super call.
        if (child !=null && child is NUICollapseScrollContentFrameLayout){
            lytLinearContent.addView(child, index, params)
        }
        return result
    }

    /**
     * Same mirroring for the variant that takes preventRequestLayout; that flag is not passed to
     * the inner addView.
     */
    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean): Boolean {
        val result = super.addViewInLayout(child, index, params, preventRequestLayout)
        if (child !=null && child is NUICollapseScrollContentFrameLayout){
            lytLinearContent.addView(child, index, params)
        }
        return result
    }

    override fun addView(child: View?) {
        // With no index given, the inner addView places the child at the end of the content
        // container.
        super.addView(child)
        if (child !=null && child is NUICollapseScrollContentFrameLayout){
            lytLinearContent.addView(child)
        }
    }

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)
        if (child !=null && child is NUICollapseScrollContentFrameLayout){
            lytLinearContent.addView(child, index)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        super.addView(child, params)
        if (child !=null && child is NUICollapseScrollContentFrameLayout){
            lytLinearContent.addView(child, params)
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        if (child !=null && child is NUICollapseScrollContentFrameLayout){
            lytLinearContent.addView(child, index, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        super.addView(child, width, height)
        if (child !=null && child is NUICollapseScrollContentFrameLayout){
            lytLinearContent.addView(child, width, height)
        }
    }

    override fun getScrollingView(): NestedScrollingChild2 = nestedScrollView


}
