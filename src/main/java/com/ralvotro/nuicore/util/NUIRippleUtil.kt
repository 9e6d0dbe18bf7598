/*
 * Builds Android background drawables for buttons and shapes: solid, gradient, outlined and
 * dashed-outline fills with a press effect. On API 21 and up, each public button builder wraps a
 * fill drawable in a RippleDrawable. That ripple takes its color from pressedColor and its bounds
 * from a mask made by getRippleMask. Older versions get a StateListDrawable that swaps between a
 * normal and a pressed GradientDrawable instead. The shape constants steer every helper:
 * SHAPE_OVAL picks an oval, and any other value gives a rectangle with the given corner radius.
 * Each call builds new drawable objects, so no instance is shared between views.
 */
package com.ralvotro.nuicore.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R

object NUIRippleUtil {
    // Shape constant
    const val SHAPE_RECTANGLE = 0
    const val SHAPE_OVAL = 1
    const val SHAPE_RING = 3

    // Rounded
    fun getRippleButtonDrawable(context: Context, normalColor: Int, pressedColor: Int, cornerRadius: Float = 0f, isTransparent: Boolean = false): Drawable {
        // RippleDrawable exists from API 21 (LOLLIPOP). isTransparent drops the content layer so
        // that only the masked ripple shows. The fallback below does not read isTransparent and
        // always fills with normalColor.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable(ColorStateList.valueOf(pressedColor),
                if(isTransparent) null else getGradientDrawable(normalColor, normalColor, cornerRadius,0, GradientDrawable.Orientation.BL_TR),
                getRippleMask(ContextCompat.getColor(context, R.color.nui_white), cornerRadius)
            )
        } else {
            getStateListDrawable(SHAPE_RECTANGLE, normalColor, pressedColor, cornerRadius)
        }
    }

    fun getRippleButtonOutlineDrawable(context: Context, normalColor: Int, pressedColor:  Int, outlineColor: Int, cornerRadius: Float = 0f, outlineThickness: Int = 3): Drawable {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // normalColor is passed as both state colors, so the outlined fill looks the same when
            // pressed and the ripple alone shows the press. The fallback passes pressedColor, so
            // there the fill itself changes.
            RippleDrawable(ColorStateList.valueOf(pressedColor),
                getStateListDrawableOutline(SHAPE_RECTANGLE, normalColor, normalColor, outlineColor, cornerRadius, outlineThickness),
                getRippleMask(ContextCompat.getColor(context, R.color.nui_white), cornerRadius)
            )
        } else {
            getStateListDrawableOutline(SHAPE_RECTANGLE, normalColor, pressedColor, outlineColor, cornerRadius, outlineThickness)
        }
    }

    /**
     * dashWidth and dashGap reach setStroke as floats. With the defaults of 4 the outline is
     * dashed, and setting both to 0 gives a solid line through getStateListDrawableOutline.
     */
    fun getRippleButtonDashOutlineDrawable(context: Context, normalColor: Int, pressedColor: Int, outlineColor: Int, cornerRadius: Float = 0f, outlineThickness: Int = 3, dashWidth: Int = 4, dashGap: Int = 4): Drawable {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable(ColorStateList.valueOf(pressedColor),
                getStateListDrawableOutline(SHAPE_RECTANGLE, normalColor, normalColor, outlineColor, cornerRadius, outlineThickness, dashWidth, dashGap),
                getRippleMask(ContextCompat.getColor(context, R.color.nui_white), cornerRadius)
            )
        } else {
            getStateListDrawableOutline(SHAPE_RECTANGLE, normalColor, pressedColor, outlineColor, cornerRadius, outlineThickness, dashWidth, dashGap)
        }
    }

    fun getGradientRippleButtonDrawable(context: Context, startColor: Int, endColor: Int, pressedColor: Int, cornerRadius: Float = 0f, angle: GradientDrawable.Orientation, isTransparent: Boolean = false): Drawable {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable(ColorStateList.valueOf(pressedColor),
                if(isTransparent) null else getGradientDrawable(startColor, endColor, cornerRadius, 0, angle),
                getRippleMask(ContextCompat.getColor(context, R.color.nui_white), cornerRadius)
            )
        } else {
            // Below API 21 no gradient is drawn: the fill is startColor alone, and endColor and
            // angle are not used.
            getStateListDrawable(SHAPE_RECTANGLE, startColor, pressedColor, cornerRadius)
        }
    }

    // Gradient outline + ripple
    fun getGradientRippleButtonOutlineDrawable(
        context: Context,
        startColor: Int,
        endColor: Int,
        pressedColor: Int,
        outlineStartColor: Int,
        outlineEndColor: Int,
        cornerRadius: Float = 0f,
        outlineThickness: Int = 3,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BL_TR
    ): Drawable {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The content is a layered gradient border around a gradient fill, built by
            // getGradientOutlineDrawable with the rectangle shape.
            RippleDrawable(ColorStateList.valueOf(pressedColor),
                getGradientOutlineDrawable(startColor, endColor, outlineStartColor, outlineEndColor, SHAPE_RECTANGLE, outlineThickness, orientation, cornerRadius),
                getRippleMask(ContextCompat.getColor(context, R.color.nui_white), cornerRadius)
            )
        } else {
            // The fallback draws a solid startColor fill with an outlineStartColor stroke;
            // endColor, outlineEndColor and orientation are not used on this path.
            getStateListDrawableOutline(SHAPE_RECTANGLE, startColor, pressedColor, outlineStartColor, cornerRadius, outlineThickness)
        }
    }

    // Oval
    fun getCircleButtonDrawable(context: Context, normalColor: Int, pressedColor: Int, circleRadius: Float, isTransparent: Boolean = false): Drawable {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The content layer is a rounded rectangle of normalColor whose corners use
            // circleRadius. The ripple mask is an oval, so the ripple stays inside the ellipse
            // inscribed in the view's bounds.
            RippleDrawable(ColorStateList.valueOf(pressedColor),
                if(isTransparent) null else getRippleMask(normalColor, circleRadius),
                getRippleMask(ContextCompat.getColor(context, R.color.nui_white), 0f, SHAPE_OVAL)
            )
        } else {
            getStateListDrawable(SHAPE_OVAL, normalColor, pressedColor)
        }
    }

    fun getCircleButtonDrawableOutline(context: Context, normalColor: Int,  pressedColor: Int, outlineColor: Int, circleRadius: Float, outlineThickness: Int = 3): Drawable {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RippleDrawable(ColorStateList.valueOf(pressedColor),
                getStateListDrawableOutline(SHAPE_OVAL, normalColor, normalColor, outlineColor, circleRadius, outlineThickness),
                getRippleMask(ContextCompat.getColor(context, R.color.nui_white), 0f, SHAPE_OVAL)
            )
        } else {
            getStateListDrawableOutline(SHAPE_OVAL, normalColor, pressedColor, outlineColor, circleRadius, outlineThickness)
        }
    }

    /**
     * Builds the pre-API-21 press effect from two GradientDrawables of the same shape. One serves
     * the pressed, focused and activated states, and the other is the catch-all. radius applies
     * only in the rectangle branch.
     */
    private fun getStateListDrawable(shape: Int, normalColor: Int, pressedColor: Int, radius: Float = 0f): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        val drawablePressed = GradientDrawable()
        val drawableNormal = GradientDrawable()

        // Set background drawable
        drawablePressed.setColor(pressedColor)
        drawableNormal.setColor(normalColor)
        if (shape == SHAPE_OVAL) {
            drawablePressed.shape = GradientDrawable.OVAL
            drawableNormal.shape = GradientDrawable.OVAL
        } else {
            drawablePressed.shape = GradientDrawable.RECTANGLE
            drawableNormal.shape = GradientDrawable.RECTANGLE
            drawablePressed.cornerRadius = radius
            drawableNormal.cornerRadius = radius
        }

        // Add background drawable to the state list drawable
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawablePressed)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), drawablePressed)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_activated), drawablePressed)
        // StateListDrawable uses the first entry whose state set matches, and an empty set matches
        // any state. This default must therefore be added last, or it would hide the pressed
        // entries.
        stateListDrawable.addState(intArrayOf(), drawableNormal)

        return stateListDrawable
    }

    /**
     * Returns one GradientDrawable with a solid innerColor fill and a stroke outlineThickness
     * pixels wide. cornerRadius is ignored for SHAPE_OVAL.
     */
    fun getOutlineDrawable(innerColor: Int, outlineColor: Int, cornerRadius: Float, outlineThickness: Int, shape: Int): Drawable {
        val drawable = GradientDrawable()

        // Set background color and stroke
        drawable.setColor(innerColor)
        if(shape == SHAPE_OVAL) drawable.shape = GradientDrawable.OVAL else {
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = cornerRadius
        }
        drawable.setStroke(outlineThickness, outlineColor)

        return drawable
    }

    // Gradient + outline
    fun getGradientOutlineDrawable(
        innerStartColor: Int,
        innerEndColor: Int,
        outlineStartColor: Int,
        outlineEndColor: Int,
        shape: Int,
        outlineThickness: Int,
        angle: GradientDrawable.Orientation,
        cornerRadius: Float
    ): Drawable {
        // The border comes from layering rather than setStroke so that it can be a gradient. The
        // stroke gradient fills the whole bounds, and the inner gradient is inset so that a band
        // of it stays visible.
        val strokeGradient = GradientDrawable(angle, intArrayOf(outlineStartColor, outlineEndColor))
        val innerGradient = GradientDrawable(angle, intArrayOf(innerStartColor, innerEndColor))

        if (shape == SHAPE_OVAL) {
            strokeGradient.shape = GradientDrawable.OVAL
            innerGradient.shape = GradientDrawable.OVAL
        } else {
            strokeGradient.shape = GradientDrawable.RECTANGLE
            strokeGradient.cornerRadius = cornerRadius
            // Shrinking the inner radius by the thickness keeps the inner curve concentric with
            // the outer one: cornerRadius 12 with outlineThickness 3 gives an inner radius of 9.
            // innerGradient keeps GradientDrawable's default rectangle shape.
            innerGradient.cornerRadius = cornerRadius - outlineThickness
        }

        val layerDrawable = LayerDrawable(arrayOf(strokeGradient, innerGradient))

        if (outlineThickness >= 0) {
            // Layer index 1 is innerGradient. Every inset equals outlineThickness, so a thickness
            // of 3 on 100×40 bounds leaves a 94×34 inner area inside a 3-pixel gradient border.
            layerDrawable.setLayerInset(
                1, // Inner drawable index
                outlineThickness, // Left inset
                outlineThickness, // Top inset
                outlineThickness, // Right inset
                outlineThickness  // Bottom inset
            )
        }

        return layerDrawable
    }

    /**
     * shape follows the object's constants, and the callers here pass 0, which is SHAPE_RECTANGLE.
     * The two colors run from start to end along gradientOrientation.
     */
    fun getGradientDrawable(backgroundColor: Int, endColor: Int, radius: Float, shape: Int, gradientOrientation: GradientDrawable.Orientation): Drawable {
        val drawable = GradientDrawable(gradientOrientation, intArrayOf(backgroundColor, endColor))
        if (shape == SHAPE_OVAL) {
            drawable.shape = GradientDrawable.OVAL
        } else {
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.cornerRadius = radius
        }

        return drawable
    }

    fun getGradientDrawableCustomRadii(startColor: Int, endColor: Int, topLeftRadius: Float,
                                       topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float,
                                       angle: GradientDrawable.Orientation): Drawable {
        val gradientDrawable = GradientDrawable(angle, intArrayOf(startColor,endColor))
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, which is why bottomRight comes before bottomLeft. Each pair repeats one
        // value, so the corners are circular.
        gradientDrawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )

        return gradientDrawable
    }

    /**
     * Uses the same state layout as getStateListDrawable but puts a stroke on both states. The
     * outline therefore stays fixed while only the fill color changes on press.
     */
    private fun getStateListDrawableOutline(shape: Int, normalColor: Int, pressedColor: Int, outlineColor: Int, radius: Float = 0f, thickness: Int = 3, dashWidth: Int = 0, dashGap: Int = 0): StateListDrawable {

        val stateListDrawable = StateListDrawable()
        val drawablePressed = GradientDrawable()
        val drawableNormal = GradientDrawable()

        // Set background & stroke drawable
        drawablePressed.setColor(pressedColor)
        drawableNormal.setColor(normalColor)
        if(shape == SHAPE_OVAL) {
            drawablePressed.shape = GradientDrawable.OVAL
            drawableNormal.shape = GradientDrawable.OVAL
        }
        else {
            drawablePressed.shape = GradientDrawable.RECTANGLE
            drawableNormal.shape = GradientDrawable.RECTANGLE
            drawablePressed.cornerRadius = radius
            drawableNormal.cornerRadius = radius
        }
        // Either dash value above 0 switches to a dashed stroke; both at 0, the defaults here,
        // give a solid line.
        if(dashWidth > 0 || dashGap > 0) {
            drawablePressed.setStroke(thickness, outlineColor, dashWidth.toFloat(), dashGap.toFloat())
            drawableNormal.setStroke(thickness, outlineColor, dashWidth.toFloat(), dashGap.toFloat())
        }
        else {
            drawablePressed.setStroke(thickness, outlineColor)
            drawableNormal.setStroke(thickness, outlineColor)
        }

        // Add drawable to the state list drawable
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), drawablePressed)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), drawablePressed)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_activated), drawablePressed)
        stateListDrawable.addState(intArrayOf(), drawableNormal)

        return stateListDrawable
    }

    private fun getRippleMask(color: Int, radius: Float = 0f, shapeType: Int = SHAPE_RECTANGLE): Drawable {
        // All eight entries hold the same radius, so every corner gets equal x and y radii.
        // RoundRectShape with null inset and inner radii draws a solid rounded rectangle.
        val outerRadi = FloatArray(8)
        java.util.Arrays.fill(outerRadi, radius)
        val shapeDrawable: ShapeDrawable = when(shapeType) {
            SHAPE_RECTANGLE -> {
                ShapeDrawable(RoundRectShape(outerRadi, null, null))
            }
            SHAPE_OVAL -> {
                ShapeDrawable(OvalShape())
            }
            else -> {
                // SHAPE_RING and any unknown value fall back to the rounded rectangle.
                ShapeDrawable(RoundRectShape(outerRadi, null, null))
            }
        }
        // ShapeDrawable takes its fill color from its Paint. Callers pass nui_white for ripple
        // masks and normalColor for the circle button's content layer.
        shapeDrawable.paint.color = color
        return shapeDrawable
    }
}
