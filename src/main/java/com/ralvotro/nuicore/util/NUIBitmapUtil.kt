/*
 * Gradient helpers keyed by the NUI gradientOrientation codes. One function gives a rotation
 * angle; the other repaints a bitmap's opaque pixels with a linear gradient between a start and an
 * end point.
 */
package com.ralvotro.nuicore.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader

/**
 * Gradient helpers for the gradientOrientation values of the NUI views (BL_TR 0, BR_TL 1,
 * TL_BR 2, TR_BL 3, L_R 4, R_L 5, T_B 6, B_T 7).
 */
object NUIBitmapUtil {

    /** The clockwise rotation that turns a top-to-bottom gradient into [orientation]. */
    fun getDegreeValueForGradientOrientation(orientation: Int): Float = when (orientation) {
        // Code 6 (T_B) has no case and falls to else, giving 0°, as any unknown code does.
        0 -> 225f
        1 -> 135f
        2 -> 315f
        3 -> 45f
        4 -> 270f
        5 -> 90f
        7 -> 180f
        else -> 0f
    }

    /** [source] recoloured by a gradient from [startColor] to [endColor], keeping its alpha. */
    fun getGradientBitmap(source: Bitmap, startColor: Int, endColor: Int, orientation: Int): Bitmap {
        val width = source.width.toFloat()
        val height = source.height.toFloat()
        // Each case lists the start point then the end point. For code 0, the gradient runs from
        // (0, height) to (width, 0). Code 6 and unknown codes fall to top-to-bottom.
        val (x0, y0, x1, y1) = when (orientation) {
            0 -> listOf(0f, height, width, 0f)
            1 -> listOf(width, height, 0f, 0f)
            2 -> listOf(0f, 0f, width, height)
            3 -> listOf(width, 0f, 0f, height)
            4 -> listOf(0f, 0f, width, 0f)
            5 -> listOf(width, 0f, 0f, 0f)
            7 -> listOf(0f, height, 0f, 0f)
            else -> listOf(0f, 0f, 0f, height)
        }
        // The result is a new ARGB_8888 bitmap, so the source is left unchanged.
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(source, 0f, 0f, null)
        val paint = Paint().apply {
            shader = LinearGradient(x0, y0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP)
            // SRC_IN keeps gradient colour only where the drawn source has alpha, so the original
            // shape and transparency survive.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        }
        // The rectangle covers the whole bitmap. CLAMP fills any area outside the gradient line
        // with the end colours.
        canvas.drawRect(0f, 0f, width, height, paint)
        return result
    }
}
