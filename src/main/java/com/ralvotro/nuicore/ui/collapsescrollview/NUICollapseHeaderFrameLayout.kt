/*
 * A FrameLayout subtype that adds no behaviour beyond its own distinct class.
 */
package com.ralvotro.nuicore.ui.collapsescrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NUICollapseHeaderFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs)
