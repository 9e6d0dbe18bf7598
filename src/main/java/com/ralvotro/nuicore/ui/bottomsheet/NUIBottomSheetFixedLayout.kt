/*
 * Declares a FrameLayout subtype that adds no behavior beyond passing context and attributes
 * through.
 */
package com.ralvotro.nuicore.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NUIBottomSheetFixedLayout(context: Context, attrs : AttributeSet?) : FrameLayout(context,attrs)
