/*
 * Text input field whose background is a ripple drawable built by NUIRippleUtil from a normal
 * color and a pressed color. It ignores typeface changes from callers. The colors and the radius
 * start from init(), may be overridden by XML attributes, and are applied once at the end of
 * construction; only setFontAwesomeTypeface can change the font.
 */
package com.ralvotro.nuicore.ui.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIRippleUtil

class NUIFontTextInputEditText : TextInputEditText {
    private var normalColor: Int? = null
    private var pressedColor: Int? = null
    private var cornerRadius: Float? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        // When attributes are present, a missing color attribute falls back to the gray pair
        // rather than the transparent defaults from init(); with null attrs those transparent
        // defaults stay.
        attrs?.run {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.NUIRippleTextView)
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
        // Color resource ids are resolved to color values here, so both arguments must name color
        // resources.
        background = NUIRippleUtil.getRippleButtonDrawable(
            this.context,
            ContextCompat.getColor(this.context, normalColor),
            ContextCompat.getColor(
                this.context, pressedColor
            ),
            cornerRadius
        )
    }

    override fun setTypeface(tf: Typeface?) {
        //Callerからのフォントの設定は無効とする
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        //Callerからのフォントの設定は無効とする
    }

    fun setFontAwesomeTypeface(tf: Typeface?) {
        super.setTypeface(tf)
    }
}
