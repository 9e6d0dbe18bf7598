/*
 * Nested scroll view whose scrollToView passes itself and the given child to
 * NUIScrollViewUtil.scrollToView, and which has only the constructor used for XML inflation.
 */
package com.ralvotro.nuicore.ui.scrollview

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.widget.NestedScrollView

import com.ralvotro.nuicore.util.NUIScrollViewUtil

class NUIAdvanceNestedScrollView : NestedScrollView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


    fun scrollToView(childView:View){
        NUIScrollViewUtil.scrollToView(this,childView)
    }
}
