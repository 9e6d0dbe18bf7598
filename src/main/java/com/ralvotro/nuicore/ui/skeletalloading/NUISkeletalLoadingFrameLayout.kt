/*
 * Lays out children as a FrameLayout and passes skeletal loading start and stop to its nested
 * loading views through the recursive walk of NUISkeletalLoadingViewGroup.
 */
package com.ralvotro.nuicore.ui.skeletalloading

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NUISkeletalLoadingFrameLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), NUISkeletalLoadingView,
    NUISkeletalLoadingViewGroup {

    override var isLoading: Boolean = false

    override fun startSkeletalLoading() {
        startChildrenSkeletalLoading(this)
    }

    override fun stopSkeletalLoading() {
        stopChildrenSkeletalLoading(this)
    }
}
