/*
 * Default methods that walk a ViewGroup's children by index, recursing into nested groups before
 * starting or stopping any child that implements NUISkeletalLoadingView.
 */
package com.ralvotro.nuicore.ui.skeletalloading

import android.view.ViewGroup

interface NUISkeletalLoadingViewGroup {

    /**
     * A nested loading layout is visited twice, once by the recursion and once by its own start
     * call; the isLoading guards in the image and text views make the second visit do nothing.
     */
    fun startChildrenSkeletalLoading(viewgroup: ViewGroup) {
        viewgroup.childCount.let {
            if (it >= 0) {
                (0..(it)).forEach {i ->
                    val child = viewgroup.getChildAt(i)
                    if(child is ViewGroup) startChildrenSkeletalLoading(child)
                    if(child is NUISkeletalLoadingView) child.startSkeletalLoading()
                }
            }
        }
    }

    fun stopChildrenSkeletalLoading(viewgroup: ViewGroup) {
        viewgroup.childCount.let {
            if (it >= 0) {
                (0..(it)).forEach {i ->
                    val child = viewgroup.getChildAt(i)
                    if(child is ViewGroup) stopChildrenSkeletalLoading(child)
                    if(child is NUISkeletalLoadingView) child.stopSkeletalLoading()
                }
            }
        }
    }
}
