/*
 * Builds a toolbar as a FrameLayout holding a full-size centred title and left and right button
 * strips. Attributes style the title at construction. After inflation, the XML children are taken
 * out and sorted into the strips. Buttons of the Right classes go right and every other child goes
 * left.
 */
package com.ralvotro.nuicore.ui.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R

/**
 * Toolbar with a centred title; the NUIToolbarImageButton / NUIToolbarTextButton children declared
 * in XML go to its left or right side by their Left / Right class.
 */
open class NUIToolbar : FrameLayout {

    /**
     * Public so callers can style the title beyond setTitleText.
     */
    lateinit var tvTitle: TextView
    private lateinit var lytLeft: LinearLayout
    private lateinit var lytRight: LinearLayout

    constructor(context: Context) : this(context, null)

    /**
     * The title and strips are created before any XML children are added, so onFinishInflate can
     * rely on them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        lytLeft = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        lytRight = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        tvTitle = TextView(context).apply {
            gravity = Gravity.CENTER
            maxLines = 1
            setTextColor(ContextCompat.getColor(context, R.color.nui_light_black))
        }
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NUIToolbar)
            // A missing attribute leaves the title empty, since getString returns null.
            tvTitle.text = typedArray.getString(R.styleable.NUIToolbar_toolbarTitleText)
            tvTitle.setTextColor(ContextCompat.getColor(context,
                typedArray.getResourceId(R.styleable.NUIToolbar_toolbarTextColor, R.color.nui_light_black)))
            // The default of −1 means the text size is applied only when a positive size is given.
            val size = typedArray.getDimensionPixelSize(R.styleable.NUIToolbar_toolbarTextSize, -1)
            if (size > 0) tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
            // Bold defaults to true, so titles are bold unless the attribute turns it off.
            if (typedArray.getBoolean(R.styleable.NUIToolbar_toolbarTitleIsBold, true)) {
                tvTitle.setTypeface(tvTitle.typeface, Typeface.BOLD)
            }
            typedArray.recycle()
        }
    }

    /**
     * Children are collected before removeAllViews, because the view indexes change afterwards.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val children = (0 until childCount).map { getChildAt(it) }
        removeAllViews()
        // The title is added first so it draws beneath the strips. Because it fills the toolbar,
        // long titles run under the buttons.
        addView(tvTitle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(lytLeft, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(lytRight, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        for (child in children) {
            // Only width and height carry over, so margins and gravity set in XML are dropped.
            val params = LinearLayout.LayoutParams(child.layoutParams.width, child.layoutParams.height)
            // Any child that is not a Right button, including plain views, lands in the left strip
            // in XML order.
            if (child is NUIToolbarImageButtonRight || child is NUIToolbarTextButtonRight) lytRight.addView(child, params)
            else lytLeft.addView(child, params)
        }
    }

    fun setTitleText(title: String?) {
        tvTitle.text = title
    }

    /** The toolbar's buttons, left side first. */
    fun getAllButtons(): List<View> =
        (0 until lytLeft.childCount).map { lytLeft.getChildAt(it) } +
            (0 until lytRight.childCount).map { lytRight.getChildAt(it) }
}
