/*
 * Text input layout with the same ripple background setup as the edit text in this package: init()
 * defaults, then XML attribute overrides, then one setButtonBackground call. The one-argument
 * setTypeface does nothing, and setFontAwesomeTypeface reaches the TextInputLayout implementation
 * directly through super.
 */
package com.ralvotro.nuicore.ui.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIRippleUtil

class NUIFontTextInputLayout : TextInputLayout {
    private var normalColor: Int? = null
    private var pressedColor: Int? = null
    private var cornerRadius: Float? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        attrs?.run {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.NUIRippleTextView)
            // These attribute defaults are the gray pair, which differ from the transparent values
            // that init() leaves in place when attrs is null.
            normalColor = attr.getResourceId(R.styleable.NUIRippleTextView_buttonNormalColor, R.color.nui_gray)
            pressedColor = attr.getResourceId(R.styleable.NUIRippleTextView_buttonPressedColor, R.color.nui_dark_gray)
            cornerRadius = attr.getDimensionPixelSize(R.styleable.NUIRippleTextView_buttonCornerRadius, 0).toFloat()
            attr.recycle()
        }

        setButtonBackground(normalColor!!, pressedColor!!, cornerRadius!!)
    }

    fun init() {
        normalColor = R.color.nui_transparent
        pressedColor = R.color.nui_transparent_light_background
        cornerRadius = 0.0f
    }

    fun setButtonBackground(normalColor: Int, pressedColor: Int, cornerRadius: Float = 0.0f) {
        background = NUIRippleUtil.getRippleButtonDrawable(
            this.context,
            ContextCompat.getColor(this.context, normalColor),
            ContextCompat.getColor(this.context, pressedColor),
            cornerRadius
        )
    }
    
    override fun setTypeface(tf: Typeface?) {
        //Callerからのフォントの設定は無効とする
    }

    /**
     * Calls the base implementation directly because this class's override drops every call.
     */
    fun setFontAwesomeTypeface(tf: Typeface?) {
        super.setTypeface(tf)
    }
}
