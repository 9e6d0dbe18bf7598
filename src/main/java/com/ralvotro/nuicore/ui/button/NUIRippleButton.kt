/*
 * An open ripple button whose background comes from a normal color, a pressed color and a corner
 * radius. Unlike the other buttons, it resolves colors to ARGB inside the constructor. This lets
 * XML attributes give either a color resource or a literal color value.
 */
package com.ralvotro.nuicore.ui.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIRippleUtil

/**
 * <declare-styleable name="NUIRippleButton">
 *     <attr name="buttonNormalColor" format="color"/>
 *     <attr name="buttonPressedColor" format="color"/>
 *     <attr name="buttonCornerRadius" format="dimension" />
 * </declare-styleable>
 */
open class NUIRippleButton : AppCompatButton {
    /**
     * These fields start as resource ids. Inside the constructor, they serve only as fallbacks for
     * the ARGB lookups.
     */
    private var normalColor: Int? = null
    private var pressedColor: Int? = null
    private var cornerRadius: Float? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        // These ARGB values come from the init() defaults and are used unchanged when attrs is
        // null.
        var normalArgb = ContextCompat.getColor(context, normalColor!!)
        var pressedArgb = ContextCompat.getColor(context, pressedColor!!)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NUIRippleButton)
            // This id is only the fallback for the getColor call that follows. A literal color
            // attribute gives no resource id, so nui_gray is stored here.
            normalColor = typedArray.getResourceId(
                R.styleable.NUIRippleButton_buttonNormalColor,
                R.color.nui_gray
            )
            // getColor accepts both a color reference and a literal value. It falls back to
            // nui_gray's ARGB only when the attribute is absent.
            normalArgb = typedArray.getColor(
                R.styleable.NUIRippleButton_buttonNormalColor,
                ContextCompat.getColor(context, normalColor!!)
            )
            pressedColor = typedArray.getResourceId(
                R.styleable.NUIRippleButton_buttonPressedColor,
                R.color.nui_dark_gray
            )
            pressedArgb = typedArray.getColor(
                R.styleable.NUIRippleButton_buttonPressedColor,
                ContextCompat.getColor(context, pressedColor!!)
            )
            // Attribute values in dp or sp are converted to whole pixels. An absent attribute
            // gives 0, which means square corners.
            cornerRadius = typedArray.getDimensionPixelSize(
                R.styleable.NUIRippleButton_buttonCornerRadius,
                0
            ).toFloat()
            typedArray.recycle()
        }
        // The background is set directly from the ARGB values, not through setButtonBackground,
        // which expects resource ids.
        background = NUIRippleUtil.getRippleButtonDrawable(context, normalArgb, pressedArgb, cornerRadius!!)
    }

    /**
     * init() must run before the constructor dereferences normalColor and pressedColor; otherwise
     * the assertions there would throw.
     */
    fun init() {
        normalColor = R.color.nui_transparent
        pressedColor = R.color.nui_transparent_light_background
        cornerRadius = 0f
    }

    /**
     * Here, unlike in the constructor, the colors must be color resource ids. Each one passes
     * through ContextCompat.getColor before the ripple drawable is built.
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
