/*
 * Turns a form's design properties into a background drawable. Colors arrive as hex strings
 * without the leading '#', the corner radius is given in dp, and a stored direction string picks
 * the gradient orientation. Missing values fall back to white, a single solid color, or a
 * bottom-left to top-right gradient.
 */
package com.braratra.istudio.iform.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.data.constants.GradientDirection
import com.braratra.istudio.iform.json.FormDesignProperties
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

object FormUtil {
    fun getBackgroundDrawable(formBackground: FormDesignProperties, context: Context): Drawable {
        // With no primary color the background falls back to the library's nui_white resource.
        val primaryColor = if(formBackground.colorChoice.isNullOrEmpty()) {
            ContextCompat.getColor(context, R.color.nui_white)
        } else {
            // The stored value lacks the '#', so "FF0000" is parsed as "#FF0000"; Color.parseColor
            // throws IllegalArgumentException for text it cannot read.
            Color.parseColor("#${formBackground.colorChoice}")
        }
        // Reusing the primary color when the second is missing makes the gradient a single solid
        // color.
        val secondaryColor = if(formBackground.colorChoice2.isNullOrEmpty()) {
            primaryColor
        } else {
            Color.parseColor("#${formBackground.colorChoice2}")
        }
        val orientation = getOrientationFromValue(formBackground.gradientOrientation)
        // The radius is stored in dp and converted to pixels for the current screen density.
        val radius = NUIDisplayUtil.dp_to_px(formBackground.cornerRadius, context)
        return NUIRippleUtil.getGradientDrawable(primaryColor, secondaryColor, radius, 0, orientation)
    }

    fun getOrientationFromValue(value: String?): GradientDrawable.Orientation {
        // Each direction string maps to the GradientDrawable orientation of the same name. A null
        // or unrecognised value gives BL_TR, the same result as an explicit BL_TR.
        return when(value) {
            GradientDirection.BL_TR.value -> {
                GradientDrawable.Orientation.BL_TR
            }
            GradientDirection.BR_TL.value -> {
                GradientDrawable.Orientation.BR_TL
            }
            GradientDirection.TL_BR.value -> {
                GradientDrawable.Orientation.TL_BR
            }
            GradientDirection.TR_BL.value -> {
                GradientDrawable.Orientation.TR_BL
            }
            GradientDirection.LEFT_RIGHT.value -> {
                GradientDrawable.Orientation.LEFT_RIGHT
            }
            GradientDirection.RIGHT_LEFT.value -> {
                GradientDrawable.Orientation.RIGHT_LEFT
            }
            GradientDirection.TOP_BOTTOM.value -> {
                GradientDrawable.Orientation.TOP_BOTTOM
            }
            GradientDirection.BOTTOM_TOP.value -> {
                GradientDrawable.Orientation.BOTTOM_TOP
            }
            else -> {
                GradientDrawable.Orientation.BL_TR
            }
        }
    }
}
