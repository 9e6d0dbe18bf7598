/*
 * Right toolbar variant exposing only the two-argument constructor used by XML inflation.
 */
package com.ralvotro.nuicore.ui.toolbar

import android.content.Context
import android.util.AttributeSet

class NUIToolbarImageButtonRight : NUIToolbarImageButton {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
