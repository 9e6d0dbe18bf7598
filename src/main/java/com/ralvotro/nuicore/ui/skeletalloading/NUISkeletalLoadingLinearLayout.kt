/*
 * Gives skeletal loading to NUIDividerLinearLayout; start and stop only pass this view to the
 * shared recursive walk over its children, which reaches loading views at any depth.
 */
package com.ralvotro.nuicore.ui.skeletalloading

import android.content.Context
import android.util.AttributeSet
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout

class NUISkeletalLoadingLinearLayout constructor(
    context: Context,
    attrs: AttributeSet?
): NUIDividerLinearLayout(context, attrs), NUISkeletalLoadingView,
    NUISkeletalLoadingViewGroup {
    override var isLoading: Boolean = false

    override fun startSkeletalLoading() {
        startChildrenSkeletalLoading(this)
    }

    override fun stopSkeletalLoading() {
        stopChildrenSkeletalLoading(this)
    }
}
