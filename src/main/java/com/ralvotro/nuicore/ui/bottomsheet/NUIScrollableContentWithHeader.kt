/*
 * A view that shows a fixed header above a bottom sheet holding scrollable content, both inside a
 * coordinator layout. onCreate looks up the containers from baseView and uses post to defer
 * setupBottomSheet until after layout, when measured heights are known. The addView overloads move
 * NUIScrollableHeaderFrameLayout children into the header container and
 * NUIScrollableContentFrameLayout children into the scroll container, and pass only the
 * coordinator layout to the parent. The sheet's peek height leaves exactly the header's height
 * uncovered. As the sheet slides, the header shrinks to the space left above the sheet, and the
 * listener is given that height.
 */
package com.ralvotro.nuicore.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIBottomSheetUtil

class NUIScrollableContentWithHeader(context: Context, attrs: AttributeSet?) :
    BaseView(context, attrs) {
    private var layoutWidth: Int? = null
    private var layoutHeight: Int? = null
    private var bottomScrollHeight: Int? = null
    /**
     * Called on every slide with the pixel height between the coordinator's top and the sheet's
     * visible top; the no-op default lets onSlide invoke it without a null check.
     */
    var onScrollListener: ((topLayoutVisibilityHeight: Float) -> Unit) = {}
    private var isConfigured = false

    /**
     * The four container fields are assigned in onCreate; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lytHeader: FrameLayout
    lateinit var lytScrollContent: FrameLayout
    lateinit var lytBottomSheet: FrameLayout
    lateinit var lytCoordinator: CoordinatorLayout


    lateinit var bottomSheetBehaviour: BottomSheetBehavior<*>
    /**
     * The header's measured height is captured once in setupBottomSheet and then serves as the
     * fixed upper bound for the header's height in onSlide.
     */
    private var topLayoutHeight: Int? = null


    private fun init() {
        bottomScrollHeight = -1
    }

    override fun getLayoutId(): Int {
        return R.layout.nui_scrollable_content_with_header
    }

    override fun onCreate(attrs: AttributeSet?) {
        lytHeader = baseView.findViewById(R.id.lytHeader)
        lytScrollContent = baseView.findViewById(R.id.lytScrollContent)
        lytBottomSheet = baseView.findViewById(R.id.bottomSheet)
        lytCoordinator = baseView.findViewById(R.id.coordinatorLayout)

        init()
        // Measured heights are still 0 during onCreate; posting runs setup after the first layout,
        // when the header and coordinator have real sizes.
        post { setupBottomSheet() }

    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        layoutWidth = widthSize
        layoutHeight = heightSize
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // In the layout editor the peek height is set during measure, so the preview shows the
        // header uncovered without waiting for setupBottomSheet.
        if (isInEditMode) {
            bottomSheetBehaviour = BottomSheetBehavior.from(lytBottomSheet)
            topLayoutHeight = lytHeader.measuredHeight
            // Example: coordinator 800 px and header 200 px give a peek height of 600 px, so the
            // collapsed sheet starts right below the header.
            bottomSheetBehaviour.peekHeight =
                (lytCoordinator.measuredHeight - topLayoutHeight!!)
        }
    }


    private fun setupBottomSheet() {
        bottomSheetBehaviour = BottomSheetBehavior.from(lytBottomSheet)
        topLayoutHeight = lytHeader.measuredHeight
        if (lytHeader.childCount > 0) {
            // Pins the header child to its initial height with bottom gravity; when the header
            // container later shrinks, FrameLayout keeps the child's bottom edge in place and
            // clips its top instead of squeezing it.
            lytHeader.getChildAt(0).layoutParams.height = topLayoutHeight!!
            (lytHeader.getChildAt(0).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM
        }


        if (lytScrollContent.childCount > 0) {
            // A MATCH_PARENT content child gets the coordinator's full height as a fixed value, so
            // its size no longer follows the scroll container's own height.
            if (lytScrollContent.getChildAt(0).layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                lytScrollContent.getChildAt(0).layoutParams.height = lytCoordinator.height
                lytScrollContent.invalidate()
                lytScrollContent.requestLayout()
            }
        }


        bottomSheetBehaviour.peekHeight = (lytCoordinator.measuredHeight - topLayoutHeight!!)
        bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val bottomSheetVisibleHeight =
                    NUIBottomSheetUtil.calculateBottomSheetBottomToExpandedHeight(
                        context,
                        bottomSheetBehaviour.peekHeight,
                        lytCoordinator,
                        bottomSheet,
                        slideOffset,
                        0f
                    )


                // Example: a coordinator of 800 px with 650 px of sheet visible leaves 150 px for
                // the header area.
                val topLayoutVisibilityHeight =
                    lytCoordinator.height - bottomSheetVisibleHeight

                onScrollListener.invoke(topLayoutVisibilityHeight.toFloat())




                // The header never grows past its original height. Example with a header of 200: a
                // visible area of 150 sets the height to 150, while 350 keeps it at 200.
                if (topLayoutVisibilityHeight <= topLayoutHeight!!) {
                    lytHeader.layoutParams.height = topLayoutVisibilityHeight
                    lytHeader.invalidate()
                    lytHeader.requestLayout()
                } else {
                    lytHeader.layoutParams.height = topLayoutHeight!!
                    lytHeader.invalidate()
                    lytHeader.requestLayout()
                }


            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })
        // The sheet cannot be hidden, so it only moves between collapsed at the peek height and
        // expanded.
        bottomSheetBehaviour.isHideable = false
    }

    /**
     * These params replace any the child had, making it full width with wrap-content height and
     * anchoring it to the bottom of the header container.
     */
    private fun configureHeaderLayoutParams(view: View) {
        val headerLayoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        headerLayoutParams.gravity = Gravity.BOTTOM
        view.layoutParams = headerLayoutParams
    }

    // Only the coordinator layout is added directly; header and content children are redirected
    // into their containers, anything else is dropped.
    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?
    ): Boolean {
        return if (child?.id != R.id.coordinatorLayout) {
            if (child is NUIScrollableHeaderFrameLayout) {
                configureHeaderLayoutParams(child)
                lytHeader.addView(child, index, params)
            }
            if (child is NUIScrollableContentFrameLayout) {
                lytScrollContent.addView(child, index, params)
            }
            // Returns true for every child that is not the coordinator, including children that
            // are added nowhere.
            true



        } else {
            super.addViewInLayout(child, index, params)
        }
    }

    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?,
        preventRequestLayout: Boolean
    ): Boolean {
        return if (child?.id != R.id.coordinatorLayout) {
            if (child is NUIScrollableHeaderFrameLayout) {
                configureHeaderLayoutParams(child)
                lytHeader.addView(child, index, params)
            }
            if (child is NUIScrollableContentFrameLayout) {
                lytScrollContent.addView(child, index, params)
            }
            // Returns the caller's preventRequestLayout flag instead of a result from an actual
            // add.
            preventRequestLayout
        } else {
            super.addViewInLayout(child, index, params, preventRequestLayout)
        }
    }

    /**
     * Children declared in XML inside this view reach these overloads during inflation. Each
     * overload uses the same routing and passes its own arguments through to the target container.
     */
    override fun addView(child: View?) {
        if (child?.id != R.id.coordinatorLayout) {
            if (child is NUIScrollableHeaderFrameLayout) {
                configureHeaderLayoutParams(child)
                lytHeader.addView(child)
            }
            if (child is NUIScrollableContentFrameLayout) {
                lytScrollContent.addView(child)
            }
        } else {
            super.addView(child)
        }
    }

    override fun addView(child: View?, index: Int) {
        if (child?.id != R.id.coordinatorLayout) {
            if (child is NUIScrollableHeaderFrameLayout) {
                configureHeaderLayoutParams(child)
                lytHeader.addView(child, index)
            }
            if (child is NUIScrollableContentFrameLayout) {
                lytScrollContent.addView(child, index)
            }
        } else {
            super.addView(child, index)
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if (child?.id != R.id.coordinatorLayout) {
            if (child is NUIScrollableHeaderFrameLayout) {
                configureHeaderLayoutParams(child)
                lytHeader.addView(child, params)
            }
            if (child is NUIScrollableContentFrameLayout) {
                lytScrollContent.addView(child, params)
            }
        } else {
            super.addView(child, params)
        }

    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child?.id != R.id.coordinatorLayout) {
            if (child is NUIScrollableHeaderFrameLayout) {
                configureHeaderLayoutParams(child)
                lytHeader.addView(child, index, params)
            }
            if (child is NUIScrollableContentFrameLayout) {
                lytScrollContent.addView(child, index, params)
            }
        } else {
            super.addView(child, index, params)
        }
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if (child?.id != R.id.coordinatorLayout) {
            if (child is NUIScrollableHeaderFrameLayout) {
                configureHeaderLayoutParams(child)
                lytHeader.addView(child, width, height)
            }
            if (child is NUIScrollableContentFrameLayout) {
                lytScrollContent.addView(child, width, height)
            }
        } else {
            super.addView(child, width, height)
        }
    }
}
