/*
 * An image button with a ripple background built from a normal color, a pressed color and a corner
 * radius. The constructor sets transparent defaults, overrides them from XML attributes when
 * given, then draws the background through setButtonBackground().
 */
package com.ralvotro.nuicore.ui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIRippleUtil

/**
 * <declare-styleable name="NUIRippleImageButton">
 *     <attr name="buttonNormalColor" format="color"/>
 *     <attr name="buttonPressedColor" format="color"/>
 *     <attr name="buttonCornerRadius" format="dimension" />
 * </declare-styleable>
 */
class NUIRippleImageButton : AppCompatImageButton {
    /**
     * The color fields hold color resource ids that are resolved to ARGB only inside
     * setButtonBackground.
     */
    private var normalColor: Int? = null
    private var pressedColor: Int? = null
    private var cornerRadius: Float? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        // When attrs is non-null, an omitted color attribute falls back to the gray resources
        // below, not to the init() values. A literal hex color also yields that fallback, because
        // getResourceId needs a resource reference.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NUIRippleImageButton)
            normalColor = typedArray.getResourceId(
                R.styleable.NUIRippleImageButton_buttonNormalColor,
                R.color.nui_gray
            )
            pressedColor = typedArray.getResourceId(
                R.styleable.NUIRippleImageButton_buttonPressedColor, R.color.nui_dark_gray
            )
            cornerRadius = typedArray.getDimensionPixelSize(
                R.styleable.NUIRippleImageButton_buttonCornerRadius,
                0
            ).toFloat()
            typedArray.recycle()
        }
        // The assertions cannot fail, because init() already set all three fields.
        setButtonBackground(normalColor!!, pressedColor!!, cornerRadius!!)
    }

    fun init() {
        normalColor = R.color.nui_transparent
        pressedColor = R.color.nui_transparent_light_background
        cornerRadius = 0f
    }

    /**
     * Both colors are resource ids passed through ContextCompat.getColor. cornerRadius is in
     * pixels and defaults to 0.
     */
    fun setButtonBackground(normalColor: Int, pressedColor: Int, cornerRadius: Float = 0f) {
        background = NUIRippleUtil.getRippleButtonDrawable(
            getContext(),
            ContextCompat.getColor(getContext(), normalColor),
            ContextCompat.getColor(getContext(), pressedColor),
            cornerRadius
        )
    }
}
