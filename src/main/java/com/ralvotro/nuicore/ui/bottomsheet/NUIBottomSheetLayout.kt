/*
 * Hosts a bottom sheet inside a CoordinatorLayout inflated from the layout returned by
 * getLayoutId, next to a separate fixed container. onCreate finds the containers and resolves the
 * peek height, then onAttachedToWindow wires the BottomSheetBehavior and forwards its state and
 * slide events to the onStateChange and onScrollListener lambdas. Every addView and
 * addViewInLayout overload routes children by type: NUIBottomSheetFixedLayout goes to the fixed
 * container, NUIBottomSheetScrollLayout to the sheet content, and only the coordinator itself is
 * attached to this view. The lateinit containers must be found before any child is routed or the
 * behavior is set up.
 */
package com.ralvotro.nuicore.ui.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIBottomSheetUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil

class NUIBottomSheetLayout(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {

    lateinit var lytFixedContainer: FrameLayout
    lateinit var lytBottomSheetContent: FrameLayout
    /**
     * Fetched again with BottomSheetBehavior.from in setupBottomSheet, setPeekHeight and the
     * edit-mode measure; the material library throws if lytBottomSheet is not a CoordinatorLayout
     * child with a BottomSheetBehavior.
     */
    lateinit var bottomSheetBehaviour: BottomSheetBehavior<*>
    lateinit var lytBottomSheet: FrameLayout
    lateinit var lytCoordinator: CoordinatorLayout

    /**
     * Pixels; null only until onCreate runs init, which is why later reads use !!.
     */
    private var peekHeight: Int? = null

    /**
     * Receives the coordinator height minus the util's result on every slide; defaults to a no-op,
     * as onStateChange does.
     */
    var onScrollListener: ((Float) -> Unit) = fun(_: Float) {}
    var onStateChange: ((Int) -> Unit) = fun(_: Int) {}


    private fun init() {
        peekHeight = NUIDisplayUtil.dp_to_px(100f, context).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.nui_bottom_sheet_container
    }

    override fun onCreate(attrs: AttributeSet?) {
        lytFixedContainer = baseView.findViewById(R.id.lytFixedContent)
        lytBottomSheetContent = baseView.findViewById(R.id.lytBottomSheetContent)
        lytBottomSheet = baseView.findViewById(R.id.bottomSheet)
        lytCoordinator = baseView.findViewById(R.id.coordinatorLayout)
        // init runs before the attributes are read, so a bottomSheetPeekHeight from XML overrides
        // the default; with null attrs the default stays.
        init()
        attrs?.let {

            val ta = context.obtainStyledAttributes(it, R.styleable.NUIBottomSheetLayout)

            // Falls back to the same 100f-based value as init when the attribute is absent.
            peekHeight = ta.getDimensionPixelSize(
                R.styleable.NUIBottomSheetLayout_bottomSheetPeekHeight,
                NUIDisplayUtil.dp_to_px(100f, context).toInt()
            )

            ta.recycle()
        }


    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplies the stored peek height on each attach, so a value set through setPeekHeight
        // survives a detach and reattach.
        setupBottomSheet()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Only in the layout editor is the peek height applied during measure, so the preview
        // shows the configured value.
        if (isInEditMode) {

            bottomSheetBehaviour = BottomSheetBehavior.from(lytBottomSheet)
            bottomSheetBehaviour.peekHeight = peekHeight!!

        }
    }

    /**
     * Stores the value and applies it at once; onCreate must have found lytBottomSheet first, or
     * the lateinit access throws.
     */
    fun setPeekHeight(peekHeight: Int) {
        this.peekHeight = peekHeight
        bottomSheetBehaviour = BottomSheetBehavior.from(lytBottomSheet)
        bottomSheetBehaviour.peekHeight = peekHeight
    }

    private fun setupBottomSheet() {

        bottomSheetBehaviour = BottomSheetBehavior.from(lytBottomSheet)
        bottomSheetBehaviour.peekHeight = peekHeight!!
        // setBottomSheetCallback replaces any earlier callback, so repeated attaches do not stack
        // listeners.
        bottomSheetBehaviour.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only these four states are forwarded; others such as STATE_SETTLING and
                // STATE_HALF_EXPANDED reach no listener.
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                {
                    onStateChange(BottomSheetBehavior.STATE_DRAGGING)
                }
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {

                    onStateChange(BottomSheetBehavior.STATE_HIDDEN)

                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {

                    onStateChange(BottomSheetBehavior.STATE_COLLAPSED)
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    onStateChange(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Takes the peek height from the behavior rather than the field, so the value
                // currently in effect is used.
                val bottomSheetTopMargin =
                    NUIBottomSheetUtil.calculateBottomSheetBottomToExpandedHeight(
                        context,
                        bottomSheetBehaviour.peekHeight,
                        lytCoordinator,
                        bottomSheet,
                        slideOffset,
                        0f
                    )

                // Example: with a coordinator 1600px tall and a helper result of 1200,
                // onScrollListener receives 400f.
                val distance = lytCoordinator.height - bottomSheetTopMargin
                onScrollListener(distance.toFloat())
            }
        })
        // Set after the callback; with isHideable false the behavior will not let the sheet be
        // dragged down to STATE_HIDDEN.
        bottomSheetBehaviour.isHideable = false
    }


    // Only the coordinator is added directly; fixed and scroll children are moved into their containers.
    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {

        if (child?.id == R.id.coordinatorLayout)
            return super.addViewInLayout(child, index, params)

        if (child is NUIBottomSheetFixedLayout) {
            lytFixedContainer.addView(child, index, params)
        }
        if (child is NUIBottomSheetScrollLayout) {
            lytBottomSheetContent.addView(child, index, params)
        }


        return true
    }

    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?,
        preventRequestLayout: Boolean,
    ): Boolean {

        // Same routing as the three-argument overload; routed children go through the containers'
        // addView, which requests layout whatever preventRequestLayout says.
        if (child?.id == R.id.coordinatorLayout)
            return super.addViewInLayout(child, index, params, preventRequestLayout)

        if (child is NUIBottomSheetFixedLayout) {
            lytFixedContainer.addView(child, index, params)
        }
        if (child is NUIBottomSheetScrollLayout) {
            lytBottomSheetContent.addView(child, index, params)
        }


        return preventRequestLayout
    }


    /**
     * A null child, or one matching neither type, passes every check and is added nowhere.
     */
    override fun addView(child: View?) {
        if (child?.id == R.id.coordinatorLayout) {

            super.addView(child)
            return
        }

        if (child is NUIBottomSheetFixedLayout) {
            lytFixedContainer.addView(child)
        }
        if (child is NUIBottomSheetScrollLayout) {
            lytBottomSheetContent.addView(child)
        }


    }


    override fun addView(child: View?, index: Int) {

        if (child?.id == R.id.coordinatorLayout) {

            super.addView(child, index)
            return
        }

        if (child is NUIBottomSheetFixedLayout) {
            lytFixedContainer.addView(child, index)
        }
        if (child is NUIBottomSheetScrollLayout) {
            lytBottomSheetContent.addView(child, index)
        }


    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {

        if (child?.id == R.id.coordinatorLayout) {

            super.addView(child, params)
            return
        }

        if (child is NUIBottomSheetFixedLayout) {
            lytFixedContainer.addView(child, params)
        }
        if (child is NUIBottomSheetScrollLayout) {
            lytBottomSheetContent.addView(child, params)
        }


    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {

        if (child?.id == R.id.coordinatorLayout) {

            super.addView(child, index, params)
            return
        }

        if (child is NUIBottomSheetFixedLayout) {
            lytFixedContainer.addView(child, index, params)
        }
        if (child is NUIBottomSheetScrollLayout) {
            lytBottomSheetContent.addView(child, index, params)
        }


    }

    /**
     * Width and height go to the chosen container, which builds its own layout params from them.
     */
    override fun addView(child: View?, width: Int, height: Int) {

        if (child?.id == R.id.coordinatorLayout) {

            super.addView(child, width, height)
            return
        }

        if (child is NUIBottomSheetFixedLayout) {
            lytFixedContainer.addView(child, width, height)
        }
        if (child is NUIBottomSheetScrollLayout) {
            lytBottomSheetContent.addView(child, width, height)
        }


    }


}
