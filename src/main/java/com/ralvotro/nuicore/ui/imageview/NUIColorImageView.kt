/*
 * Draws a solid-colour background behind an image, shaped as an oval or as a rounded rectangle.
 * The colour and radius come from XML attributes or from built-in defaults, are kept in two
 * fields, and are turned into a GradientDrawable when the view is attached.
 * setBackgroundColorAndRadius can also be called later to rebuild the background with new values.
 */
package com.ralvotro.nuicore.ui.imageview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R

class NUIColorImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs) {

    /**
     * Holds a resolved ARGB colour int, not a resource id, so it can be passed straight to
     * GradientDrawable.setColor.
     */
    private var squareBackgroundColor: Int? = null
    /**
     * Radius in pixels; any negative value (the default is -1) gives an oval, and zero or more
     * gives a rounded rectangle.
     */
    private var cornerRadius: Int? = null

    init {
        // Defaults are set first so both fields are non-null even when there are no XML
        // attributes, which the !! in onAttachedToWindow relies on.
        init()
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NUIColorImageView)
            squareBackgroundColor =
                typedArray.getColor(R.styleable.NUIColorImageView_colorBackground, ContextCompat.getColor(context, R.color.nui_transparent))
            cornerRadius =
                typedArray.getDimensionPixelSize(R.styleable.NUIColorImageView_backgroundCornerRadius, -1)

            typedArray.recycle()
        }
    }

    fun init() {
        this.squareBackgroundColor = ContextCompat.getColor(context, R.color.nui_transparent)
        this.cornerRadius = -1

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The background is built here rather than in the constructor, so the XML values become a
        // drawable once the view is attached.
        setBackgroundColorAndRadius(
            squareBackgroundColor!!,
            cornerRadius!!
        )
    }

    /**
     * Provide a background color for this object
     * @param mColor The color value, not a resource id.
     */
    fun setBackgroundColorAndRadius(@ColorInt mColor: Int, radius: Int? = null) {
        squareBackgroundColor = mColor
        // A null radius keeps the current one, so a caller can change only the colour.
        radius?.let { this.cornerRadius = it }
        // Define how the square will be styled
        val drawable =
            GradientDrawable().apply {
                // Set the fill color of the square
                setColor(
                    squareBackgroundColor!!
                )
                if (this@NUIColorImageView.cornerRadius != null) {
                    // Example: a radius of 8 gives a rectangle with 8px corners, while the default
                    // -1 falls to the oval branch.
                    if (this@NUIColorImageView.cornerRadius!! >= 0) {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius =
                            this@NUIColorImageView.cornerRadius!!.toFloat()
                    } else {
                        shape = GradientDrawable.OVAL
                    }
                } else {
                    shape = GradientDrawable.OVAL
                }
            }
        // Set the drawable as the background of this view
        background = drawable
        // A new background can change both drawing and padding, so a redraw and a new layout pass
        // are requested.
        invalidate()
        requestLayout()
    }
}
