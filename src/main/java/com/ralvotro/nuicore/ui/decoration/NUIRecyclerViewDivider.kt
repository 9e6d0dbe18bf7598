/*
 * Draws colored bars between the items of a RecyclerView. getItemOffsets reserves a strip after
 * each item, and optionally before the first item and after the last. onDraw then paints a
 * rectangle into the strip after each visible child. All dp sizes are converted to pixels once at
 * construction, and the orientation fixed there selects the vertical or horizontal path in both
 * methods. When the color resolves to the transparent resource, no divider drawable is created, so
 * nothing is drawn, though the offsets are still reserved.
 */
package com.ralvotro.nuicore.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.util.NUIDisplayUtil
import kotlin.math.roundToInt

/**
 * UI RecyclerView divider
 * Provide a custom item decoration for the recyclerview
 */
class NUIRecyclerViewDivider(context: Context,
                             @ColorRes private val dividerColor : Int,
                             dividerPaddingDp : Int,
                             dividerSpacingDp : Int,
                             private val orientation: Int,
                             var showBeginning: Boolean = false,
                             var showEnd: Boolean = false,
                             beginningDividerPaddingDp: Int = dividerPaddingDp,
                             endDividerPaddingDp: Int = dividerPaddingDp) : RecyclerView.ItemDecoration() {

    /**
     * onDraw treats any value other than VERTICAL as horizontal, while getItemOffsets only sets
     * offsets for exactly VERTICAL or HORIZONTAL.
     */
    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }

    private var mDivider: Drawable? = null
    private val mBounds = Rect()
    /**
     * Spacing insets the divider from the list's side edges, and padding is both the divider
     * thickness and the gap reserved between items.
     */
    private val dividerSpacing = NUIDisplayUtil.dp_to_px(dividerSpacingDp.toFloat(), context).toInt()
    private val dividerPadding = NUIDisplayUtil.dp_to_px(dividerPaddingDp.toFloat(), context).toInt()
    private val beginningDividerPadding = NUIDisplayUtil.dp_to_px(beginningDividerPaddingDp.toFloat(), context).toInt()
    private val endDividerPadding = NUIDisplayUtil.dp_to_px(endDividerPaddingDp.toFloat(), context).toInt()
    private var mDividerTransparent: Drawable? = null // Used to hide the divider after the last item

    /**
     * Constructor
     */
    init {
        // Resolved color ints are compared, so a color resource that resolves to the same value as
        // the transparent one also leaves mDivider null.
        if (ContextCompat.getColor(context, dividerColor) != ContextCompat.getColor(context, R.color.nui_transparent)) {
            val drawable = GradientDrawable().apply{
                setColor(ContextCompat.getColor(context, dividerColor))
                shape = GradientDrawable.RECTANGLE
            }
            setDrawable(drawable)
        }
        // Always built, so the last-item branch in drawVertical can use it without a null check.
        val transDrawable = GradientDrawable().apply{
            setColor(ContextCompat.getColor(context, R.color.nui_transparent))
            shape = GradientDrawable.RECTANGLE
        }
        this.mDividerTransparent = transDrawable
    }

    /**
     * Set the drawable that will be drawn between each item in the list
     *
     * @param drawable the divider drawable
     */
    fun setDrawable(drawable: Drawable) {
        mDivider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager or divider drawable nothing is painted, but getItemOffsets
        // still runs independently.
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        if (orientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val adapter = parent.adapter
        val itemCount = adapter!!.itemCount
        val left: Int
        val right: Int
        // With clipToPadding the bar is inset by padding plus spacing, and the canvas is clipped
        // to the padded area. For example, width 1080, side paddings 16 and spacing 8 give left 24
        // and right 1056.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + dividerSpacing
            right = parent.width - parent.paddingRight - dividerSpacing
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = dividerSpacing
            right = parent.width - dividerSpacing
        }
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val currentPosition = parent.getChildLayoutPosition(child)
            parent.getDecoratedBoundsWithMargins(child, mBounds)
            // The bar fills the last dividerPadding pixels of the decorated bounds, which is the
            // space getItemOffsets reserved. Adding translationY keeps it attached to animating
            // children. For example, bounds bottom 300 and padding 2 give top 298.
            val bottom = mBounds.bottom + child.translationY.roundToInt()
            val top = bottom - dividerPadding
            // This uses the adapter's last position, not the last visible child. That item was
            // given no bottom offset when showEnd is false, so the transparent strip overlaps its
            // own last pixels.
            if (currentPosition == itemCount - 1 && !showEnd) {
                mDividerTransparent!!.setBounds(left, top, right, bottom)
                mDividerTransparent!!.draw(canvas)
            } else {
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(canvas)
            }
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop + dividerSpacing
            bottom = parent.height - parent.paddingBottom - dividerSpacing
            canvas.clipRect(parent.paddingLeft, top, parent.width - parent.paddingRight, bottom)
        } else {
            top = dividerSpacing
            bottom = parent.height - dividerSpacing
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // Here the last visible child is skipped instead of the last adapter item, and showEnd
            // is not consulted.
            if (i != childCount - 1) {
                val child = parent.getChildAt(i)
                parent.layoutManager!!.getDecoratedBoundsWithMargins(child, mBounds)
                val right = mBounds.right + child.translationX.roundToInt()
                val left = right - dividerPadding
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(canvas)
            }
        }
        canvas.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A null adapter throws at the !! below.
        val currentPosition = parent.getChildLayoutPosition(view)
        val adapter = parent.adapter
        val itemCount = adapter!!.itemCount
        if (orientation == VERTICAL) {
            // With itemCount 5, positions 0 to 3 get dividerPadding, and position 4 gets
            // endDividerPadding only when showEnd is set, otherwise 0.
            if (currentPosition < itemCount - 1) {
                outRect.bottom = dividerPadding
            } else if (currentPosition == itemCount - 1 && showEnd) {
                outRect.bottom = endDividerPadding
            } else {
                outRect.bottom = 0
            }
            // This only reserves space before item 0; neither draw path paints a bar there.
            if (showBeginning && currentPosition == 0) {
                outRect.top = beginningDividerPadding
            } else {
                outRect.top = 0
            }
        } else if (orientation == HORIZONTAL) {
            // Same rules as the vertical branch, applied to right and left instead of bottom and
            // top.
            if (currentPosition < itemCount - 1) {
                outRect.right = dividerPadding
            } else if (currentPosition == itemCount - 1 && showEnd) {
                outRect.right = endDividerPadding
            } else {
                outRect.right = 0
            }
            if (showBeginning && currentPosition == 0) {
                outRect.left = beginningDividerPadding
            } else {
                outRect.left = 0
            }
        }
    }
}
