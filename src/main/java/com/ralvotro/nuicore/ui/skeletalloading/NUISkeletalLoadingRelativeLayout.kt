/*
 * A RelativeLayout whose skeletal loading start and stop only hand this view to the recursive walk
 * in NUISkeletalLoadingViewGroup, which reaches loading views at any depth.
 */
package com.ralvotro.nuicore.ui.skeletalloading

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class NUISkeletalLoadingRelativeLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs), NUISkeletalLoadingView,
    NUISkeletalLoadingViewGroup {

    override var isLoading: Boolean = false

    override fun startSkeletalLoading() {
        startChildrenSkeletalLoading(this)
    }

    override fun stopSkeletalLoading() {
        stopChildrenSkeletalLoading(this)
    }
}
