package com.ralvotro.nuicore.ui.decoration

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIBitmapUtil
import com.ralvotro.nuicore.util.dp_to_px

class NUIRingView : AppCompatImageView {
    private val ringPaint = Paint()
    private var layoutHeight: Int? = null
    private var layoutWidth: Int? = null
    private var ringThickness: Int? = null
    private var ringColor: Int? = null
    private var ringColorCont: Int? = null
    lateinit var shader: LinearGradient
    private var gradientOrientation: Int? = null

    companion object{
        const val BL_TR = 0
        const val BR_TL = 1
        const val TL_BR = 2
        const val TR_BL = 3
        const val L_R = 4
        const val R_L = 5
        const val T_B = 6
        const val B_T = 7
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Apply the defaults before reading any custom attributes
        init()
        ringPaint.isAntiAlias = true
        ringPaint.style = Paint.Style.STROKE
        ringPaint.strokeWidth = ringThickness!!.toFloat()
        // Get some custom attribs
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NUIRingView)
            ringThickness = typedArray.getDimensionPixelSize(R.styleable.NUIRingView_ringThickness, dp_to_px(2, context).toInt())
            ringColor = typedArray.getColor(R.styleable.NUIRingView_ringColor, ContextCompat.getColor(context, R.color.nui_accent_red))
            ringColorCont = typedArray.getColor(R.styleable.NUIRingView_ringColorCont, ContextCompat.getColor(context, R.color.nui_error_red))
            // Read the gradient orientation param
            gradientOrientation = typedArray.getInt(R.styleable.NUIRingView_gradientOrientation, BL_TR)
            typedArray.recycle()
        }
    }

    /**
     * Resets the stored values to their defaults without redrawing.
     */
    fun init(){
        ringThickness = dp_to_px(2, context).toInt()
        ringColor = ContextCompat.getColor(context, R.color.nui_accent_red)
        ringColorCont = ContextCompat.getColor(context, R.color.nui_error_red)
        gradientOrientation = BL_TR
    }

    private fun drawRing(){
        // Runs only after the first onMeasure. Before that, setters just store their values.
        if ((layoutWidth != null) && (layoutHeight != null) && (layoutWidth!! > 0)){
            // Draw the image bitmap using a paint shader
            val bitmap = Bitmap.createBitmap(layoutWidth!!, layoutWidth!!, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val gradientMatrix = Matrix()
            // Rotates the vertical gradient about the centre to get the requested orientation.
            gradientMatrix.setRotate(NUIBitmapUtil.getDegreeValueForGradientOrientation(gradientOrientation!!),layoutWidth!! / 2F, layoutWidth!! / 2F)
            // Update the ring paint
            ringPaint.strokeWidth = ringThickness!!.toFloat()
            shader.setLocalMatrix(gradientMatrix)
            ringPaint.shader = shader
            // Draw the circle on the bitmap canvas
            canvas.drawCircle(layoutWidth!! / 2F, layoutWidth!! / 2F, (layoutWidth!! / 2F) - (ringThickness!! / 2F), ringPaint)
            this.setImageBitmap(bitmap)
        }
    }

    /**
     *  Orientation for gradient.
     * 0 - Bottom left to top right
     * 1 - Bottom right to top left
     * 2 - Top left to bottom right
     * 3 - Top right to bottom left
     * 4 - Left to right
     * 5 - Right to left
     * 6 - Top to bottom
     * 7 - Bottom to top
     */
    fun setGradientOrientation(gradOrientation : Int){
        gradientOrientation = gradOrientation
        drawRing()
    }

    fun setRingThickness(thickness : Int){
        ringThickness = thickness
        drawRing()
    }

    fun setRingColor(color: Int, colorCont : Int? = null){
        ringColor = color
        // A null colorCont makes both gradient ends equal, giving a solid ring.
        ringColorCont = colorCont ?: color
        if (layoutWidth != null){
            // Top-to-bottom gradient from ringColorCont to ringColor, before rotation.
            shader = LinearGradient(0F,
                0F,
                0F,
                layoutWidth!!.toFloat(),
                ringColorCont!!, // Gradient from start here
                ringColor!!, // Gradient to end here
                Shader.TileMode.CLAMP
            )
            drawRing()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is used for both dimensions to keep the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
        // Get measured height and width of view
        val previousWidth = layoutWidth
        layoutHeight = measuredHeight
        layoutWidth = measuredWidth

        // The shader is built on the first measure and rebuilt whenever the measured width changes.
        if (!::shader.isInitialized || previousWidth != layoutWidth){
            shader = LinearGradient(0F, 0F, 0F, layoutWidth!!.toFloat(), ringColorCont!!, ringColor!!, Shader.TileMode.CLAMP)
        }


        // Each measure pass allocates a new bitmap.
        drawRing()

    }
}
