/*
 * Shows an image inside a CardView with rounded corners, an optional outline ring, an inner fill
 * colour, padding and an optional tint. XML attributes are read into public fields at
 * construction. On attach, configure lazily adds two full-size children: the ImageView, then a
 * ring View that is stacked on top of it. configure then styles the card, the image and the ring
 * from the fields. Callers can change the fields and call configure again to restyle the same
 * children.
 */
package com.ralvotro.nuicore.ui.imageview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.ralvotro.nuicore.R

/**
 * This class is added to provide a view corners for image with stroke size, color and image.
 */
class NUICornerImageView(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {

    /**
     * The colour, drawable and tint fields hold resource ids, not colour values, and are resolved
     * only inside configure.
     */
    var cornerRadius: Int? = null
    var outlineColor: Int? = null
    var innerColor: Int? = null
    var imageDrawable: Int? = null
    var outlineThickness: Int? = null
    var imagePadding: Int? = null
    var imageTint: Int? = null

    /**
     * Stays null until the first configure call, so reading imageView before that throws.
     */
    private var imageViewOrNull: ImageView? = null

    val imageView: ImageView
        get() = imageViewOrNull!!


    private var ringView: View? = null

    var layoutWidth: Int? = null
    var layoutHeight: Int? = null

    init {
        // Defaults are set before the attributes are read so every field used with !! in configure
        // is non-null even without XML.
        init()
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NUICornerImageView)
            cornerRadius =
                typedArray.getDimensionPixelSize(R.styleable.NUICornerImageView_cornerRadius, -1)
            outlineColor =
                typedArray.getResourceId(R.styleable.NUICornerImageView_outlineColor, R.color.nui_transparent)
            outlineThickness =
                typedArray.getDimensionPixelSize(R.styleable.NUICornerImageView_outlineThickness, 0)
            imageDrawable =
                typedArray.getResourceId(R.styleable.NUICornerImageView_imageDrawable, R.color.nui_transparent)
            innerColor =
                typedArray.getResourceId(R.styleable.NUICornerImageView_innerColor, R.color.nui_transparent)

            imagePadding =
                typedArray.getDimensionPixelSize(R.styleable.NUICornerImageView_imagePadding, 0)

            // -1 marks "no tint", and configure then leaves the image tint untouched.
            imageTint =
                typedArray.getResourceId(R.styleable.NUICornerImageView_imageTint, -1)

            typedArray.recycle()
        }
    }

    fun init() {
        this.cornerRadius = -1
        this.imageDrawable = R.color.nui_transparent
        this.outlineThickness = 0
        this.outlineColor = R.color.nui_transparent
        this.innerColor = R.color.nui_transparent
        this.imagePadding = 0
        this.imageTint = -1
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // configure is called on attach so the XML values are applied and the child views exist
        // from then on.
        configure(cornerRadius!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // These are the sizes offered by the parent's measure specs, which may differ from the
        // dimensions super.onMeasure actually set.
        layoutWidth = width
        layoutHeight = height
    }

    /**
     * Provide a container background color for this image view
     * @param radius The radius to apply to bg color image.
     */
    fun configure(radius: Int? = null) {
        // A null radius keeps the stored cornerRadius, so a call with no arguments just reapplies
        // the current fields.
        radius?.let { this.cornerRadius = it }

        // Each child is created only once, so repeated configure calls restyle the same views
        // instead of stacking new ones.
        if (imageViewOrNull == null) {
            imageViewOrNull = ImageView(context)
            val imageParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
            imageView.apply {
                layoutParams = imageParams
                scaleType = ImageView.ScaleType.CENTER_CROP
            }

            addView(imageView)
        }

        if (ringView == null) {
            ringView = View(context)
            val ringViewParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )

            ringView.apply {
                this!!.layoutParams = ringViewParams
            }

            // Added after the image, so the ring is drawn over it.
            addView(ringView)
        }

        // Define how the container will be styled
        setCardBackgroundColor(ContextCompat.getColor(context, innerColor!!))
        imageView.setImageResource(imageDrawable!!)
        imageView.setPadding(imagePadding!!, imagePadding!!, imagePadding!!, imagePadding!!)

        // Tinting is applied only for a real resource id, because -1 is the sentinel for no tint.
        if (imageTint != -1) {
            ImageViewCompat.setImageTintList(
                imageView,
                ContextCompat.getColorStateList(
                    context,
                    imageTint!!
                )
            )
        }


        // The card clips its content to this radius, so the image corners follow the same curve as
        // the ring.
        setRadius(cornerRadius!!.toFloat())

        // The ring is styled only when the thickness is positive. For example, a thickness of 4
        // with a radius of 12 gives a 4px stroke in outlineColor around a rectangle with 12px
        // corners.
        if (outlineThickness!! > 0) {
            // Define how the ring will be styled
            val ringDrawable =
                GradientDrawable().apply {
                    // Set the fill color of the ring
                    setColor(ContextCompat.getColor(context, R.color.nui_transparent))

                    if (this@NUICornerImageView.cornerRadius != null) {
                        if (this@NUICornerImageView.cornerRadius!! >= 0) {
                            setRadius(this@NUICornerImageView.cornerRadius!!.toFloat())
                            shape = GradientDrawable.RECTANGLE
                            cornerRadius =
                                this@NUICornerImageView.cornerRadius!!.toFloat()
                        } else {
                            this.shape = GradientDrawable.OVAL
                        }
                    } else {
                        this.shape = GradientDrawable.OVAL
                    }

                    // Set the stroke width and color of the ring
                    val ringWidth =
                        outlineThickness!!
                    val ringColor =
                        ContextCompat.getColor(context, outlineColor!!)
                    setStroke(ringWidth, ringColor)
                }

            ringView!!.background = ringDrawable
        }
        // The new background, image, padding and radius can change both drawing and size, so a
        // redraw and a layout pass are requested.
        invalidate()
        requestLayout()
    }
}
