/*
 * A CardView that sets its shadow to a translucent black as it is built. setShadowColor changes
 * both outline shadow colours only on API 28 and above, and does nothing on older devices.
 */
package com.ralvotro.nuicore.ui.cardview

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R

open class NUICardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {
    fun setShadowColor(color: Int) {
        if (Build.VERSION.SDK_INT >= 28) {
            outlineAmbientShadowColor = color
            outlineSpotShadowColor = color
        }
    }

    init {
        setShadowColor(ContextCompat.getColor(context, R.color.nui_transparent_black))
    }
}
