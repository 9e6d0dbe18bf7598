/*
 * Scroll container that, on API 23 and newer, can show a gray fade at the top edge when content
 * lies above and at the bottom edge when content lies below. It does this by setting a
 * LayerDrawable as the view's foreground. A view-tree scroll listener from setupShadowEffect
 * drives updateShadowViews, which rebuilds the layers from canScrollVertically on each scroll
 * change. Separately, a posted runnable registers a layout listener that keeps 50-pixel edge
 * rectangles sized to the measured width and height. onDraw configures both paints and draws
 * reference shapes only in the layout editor.
 */
package com.ralvotro.nuicore.ui.scrollview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class NUINativeNestedScrollView(context: Context, attrs: AttributeSet?) : NestedScrollView(context,attrs) {
    /**
     * Fade height in pixels; while it is null the gradients fall back to 25 pixels and the
     * foreground layers to 15 dp.
     */
    private var shadowHeight:Int? = null
    private var topPaint:Paint = Paint()
    private var bottomPaint:Paint = Paint()
    /**
     * Built once during construction, while shadowHeight is still null, so this
     * black-to-transparent ramp spans y 0 to 25; MIRROR reflects it beyond that span, and the
     * bottom gradient on the next line is set up the same way.
     */
    private var topShadowGradient = LinearGradient(0F,0f,0F,shadowHeight?.toFloat()?:25f,Color.BLACK,Color.TRANSPARENT, Shader.TileMode.MIRROR)
    private var bottomShadowGradient = LinearGradient(0F,0f,0F,shadowHeight?.toFloat()?:25f,Color.BLACK,Color.TRANSPARENT,Shader.TileMode.MIRROR)
    private var topRect:RectF? = null
    private var bottomRect:RectF? = null
    /**
     * Starting color only: updateShadowViews replaces it with the gray resource before each
     * rebuild, and onDraw falls back to gray if it is null.
     */
    private var shadowColor:Int? = ContextCompat.getColor(context,R.color.nui_white)



    init {
        // Posting delays registering the listener until the runnable runs from the view's message
        // queue, after construction has finished.
        this.post(object:Runnable{
            override fun run() {
                // Track the top and bottom edge areas whenever the layout changes
                addOnLayoutChangeListener(object:OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        topRect = RectF(0f,0f,this@NUINativeNestedScrollView.measuredWidth.toFloat(),50f)
                        // Bottom band is the last 50 pixels of the measured height: with
                        // measuredHeight 800 it spans y 750 to 800 across the full width.
                        bottomRect = RectF(0f,measuredHeight.toFloat()-50f,this@NUINativeNestedScrollView.measuredWidth.toFloat(),this@NUINativeNestedScrollView.measuredHeight.toFloat())
                    }
                })
            }
        })
        foreground

    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }








    private fun setupShadowEffect(){
        // Each scroll change in the view tree rebuilds the edge fades, and the log line is written
        // on every such event.
        viewTreeObserver.addOnScrollChangedListener(object:ViewTreeObserver.OnScrollChangedListener{
            override fun onScrollChanged() {
                Log.e("NUINativeNSV","On scroll")
                updateShadowViews()
            }
        })
    }


    override fun onDraw(canvas: Canvas) {
        canScrollVertically(-1)
        canScrollVertically(1)

        topPaint.color = shadowColor?:ContextCompat.getColor(context,R.color.nui_gray)
        // setARGB replaces the color assigned just above with light blue at alpha 50 of 255, so
        // only bottomPaint keeps shadowColor.
        topPaint.setARGB(50,135,225,255)
        topPaint.style = Paint.Style.FILL
        topPaint.isAntiAlias = true
        topPaint.strokeWidth = 20f
        bottomPaint.color = shadowColor?:ContextCompat.getColor(context,R.color.nui_gray)
        bottomPaint.style = Paint.Style.FILL
        bottomPaint.isAntiAlias = true

        val gradientDrawable = NUIRippleUtil.getGradientDrawable(backgroundColor = ContextCompat.getColor(context, R.color.nui_gray),
            endColor = ContextCompat.getColor(context, R.color.nui_transparent),
            radius = 0f,
            shape = 0,
            gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM)
        // The reference squares are painted only in the layout editor preview.
        if (isInEditMode) {
            gradientDrawable.setBounds(0,0,300,300)
            gradientDrawable.draw(canvas)

            // Restoring to the saved count removes the clip again, so super.onDraw is not limited
            // to the 100 to 200 square.
            val save = canvas.save()
            canvas.clipRect(100f,100f,200f,200f)
            canvas.drawRect(100f,100f,200f,200f,topPaint)
            canvas.restoreToCount(save)
        }
        super.onDraw(canvas)
    }


    private fun updateShadowViews(){
        // LayerDrawable.addLayer and setLayerGravity need API 23, so on older versions no fades
        // are built and the foreground is left as it was.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            shadowColor = ContextCompat.getColor(context,R.color.nui_gray)
            // A new empty drawable is made on each call, so layers from an earlier scroll position
            // never build up.
            val newLayerDrawable = LayerDrawable(arrayOf())
            val haveTopShadow = canScrollVertically(-1)
            val haveBottomShadow = canScrollVertically(1)


            if(haveTopShadow && this.shadowColor !=null){
                val gradientDrawable = (NUIRippleUtil.getGradientDrawable(backgroundColor = this.shadowColor!!,
                    endColor = ContextCompat.getColor(context, R.color.nui_transparent),
                    radius = 0f,
                    shape = 0,
                    gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM) as GradientDrawable).also {
                        // Layer is as wide as the view and as tall as shadowHeight, or 15 dp
                        // converted to pixels when that is null.
                        it.setSize(measuredWidth,shadowHeight?:NUIDisplayUtil.dp_to_px(15f,context).toInt())
                }
                newLayerDrawable.addLayer(gradientDrawable)
                newLayerDrawable.setLayerGravity(0, Gravity.TOP)

            }
            if(haveBottomShadow){
                val gradientDrawable = (NUIRippleUtil.getGradientDrawable(backgroundColor = this.shadowColor!!,
                    endColor = ContextCompat.getColor(context, R.color.nui_transparent),
                    radius = 0f,
                    shape = 0,
                    gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP) as GradientDrawable).also {
                        it.setSize(measuredWidth,shadowHeight?:NUIDisplayUtil.dp_to_px(15f,context).toInt())
                }

                newLayerDrawable.addLayer(gradientDrawable)

                // The bottom layer's index depends on the top layer: it is 0 when only the bottom
                // can scroll and 1 when both edges can.
                newLayerDrawable.setLayerGravity(newLayerDrawable.numberOfLayers-1,Gravity.BOTTOM)
            }
            // If neither direction can scroll, the foreground becomes an empty LayerDrawable,
            // which clears any fades shown before.
            this.foreground =  newLayerDrawable
            invalidate()
            requestLayout()


        }
    }


}
