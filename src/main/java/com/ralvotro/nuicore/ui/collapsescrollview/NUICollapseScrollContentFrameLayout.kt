/*
 * A FrameLayout subtype whose type marks the children that the nested-scroll view mirrors into its
 * content.
 */
package com.ralvotro.nuicore.ui.collapsescrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NUICollapseScrollContentFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs)
