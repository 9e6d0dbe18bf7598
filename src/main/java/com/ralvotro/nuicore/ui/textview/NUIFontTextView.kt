/*
 * Text view with a ripple button background and a guarded typeface. The background follows the
 * same sequence as the other ripple views: init(), then attributes, then setButtonBackground.
 * setTypeface only passes through while setFontAwesomeTypeface has raised the settingFont flag,
 * and the two-argument form is always ignored.
 */
package com.ralvotro.nuicore.ui.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIRippleUtil

class NUIFontTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * This is null before the first font call, so any setTypeface made while the superclass
     * constructor runs finds it not true and is dropped.
     */
    private var settingFont: Boolean? = null
    private var normalColor: Int? = null
    private var pressedColor: Int? = null
    private var cornerRadius: Float? = null

    init {
        init()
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
        background = NUIRippleUtil.getRippleButtonDrawable(
            this.context,
            ContextCompat.getColor(this.context, normalColor),
            ContextCompat.getColor(this.context, pressedColor),
            cornerRadius
        )
    }
    
    override fun setTypeface(tf: Typeface?) {
        if (settingFont == true) {
            super.setTypeface(tf)
        }
        //Callerからのフォントの設定は無効とする
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        //Callerからのフォントの設定は無効とする
    }

    fun setFontAwesomeTypeface(tf: Typeface?) {
        settingFont = true
        // The typeface property setter calls the one-argument setTypeface override, which passes
        // the value on only because the flag is true; the flag is reset right after.
        typeface = tf
        settingFont = false
    }    
}
