/*
 * An outline button that draws its background from three color resources, a corner radius and an
 * outline thickness. Construction runs in a fixed order: init() stores defaults, XML attributes
 * override them, and setButtonBackground() resolves the colors and asks NUIRippleUtil for a ripple
 * drawable with an outline.
 */
package com.ralvotro.nuicore.ui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIRippleUtil

/**
 * <declare-styleable name="NUIOutlineButton">
 *     <attr name="buttonNormalColor" format="color"/>
 *     <attr name="buttonPressedColor" format="color"/>
 *     <attr name="buttonOutlineColor" format="color"/>
 *     <attr name="buttonOutlineThickness" format="dimension" />
 *     <attr name="buttonCornerRadius" format="dimension" />
 * </declare-styleable>
 */
class NUIOutlineButton : AppCompatButton {
    /**
     * The color fields hold color resource ids, not ARGB values. They are nullable only until
     * init() runs as the first step of the constructor.
     */
    private var normalColor: Int? = null
    private var pressedColor: Int? = null
    private var outlineColor: Int? = null
    private var cornerRadius: Float? = null
    private var outlineThickness: Int? = null

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        init()
        // The init() defaults survive only when attrs is null. With attrs present, each missing
        // attribute falls back to the gray defaults passed below instead.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NUIOutlineButton)
            // getResourceId only yields a resource reference. A literal hex color in XML is not a
            // reference, so the fallback resource is used.
            normalColor = typedArray.getResourceId(R.styleable.NUIOutlineButton_buttonNormalColor, R.color.nui_gray)
            pressedColor = typedArray.getResourceId(R.styleable.NUIOutlineButton_buttonPressedColor, R.color.nui_dark_gray)
            outlineColor = typedArray.getResourceId(R.styleable.NUIOutlineButton_buttonOutlineColor, R.color.nui_dark_gray)
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.NUIOutlineButton_buttonCornerRadius, 0).toFloat()
            // The raw 3 is the fallback size in pixels, since getDimensionPixelSize returns
            // pixels.
            outlineThickness = typedArray.getDimensionPixelSize(R.styleable.NUIOutlineButton_buttonOutlineThickness, 3)
            // The TypedArray must be recycled after the last read and must not be read afterwards.
            typedArray.recycle()
        }
        // The non-null assertions hold because init() assigned every field before this point.
        setButtonBackground(normalColor!!, pressedColor!!, outlineColor!!, outlineThickness!!, cornerRadius!!)
    }

    /**
     * init() resets the fields but does not redraw the background. Calling it after construction
     * has no visible effect until setButtonBackground runs.
     */
    fun init() {
        normalColor = R.color.nui_transparent
        pressedColor = R.color.nui_transparent_light_background
        outlineColor = R.color.nui_light_gray
        outlineThickness = 3
        cornerRadius = 0f
    }

    /**
     * Each color argument must be a color resource id, because ContextCompat.getColor resolves it
     * to ARGB. Passing a raw ARGB int makes the resource lookup fail.
     */
    fun setButtonBackground(normalColor: Int, pressedColor: Int, outlineColor: Int, outlineThickness: Int, cornerRadius: Float = 0f) {
        background = NUIRippleUtil.getRippleButtonOutlineDrawable(
            getContext(),
            ContextCompat.getColor(getContext(), normalColor),
            ContextCompat.getColor(getContext(), pressedColor),
            ContextCompat.getColor(getContext(), outlineColor),
            cornerRadius,
            outlineThickness
        )
    }
}
