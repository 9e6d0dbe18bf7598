/*
 * Plain FrameLayout marker; NUIBottomSheetLayout routes children of this type into its sheet
 * content container.
 */
package com.ralvotro.nuicore.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NUIBottomSheetScrollLayout(context: Context, attrs: AttributeSet?) : FrameLayout(
    context,
    attrs
)
