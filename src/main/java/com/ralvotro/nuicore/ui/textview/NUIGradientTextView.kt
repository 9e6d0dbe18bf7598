/*
 * Paints its text with a diagonal linear gradient. The start and end colors come from XML
 * attributes and default to the text color in effect after inflation. The shader is rebuilt in
 * onLayout whenever the view's bounds change.
 */
package com.ralvotro.nuicore.ui.textview

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.ralvotro.nuicore.R

class NUIGradientTextView: AppCompatTextView {

    private var mStartColor: Int? = null
    private var mEndColor: Int? = null

    fun init() {
        mStartColor = currentTextColor
        mEndColor = currentTextColor
    }
    
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init()
        attrs?.run {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.NUIGradientTextView)
            mStartColor = attr.getColor(R.styleable.NUIGradientTextView_textStartColor, currentTextColor)
            mEndColor = attr.getColor(R.styleable.NUIGradientTextView_textEndColor, currentTextColor)
            attr.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (changed) {
            // The gradient runs from the top-left corner to the bottom-right corner, for example
            // (0,0) to (200,50) for a 200x50 view; CLAMP holds the end colors beyond those points.
            paint.shader = LinearGradient(
                0F,
                0F,
                width.toFloat(),
                height.toFloat(),
                mStartColor!!,
                mEndColor!!,
                Shader.TileMode.CLAMP
            )
        }
    }

}
