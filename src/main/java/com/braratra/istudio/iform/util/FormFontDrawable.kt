/*
 * Draws one string of an icon font as a drawable. The typeface comes from FormFontManager once, at
 * construction. Text and colour can change later, and each draw scales the glyph to the current
 * bounds' height.
 */
package com.braratra.istudio.iform.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.braratra.istudio.iform.font.FormFontManager

/**
 * Draws an icon glyph of an icon font (a font file in assets, such as FormFontManager.FONTAWESOME),
 * centred in its bounds, in one colour.
 */
class FormFontDrawable(context: Context, font: String) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = FormFontManager.getTypeface(context, font)
        textAlign = Paint.Align.CENTER
    }

    /**
     * Setting text does not call invalidateSelf, so the change shows only at the next redraw.
     */
    var text: String = ""

    fun setTextColor(color: Int) {
        paint.color = color
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Text size follows the bounds on every draw: bounds 48 pixels high draw a 48-pixel glyph.
        paint.textSize = bounds.height().toFloat()
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyph's box is vertically centred.
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
