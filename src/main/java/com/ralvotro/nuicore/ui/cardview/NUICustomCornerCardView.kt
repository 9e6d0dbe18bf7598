/*
 * Draws a FrameLayout as a card with its own radius at each corner and a two-colour gradient fill.
 * The radii, the gradient orientation and both colours come from XML attributes at construction,
 * defaulting to 5dp and white. Each setter stores its value and then rebuilds the background
 * through NUIRippleUtil. refreshAttributes also turns on outline clipping, invalidates and
 * requests a layout.
 */
package com.ralvotro.nuicore.ui.cardview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class NUICustomCornerCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * These fields stay null when the view is built without attributes, and setBackground then
     * uses 5dp and white for each null.
     */
    private var topLeftRadius: Int? = null
    private var topRightRadius: Int? = null
    private var bottomLeftRadius: Int? = null
    private var bottomRightRadius: Int? = null
    private var gradientOrientation: Int? = null
    private var cardColor: Int? = null
    /**
     * cardColor is the gradient's start colour and cardColorCont its end colour, passed in that
     * order to the drawable builder.
     */
    private var cardColorCont: Int? = null

    /**
     * Per-view shadow colours exist only from API 28, so on older devices this call has no effect.
     */
    fun setShadowColor(color: Int) {
        if (Build.VERSION.SDK_INT >= 28) {
            outlineAmbientShadowColor = color
            outlineSpotShadowColor = color
        }
    }

    init {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.NUICustomCornerCardView)
            topLeftRadius = array.getDimensionPixelSize(R.styleable.NUICustomCornerCardView_topLeftRadius, NUIDisplayUtil.dp_to_px(5.0f, context).toInt())
            topRightRadius = array.getDimensionPixelSize(R.styleable.NUICustomCornerCardView_topRightRadius, NUIDisplayUtil.dp_to_px(5.0f, context).toInt())
            bottomLeftRadius = array.getDimensionPixelSize(R.styleable.NUICustomCornerCardView_bottomLeftRadius, NUIDisplayUtil.dp_to_px(5.0f, context).toInt())
            bottomRightRadius = array.getDimensionPixelSize(R.styleable.NUICustomCornerCardView_bottomRightRadius, NUIDisplayUtil.dp_to_px(5.0f, context).toInt())
            // Orientation defaults to L_R, left to right.
            gradientOrientation = array.getInt(R.styleable.NUICustomCornerCardView_gradientOrientation, L_R)
            cardColor = array.getColor(R.styleable.NUICustomCornerCardView_cardColor, ContextCompat.getColor(context, R.color.nui_white))
            cardColorCont = array.getColor(R.styleable.NUICustomCornerCardView_cardColorCont, ContextCompat.getColor(context, R.color.nui_white))
            // recycle releases the TypedArray, so it must come after the last read from it.
            array.recycle()
        }
        // Runs even when attrs is null, so the view always gets a background built from the
        // defaults.
        refreshAttributes()
    }

    fun refreshAttributes() {
        setBackground()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clipToOutline = true
        }
        invalidate()
        requestLayout()
    }

    /**
     * Unlike refreshAttributes, this setter and the ones below only rebuild the background.
     */
    fun setCardColor(colorStart: Int, colorEnd: Int) {
        cardColor = colorStart
        cardColorCont = colorEnd
        setBackground()
    }

    /**
     * orientation should be one of the companion constants. Any other value falls back to left to
     * right in setBackground.
     */
    fun setGradientOrientation(orientation: Int) {
        gradientOrientation = orientation
        setBackground()
    }

    /**
     * The values are used as pixels exactly as given, with no dp conversion.
     */
    fun setCornerRadius(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) {
        topLeftRadius = topLeft
        topRightRadius = topRight
        bottomLeftRadius = bottomLeft
        bottomRightRadius = bottomRight

        setBackground()
    }

    private fun setBackground() {
        // Maps the int codes to GradientDrawable orientations. L_R and any unknown code both reach
        // else and give LEFT_RIGHT. For example, 6 (T_B) gives TOP_BOTTOM.
        val orientation: GradientDrawable.Orientation = when (gradientOrientation) {
            BL_TR -> GradientDrawable.Orientation.BL_TR
            BR_TL -> GradientDrawable.Orientation.BR_TL
            TL_BR -> GradientDrawable.Orientation.TL_BR
            TR_BL -> GradientDrawable.Orientation.TR_BL
            R_L -> GradientDrawable.Orientation.RIGHT_LEFT
            T_B -> GradientDrawable.Orientation.TOP_BOTTOM
            B_T -> GradientDrawable.Orientation.BOTTOM_TOP
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }

        // These are the same fallbacks as the attribute defaults, used for any field that is still
        // null.
        val defaultRadius = NUIDisplayUtil.dp_to_px(5.0f, context).toInt()
        val defaultColor = ContextCompat.getColor(context, R.color.nui_white)
        background = NUIRippleUtil.getGradientDrawableCustomRadii(
            cardColor ?: defaultColor, cardColorCont ?: defaultColor, (topLeftRadius ?: defaultRadius).toFloat(), (topRightRadius ?: defaultRadius).toFloat(), (bottomLeftRadius ?: defaultRadius).toFloat(), (bottomRightRadius ?: defaultRadius).toFloat(), orientation
        )
    }

    /**
     * Codes for gradientOrientation, named by start and end side. For example, BL_TR runs from
     * bottom-left to top-right.
     */
    companion object {
        const val BL_TR = 0
        const val BR_TL = 1
        const val TL_BR = 2
        const val TR_BL = 3
        const val L_R = 4
        const val R_L = 5
        const val T_B = 6
        const val B_T = 7
    }
}
