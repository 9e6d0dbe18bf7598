/*
 * Passes the width spec as the height spec too, so the measured height follows the width.
 */
package com.ralvotro.nuicore.ui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button as tall as it is wide: its height follows the width it is given (the number pad's
 * keys).
 */
class NUISquareButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
