/*
 * A skeletal-loading text view with no added behavior, taking the context and attributes needed
 * for XML inflation.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingTextView

class AppTextView(context: Context, attributeSet: AttributeSet?) :
    NUISkeletalLoadingTextView(context, attributeSet) {
}
