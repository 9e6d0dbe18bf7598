/*
 * Draws a frame layout's background as a GradientDrawable: a shape filled with an inner colour and
 * stroked with an outline colour. The constructor sets defaults through init(), overwrites them
 * from XML attributes when present, then calls setOutline, which stores the values and calls
 * configureView to rebuild the background. The colour fields hold colour resource IDs rather than
 * ARGB values, because configureView resolves them with ContextCompat.getColor. A negative corner
 * radius gives an oval; zero or more gives a rectangle with that corner radius.
 */
package com.ralvotro.nuicore.ui.framelayout

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R

class NUIOutlineFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    var outlineColor: Int? = null
    var innerColor: Int? = null
    var outlineThickness: Int? = null
    var cornerRadius: Int? = null

    init {
        init()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.NUIOutlineFrameLayout)
            // getResourceId returns the referenced colour resource, falling back to transparent,
            // so an attribute given as a literal colour value rather than a resource reference
            // yields the transparent default.
            outlineColor = a.getResourceId(
                R.styleable.NUIOutlineFrameLayout_outlineColor,
                R.color.nui_transparent
            )
            innerColor = a.getResourceId(
                R.styleable.NUIOutlineFrameLayout_innerColor,
                R.color.nui_transparent
            )

            outlineThickness =
                a.getDimensionPixelSize(R.styleable.NUIOutlineFrameLayout_outlineThickness, 0)
            // The -1 default keeps the oval shape unless the XML sets a radius.
            cornerRadius =
                a.getDimensionPixelSize(R.styleable.NUIOutlineFrameLayout_cornerRadius, -1)

            a.recycle()
        }
        // Without attrs the init() defaults are applied: transparent fill and outline, zero
        // thickness, oval.
        setOutline(outlineColor!!, innerColor!!, outlineThickness!!, cornerRadius!!)

    }

    fun init() {
        outlineColor = R.color.nui_transparent
        innerColor = R.color.nui_transparent
        cornerRadius = -1
        outlineThickness = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * call this function to show the changes that are made to the views
     *
     */
    fun configureView() {
        val gradientDrawable = GradientDrawable()
        // For example, a radius of 8 gives a rectangle with 8px corners, while -1 or null gives an
        // oval.
        cornerRadius?.let {
            if (it >= 0) {
                gradientDrawable.apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = it.toFloat()
                }
            } else {
                gradientDrawable.shape = GradientDrawable.OVAL
            }
        } ?: run {
            gradientDrawable.shape = GradientDrawable.OVAL
        }
        gradientDrawable.setColor(ContextCompat.getColor(context, innerColor!!))
        gradientDrawable.setStroke(
            outlineThickness!!,
            ContextCompat.getColor(context, outlineColor!!)
        )

        background = gradientDrawable
        invalidate()
        requestLayout()
    }

    fun setOutline(
        outlineColor: Int,
        innerColor: Int,
        thickness: Int,
        radius: Int? = null
    ) {
        this.outlineColor = outlineColor
        this.innerColor = innerColor
        this.outlineThickness = thickness
        // A null radius leaves the previous cornerRadius in place, so callers can change colours
        // and thickness without resetting the shape.
        radius?.let {
            this.cornerRadius = it
        }

        configureView()

    }

}
