/*
 * An image button with a ripple background plus an outline, configured from three color resources,
 * a corner radius and an outline thickness. The constructor applies init() defaults, lets XML
 * attributes override them, then builds the background through setButtonBackground(). Of the
 * stored values, only the corner radius is exposed, through outlineRadius.
 */
package com.ralvotro.nuicore.ui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIRippleUtil

/**
 * <declare-styleable name="NUIOutlineImageButton">
 *     <attr name="buttonNormalColor" format="color"/>
 *     <attr name="buttonPressedColor" format="color"/>
 *     <attr name="buttonOutlineColor" format="color"/>
 *     <attr name="buttonOutlineThickness" format="dimension" />
 *     <attr name="buttonCornerRadius" format="dimension" />
 * </declare-styleable>
 */
class NUIOutlineImageButton : AppCompatImageButton {
    /**
     * Returns the corner radius in pixels chosen at construction. Later setButtonBackground calls
     * do not change it, because they take their own parameters and never touch the fields.
     */
    val outlineRadius: Float
        get() = cornerRadius!!

    /**
     * The color fields store resource ids that are resolved to ARGB only when the drawable is
     * built.
     */
    private var normalColor: Int? = null
    private var pressedColor: Int? = null
    private var outlineColor: Int? = null
    private var cornerRadius: Float? = null
    private var outlineThickness: Int? = null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
        // If attrs is non-null, the fallbacks below replace the transparent init() defaults for
        // any attribute left out. For example, an omitted buttonNormalColor yields nui_gray rather
        // than nui_transparent.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NUIOutlineImageButton)
            normalColor = typedArray.getResourceId(R.styleable.NUIOutlineImageButton_buttonNormalColor, R.color.nui_gray)
            pressedColor = typedArray.getResourceId(R.styleable.NUIOutlineImageButton_buttonPressedColor, R.color.nui_dark_gray)
            outlineColor = typedArray.getResourceId(R.styleable.NUIOutlineImageButton_buttonOutlineColor, R.color.nui_dark_gray)
            // getDimensionPixelSize rounds the dimension to whole pixels. The default of 0 gives
            // square corners.
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.NUIOutlineImageButton_buttonCornerRadius, 0).toFloat()
            outlineThickness = typedArray.getDimensionPixelSize(R.styleable.NUIOutlineImageButton_buttonOutlineThickness, 3)
            // Recycling returns the TypedArray to the system, so every read has to come before
            // this call.
            typedArray.recycle()
        }
        // Every field is non-null here because init() filled them all before the optional
        // overrides.
        setButtonBackground(normalColor!!, pressedColor!!, outlineColor!!, outlineThickness!!, cornerRadius!!)
    }

    private fun init() {
        normalColor = R.color.nui_transparent
        pressedColor = R.color.nui_transparent_light_background
        outlineColor = R.color.nui_light_gray
        outlineThickness = 3
        cornerRadius = 0f
    }

    /**
     * cornerRadius defaults to 0 when omitted. The color arguments are color resource ids that
     * ContextCompat.getColor turns into ARGB.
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
