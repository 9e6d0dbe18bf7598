/*
 * Plain FrameLayout with only the inflation constructor, giving the center swipe pane its own
 * type.
 */
package com.ralvotro.nuicore.ui.swipe_to_reveal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class NUIHorizontalSwipeToRevealCenterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
