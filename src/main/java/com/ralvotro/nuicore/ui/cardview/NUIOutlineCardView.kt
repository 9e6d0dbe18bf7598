/*
 * Draws a card with a coloured border by nesting an inner NUICardView inside an outer card. The
 * outer card's background is the outline colour, and its content padding, equal on all four sides,
 * is the outline thickness, so that colour shows as a ring around the inner card. onCreate finds
 * the inner card, resets the fields to defaults, overrides them from XML attributes, then applies
 * them through configureView. The addView and addViewInLayout overrides send every child except
 * the inner card into it, so content placed in this view sits inside the border.
 */
package com.ralvotro.nuicore.ui.cardview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseCardView

open class NUIOutlineCardView(context: Context, attrs: AttributeSet?) : BaseCardView(context, attrs) {

    /**
     * These fields are nullable, but init gives colours, radius and thickness a value before
     * configureView reads them with !!.
     */
    private var outlineColor: Int? = null
    private var innerColor: Int? = null
    private var innerRadius: Int? = null
    private var outlineThickness: Int? = null
    private var layoutWidth: Int? = null
    private var layoutHeight: Int? = null

    /**
     * Each override checks the child's id before touching this field, so the inner card itself can
     * be added through them before the field is set.
     */
    lateinit var innerCardView: NUICardView

    override fun getLayoutId(): Int {
        return R.layout.nui_outline_cardview_layout
    }

    override fun onCreate(attrs: AttributeSet?) {
        innerCardView = baseView.findViewById(R.id.innerCardView)
        // init runs before the attributes are read, so any attribute left out keeps a non-null
        // default, and configureView's !! cannot fail when attrs is null.
        init()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.NUIOutlineCardView)
            outlineColor = a.getColor(R.styleable.NUIOutlineCardView_outlineColor, ContextCompat.getColor(context, R.color.nui_light_gray))
            innerColor = a.getColor(R.styleable.NUIOutlineCardView_innerColor, ContextCompat.getColor(context, R.color.nui_white))
            // Inner radius and thickness default to 0, which gives square inner corners and no
            // visible border.
            innerRadius = a.getDimensionPixelSize(R.styleable.NUIOutlineCardView_innerCornerRadius, 0)
            outlineThickness = a.getDimensionPixelSize(R.styleable.NUIOutlineCardView_outlineThickness, 0)
            a.recycle()
        }
        configureView()
    }

    /**
     * Example: with a thickness of 4px, the inner card is inset 4px on every side of the outer
     * card, leaving a 4px ring in outlineColor around it.
     */
    fun configureView() {

        innerCardView.radius = innerRadius!!.toFloat()
        setCardBackgroundColor(outlineColor!!)
        innerCardView.setCardBackgroundColor(innerColor!!)
        setContentPadding(outlineThickness!!, outlineThickness!!, outlineThickness!!, outlineThickness!!)
    }

    fun init() {
        outlineThickness = 0
        outlineColor = ContextCompat.getColor(context, R.color.nui_light_gray)
        innerColor = ContextCompat.getColor(context, R.color.nui_white)
        innerRadius = 0
    }

    /**
     * Each private setter stores one value and then reapplies all of them through configureView.
     */
    private fun setOutlineThickness(thickness: Int) {
        outlineThickness = thickness
        configureView()
    }

    private fun setInnerRadius(radius: Int?) {
        innerRadius = radius
        configureView()
    }

    private fun setOutlineColor(color: Int) {
        outlineColor = color
        configureView()
    }

    private fun setInnerColor(color: Int) {
        innerColor = color
        configureView()
    }

    /**
     * A child whose id is innerCardView is added to this view itself. Any other child goes into
     * the inner card with the same index and params, and true is returned.
     */
    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {
        if (child?.id == R.id.innerCardView)
            return super.addViewInLayout(child, index, params)
        innerCardView.addView(child, index, params)
        return true
    }

    /**
     * Same routing as above. For redirected children the result is preventRequestLayout, which is
     * not passed on to the inner card.
     */
    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean): Boolean {
        if (child?.id == R.id.innerCardView)
            return super.addViewInLayout(child, index, params, preventRequestLayout)
        innerCardView.addView(child, index, params)
        return preventRequestLayout
    }

    /**
     * The addView overloads route children the same way, each forwarding its own arguments to the
     * matching overload on the inner card.
     */
    override fun addView(child: View?) {
        if (child?.id == R.id.innerCardView)
            return super.addView(child)
        innerCardView.addView(child)
    }

    override fun addView(child: View?, index: Int) {
        if (child?.id == R.id.innerCardView)
            return super.addView(child, index)
        innerCardView.addView(child, index)
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.innerCardView)
            return super.addView(child, params)
        innerCardView.addView(child, params)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id == R.id.innerCardView)
            return super.addView(child, index, params)
        innerCardView.addView(child, index, params)
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (child?.id == R.id.innerCardView)
            return super.addView(child, width, height)
        innerCardView.addView(child, width, height)
    }

    /**
     * Clears only the inner card's children. The inner card itself stays attached to this view.
     */
    override fun removeAllViews() {
        innerCardView.removeAllViews()
    }

    /**
     * Measures as usual, then records the measured size in layoutWidth and layoutHeight.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        layoutWidth = measuredWidth
        layoutHeight = measuredHeight
    }
}
