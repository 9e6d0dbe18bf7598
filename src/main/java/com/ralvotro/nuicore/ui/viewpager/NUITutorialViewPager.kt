/*
 * Wraps a layout resource holding two frame containers and a ViewPager, and exposes them as
 * properties for callers to fill.
 */
package com.ralvotro.nuicore.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView

class NUITutorialViewPager(context: Context, attrs: AttributeSet?):BaseView(context, attrs) {

    override fun getLayoutId(): Int {
        return R.layout.nui_tutorial_viewpager_layout
    }

    /**
     * Reading any of the lateinit properties below before this assigns them throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(attrs: AttributeSet?) {
        lytContent1 = baseView.findViewById(R.id.nuiFrameContent1)
        lytContent2 = baseView.findViewById(R.id.nuiFrameContent2)
        viewPager = baseView.findViewById(R.id.nuiViewPager)
    }

    lateinit var lytContent1: FrameLayout
    lateinit var lytContent2: FrameLayout
    lateinit var viewPager: ViewPager
}
