/*
 * Sizes an otherwise empty view to the status bar height when it is attached to a window, using
 * 24dp in pixels when the reported height is not positive.
 */
package com.ralvotro.nuicore.ui.statusbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil

class NUIStatusBar: View {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Keeps any params set by the parent layout; with none, builds match-parent by
        // wrap-content LinearLayout params.
        val layoutParams: ViewGroup.LayoutParams = layoutParams ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val statusBarId = NUIDisplayUtil.getStatusBarHeight(context)
        if (statusBarId > 0){
            layoutParams.height = statusBarId
        }else {
            layoutParams.height = NUIDisplayUtil.dp_to_px(24f, context).toInt()
        }
        this.layoutParams = layoutParams
        invalidate()
        requestLayout()
    }
}
