/*
 * A FrameLayout type with no added behavior, whose instances are moved into the header container.
 */
package com.ralvotro.nuicore.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NUIScrollableHeaderFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
}
