/*
 * Reuses all of IFormContentView and only swaps the layout, which must still contain
 * lytFormLayoutLinear.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import com.braratra.istudio.iform.R

open class IFormContentViewAnimate(context: Context, attrs: AttributeSet?) :
    IFormContentView(context, attrs) {

    override fun getLayoutId() = R.layout.iform_layout_animate

}
