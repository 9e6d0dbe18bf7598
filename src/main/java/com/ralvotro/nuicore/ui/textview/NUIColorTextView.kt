/*
 * Draws a solid colored background behind the text, as either a rounded rectangle or an oval. The
 * color resource id and the radius come from XML attributes or from setBackgroundColorAndRadius.
 * Both are kept in fields and are applied again whenever the view attaches to a window.
 */
package com.ralvotro.nuicore.ui.textview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R

class NUIColorTextView: AppCompatTextView {
    
    private var mSquareBackgroundColor: Int? = null
    private var mCornerRadius: Int? = null
    

    fun init() {
        // デフォルトは透明
        mSquareBackgroundColor = R.color.nui_transparent
        // -1 means no radius was given, which later selects the oval shape.
        mCornerRadius = -1
    }



    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
        attrs?.run {
            val attr = context.obtainStyledAttributes(attrs, R.styleable.NUIColorTextView)
            // 背景色
            mSquareBackgroundColor = attr.getResourceId(R.styleable.NUIColorTextView_colorBackground, R.color.nui_transparent)

            // 角の丸み
            mCornerRadius = attr.getDimensionPixelSize(R.styleable.NUIColorTextView_backgroundCornerRadius, -1)

            attr.recycle()
        }
    }
    
    /**
     * Reapplies the stored values, so a setter call made before attachment is kept; the
     * constructor never draws the background, so XML values first take effect here.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 背景とCornerRadiusの設定
        setBackgroundColorAndRadius(mSquareBackgroundColor!!, mCornerRadius!!)
    }

    /**
     * 背景色と角の丸みを設定する
     * 角の丸みが負の値の場合は楕円になる
     */
    fun setBackgroundColorAndRadius(iBackgroundColorResId: Int, radius: Int? = null) {

        mSquareBackgroundColor = iBackgroundColorResId
       // Passing null keeps the previous radius, so a caller can change only the color.
       if (radius != null) mCornerRadius = radius

        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(ContextCompat.getColor(context, mSquareBackgroundColor!!))
        // A radius of 0 still takes the rectangle branch and gives square corners; a radius of 8,
        // for example, gives 8 px rounded corners.
        if (mCornerRadius != null && mCornerRadius!! >= 0) {
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = mCornerRadius!!.toFloat()
        } else {
            gradientDrawable.shape = GradientDrawable.OVAL
        }

        background = gradientDrawable
        invalidate()
        requestLayout()
    }

    }
