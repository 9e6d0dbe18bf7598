/*
 * A FrameLayout subclass that adds no members or behavior of its own.
 */
package com.ralvotro.nuicore.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NUIScrollableContentFrameLayout (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
