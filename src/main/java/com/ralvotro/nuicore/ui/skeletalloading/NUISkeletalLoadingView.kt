package com.ralvotro.nuicore.ui.skeletalloading

/**
 * Contract for views that can enter and leave a skeletal loading state.
 */
interface NUISkeletalLoadingView {

    fun startSkeletalLoading()

    fun stopSkeletalLoading()

    var isLoading: Boolean
}
