/*
 * Draws one dashed stroke along the view's top edge when the view is no taller than it is wide,
 * otherwise down its left edge. The constructor loads defaults, overrides them from XML, and then
 * builds the paint and dash effect once, so dash length, gap and color are fixed after
 * construction. onDraw refills a single reused Path on every frame.
 */
package com.ralvotro.nuicore.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 *
 * NUIDottedLineView:
 * It is just dotted line vertical/horizontal
 *
 * */
class NUIDottedLineView(
    context: Context,
    attrs: AttributeSet?
) : View(
    context,
    attrs
) {
    private var effects: PathEffect? = null
    private var paint: Paint? = null
    private var path: Path? = null
    private var density = 0F

    //xml attr
    private var dottedLength: Int? = null
    private var dottedGap: Int? = null
    private var dottedColor: Int? = null

    init {
        init()
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.NUIDottedLineView
            )
            // Sizes come from dimension attributes in pixels; when an attribute is absent, 5 is
            // used as raw pixels, not dp.
            dottedLength =
                typedArray.getDimensionPixelSize(R.styleable.NUIDottedLineView_dottedLength, 5)
            dottedGap =
                typedArray.getDimensionPixelSize(R.styleable.NUIDottedLineView_dottedGap, 5)
            // This holds a resource id, not a color value; initPaint resolves it with
            // ContextCompat.getColor.
            dottedColor =
                typedArray.getResourceId(R.styleable.NUIDottedLineView_dottedColor, R.color.nui_lighter_gray)
            typedArray.recycle()
        }
        initPaint()
    }

    private fun initPaint() {
        //init paint
        density = NUIDisplayUtil.getDisplayDensity(context)
        paint = Paint().also {
            it.style = Paint.Style.STROKE
        }
        // The stroke is 4 dp scaled by screen density, e.g. 8 px at density 2.
        paint!!.strokeWidth = 4 * density
        paint!!.color = ContextCompat.getColor(context, dottedColor!!)

        //init path
        path = Path()
        // The intervals alternate dash and gap, starting at phase 0; with the defaults this gives
        // 5 px dashes separated by 5 px gaps.
        effects = DashPathEffect(
            floatArrayOf(
                dottedLength!!.toFloat(),
                dottedGap!!.toFloat(),
                dottedLength!!.toFloat(),
                dottedGap!!.toFloat()
            ), 0F
        )
    }
    
    private fun init() {
        this.dottedGap = 5
        this.dottedLength = 5
        this.dottedColor = R.color.nui_lighter_gray
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint!!.pathEffect = effects

        // drop the segments of the previous draw
        path!!.reset()

        // A square view counts as horizontal; the line runs from the origin across the full
        // measured width or down the full measured height.
        if (measuredHeight <= measuredWidth) {
            //horizontal
            path!!.moveTo(0F, 0F)
            path!!.lineTo(measuredWidth.toFloat(), 0F)
            canvas.drawPath(path!!, paint!!)
        } else {
            //vertical
            path!!.moveTo(0F, 0F)
            path!!.lineTo(0F, measuredHeight.toFloat())
            canvas.drawPath(path!!, paint!!)
        }
    }
}
