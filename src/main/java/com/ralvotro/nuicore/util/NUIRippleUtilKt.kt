/*
 * Sets a view's background to a ripple button drawable, using the library's transparent and
 * transparent-pressed colors by default.
 */
package com.ralvotro.nuicore.util

import android.view.View

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R

fun setPressBackground(view: View,
                       normalColor: Int = ContextCompat.getColor(view.context, R.color.nui_transparent),
                       pressedColor: Int = ContextCompat.getColor(view.context, R.color.nui_transparent_pressed),
                       cornerRadius: Float = 0f) {
    // cornerRadius is given in dp and goes through dp_to_px before reaching NUIRippleUtil; false
    // keeps the normalColor fill layer.
    view.background =
        NUIRippleUtil.getRippleButtonDrawable(view.context, normalColor, pressedColor, cornerRadius.dp_to_px(view.context), false)
}
