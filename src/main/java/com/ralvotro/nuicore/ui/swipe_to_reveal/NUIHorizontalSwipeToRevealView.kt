/*
 * Shows a main content area beside a panel that the user reveals by dragging horizontally: in
 * LEFT_TO_RIGHT mode the left card grows from the left edge, and in RIGHT_TO_LEFT mode the right
 * card grows from the right edge. The addView overrides send children of the two panel view types
 * into the inner frame layouts, and each such add reapplies configureView. configureView gives the
 * panel card a fixed width with weight 0 and lets the other card fill the rest with weight 1. Once
 * initOnTouchListener has been called, a GestureDetector's scroll callback changes the panel width
 * and dim alpha step by step, and lifting the finger snaps the panel open or shut with an
 * animation. onMeasure fills in expandWidth and sizes the inner containers once, and isAnimating
 * and viewExpanded are shared by the gesture code, the animations and the public expand, hide and
 * hideInstant calls.
 */
package com.ralvotro.nuicore.ui.swipe_to_reveal

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.framelayout.NUIInterceptTouchFrameLayout
import com.ralvotro.nuicore.util.NUIAnimationUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil

class NUIHorizontalSwipeToRevealView : BaseView {

    /**
     * The two cards sit side by side; swipeDirection, applied in configureView, decides which card
     * is the sliding panel and which one holds the main content.
     */
    lateinit var leftContainer: CardView
    lateinit var rightContainer: CardView

    lateinit var mainContainer: LinearLayout

    /**
     * Frames inside the cards that receive the routed child views; configureInnerContainers sets
     * their size and gravity once.
     */
    lateinit var leftInnerContainer: NUIInterceptTouchFrameLayout
    lateinit var rightInnerContainer: NUIInterceptTouchFrameLayout

    /**
     * Overlays whose alpha follows the panel width; adjustDimAmount hides the one on the panel
     * side.
     */
    lateinit var leftDimView: View
    lateinit var rightDimView: View

    /**
     * These settings are nullable only until init() gives them defaults in onCreate; the rest of
     * the class reads them with !!, so none may be used before onCreate runs.
     */
    private var swipeDirection: Int? = null
    /**
     * Panel width in pixels when fully open; 0 means not set, and onMeasure then replaces it with
     * the full measured width.
     */
    private var expandWidth: Int? = null
    private var expandAtFirst: Boolean? = null
    private var pushView: Boolean? = null
    private var dimAmount: Float? = null

    private var swipeViewElevation: Int? = null

    private var currentSwipeDirection: Int? = null

    private var leftContainerExpanded = false
    private var rightContainerExpanded = false

    /**
     * True after an expand animation ends and false after any hide; configureView and
     * adjustDimAmount read it to keep the panel open and the dim shown when the layout is
     * reapplied.
     */
    var viewExpanded = false

    /**
     * Called after each expand or hide finishes: expandLeft and hideRight pass LEFT_TO_RIGHT,
     * while expandRight and hideLeft pass RIGHT_TO_LEFT.
     */
    var onSwipedListener: (Int) -> Unit = {}

    private lateinit var gestureDetector: GestureDetector

    private var isScrolling = false
    private var configured = false
    /**
     * True while an expand or hide animation runs; onScroll skips width updates meanwhile, so a
     * drag cannot change the width the animation is driving.
     */
    private var isAnimating = false

    /**
     * Sizes from the last onMeasure, -1 until then; layoutWidth becomes the width of the
     * content-side inner container.
     */
    var layoutHeight = -1
    var layoutWidth = -1

    companion object {

        const val LEFT = 0
        const val RIGHT = 1

        /**
         * These share the values of LEFT and RIGHT, so swipeDirection 0 selects the left panel and
         * 1 selects the right panel.
         */
        const val LEFT_TO_RIGHT = LEFT
        const val RIGHT_TO_LEFT = RIGHT

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Sets defaults so the !! reads elsewhere never meet null; the elevation default is 2dp
     * converted to pixels.
     */
    private fun init() {

        swipeDirection = LEFT_TO_RIGHT

        expandWidth = 0
        expandAtFirst = false
        pushView = false
        dimAmount = 0.5f

        swipeViewElevation = NUIDisplayUtil.dp_to_px(2f, context).toInt()

    }

    override fun getLayoutId(): Int = R.layout.nui_horizontal_swipe_to_reveal_layout

    /**
     * Looks up the views of the inflated layout and creates the gesture detector. It then applies
     * defaults and replaces them with XML attribute values when attrs is given.
     */
    override fun onCreate(attrs: AttributeSet?) {

        this.leftContainer = baseView.findViewById(R.id.leftContainer)
        this.rightContainer = baseView.findViewById(R.id.rightContainer)
        this.mainContainer = baseView.findViewById(R.id.mainContainer)

        this.leftInnerContainer = baseView.findViewById(R.id.leftInnerContainer)
        this.rightInnerContainer = baseView.findViewById(R.id.rightInnerContainer)

        this.leftDimView = baseView.findViewById(R.id.leftDimView)
        this.rightDimView = baseView.findViewById(R.id.rightDimView)

        this.gestureDetector = GestureDetector(context, GestureListener())

        init()

        attrs?.let {

            val typedArray = context.obtainStyledAttributes(it, R.styleable.NUIHorizontalSwipeToRevealView)

            swipeDirection = typedArray.getInt(R.styleable.NUIHorizontalSwipeToRevealView_swipeDirection, LEFT_TO_RIGHT)
            expandWidth = typedArray.getDimensionPixelSize(R.styleable.NUIHorizontalSwipeToRevealView_expandWidth, 0)
            expandAtFirst = typedArray.getBoolean(R.styleable.NUIHorizontalSwipeToRevealView_expandAtFirst, false)
            swipeViewElevation = typedArray.getDimensionPixelSize(R.styleable.NUIHorizontalSwipeToRevealView_swipeViewElevation, NUIDisplayUtil.dp_to_px(2f, context).toInt())
            pushView = typedArray.getBoolean(R.styleable.NUIHorizontalSwipeToRevealView_pushView, false)
            dimAmount  = typedArray.getFloat(R.styleable.NUIHorizontalSwipeToRevealView_dimAmount, 0.5f)

            // expandAtFirst carries into viewExpanded only when attrs is present; without attrs
            // the view starts collapsed.
            viewExpanded = expandAtFirst!!

            typedArray.recycle()

        }

    }

    /**
     * Only onScroll does any work. The return values of the other callbacks have no effect,
     * because the touch listener ignores the detector's result and always returns true.
     */
    private inner class GestureListener: GestureDetector.OnGestureListener {

        override fun onShowPress(e: MotionEvent?) {

        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent?,
            distanceX: Float,
            distanceY: Float
        ): Boolean {

            Log.e("NUIHorizontalSwipe", "dx : $distanceX")

            // Any non-zero horizontal movement asks ancestors to stop intercepting, so a scrolling
            // parent does not take over the drag; the touch listener releases this on ACTION_UP.
            if (distanceX > 0f || distanceX < 0f) {

                requestDisallowInterceptTouchEvent(true)

            }

            if (!isAnimating) {

                // distanceX is the previous x minus the current x, so it is positive when the
                // finger moves left.
                if (distanceX > 0f) {

                    currentSwipeDirection = RIGHT_TO_LEFT

                } else {

                    currentSwipeDirection = LEFT_TO_RIGHT

                }

                // Only the configured panel is resized; a swipeDirection that is neither constant
                // matches no branch, and the drag then does nothing.
                when (swipeDirection) {

                    LEFT_TO_RIGHT -> {

                        updateLeftContainerWidth(distanceX)

                    }

                    RIGHT_TO_LEFT -> {

                        updateRightContainerWidth(distanceX)

                    }

                }

            }

            return true
        }

        override fun onDown(e: MotionEvent?): Boolean {

            return true

        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent?,
            velocityX: Float,
            velocityY: Float
        ): Boolean {

            return true

        }

        override fun onLongPress(e: MotionEvent?) {

        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {

            return true

        }

    }

    /**
     * Swiping works only after this is called, and the class itself never calls it. Every event
     * goes to the gesture detector, and returning true keeps this view receiving the rest of the
     * gesture.
     */
    fun initOnTouchListener() {

        setOnTouchListener { v, event ->

            gestureDetector.onTouchEvent(event)

            // On lift, ancestors may intercept again and the panel snaps; a plain tap also ends in
            // ACTION_UP, so it too runs onTouchUp.
            if (event?.actionMasked == MotionEvent.ACTION_UP) {

                requestDisallowInterceptTouchEvent(false)

                onTouchUp()

            }

            true

        }

    }

    /**
     * Snaps to the nearer end. With expandWidth 200 the threshold is 100, so a width of 120
     * expands and 80 hides; exactly half counts as open.
     */
    private fun onTouchUp() {

        when (swipeDirection) {

            LEFT_TO_RIGHT -> {

                if (leftContainer.layoutParams.width.toFloat() >= expandWidth!! / 2f) {

                    expandLeft()

                } else {

                    hideLeft()

                }

            }

            RIGHT_TO_LEFT -> {

                if (rightContainer.layoutParams.width.toFloat() >= expandWidth!! / 2f) {

                    expandRight()

                } else {

                    hideRight()

                }

            }

        }

    }

    /**
     * Dims the left overlay from the right panel's width, which is the RIGHT_TO_LEFT case. The
     * alpha is dimAmount times dimAmount times width over expandWidth: with dimAmount 0.5,
     * expandWidth 200 and width 100 the factor is 0.25 and the alpha 0.125, and at full width the
     * alpha reaches 0.25.
     */
    private fun updateLeftDim() {

        val dimAmountForEachDp: Float = (dimAmount!! * rightContainer.layoutParams.width) / expandWidth!!

        leftDimView.visibility = View.VISIBLE

        leftDimView.alpha = dimAmount!! * dimAmountForEachDp

        leftDimView.invalidate()
        leftDimView.requestLayout()

    }

    /**
     * Mirror of updateLeftDim for LEFT_TO_RIGHT mode: reads the left panel's width and drives the
     * right overlay on the content side.
     */
    private fun updateRightDim() {

        val dimAmountForEachDp: Float = (dimAmount!! * leftContainer.layoutParams.width) / expandWidth!!

        rightDimView.visibility = View.VISIBLE

        rightDimView.alpha = dimAmount!! * dimAmountForEachDp

        rightDimView.invalidate()
        rightDimView.requestLayout()

    }

    /**
     * Animates the left card open to expandWidth, which is converted from pixels to dp before it
     * goes to the animation helper. Each frame refreshes the right overlay from the current width.
     * When the animation finishes, the view counts as expanded and the two inner containers get
     * intercept flags opposite to their collapsed state.
     */
    private fun expandLeft() {

        isAnimating = true

        NUIAnimationUtil.animateShowHorizontalWithFade(
            leftContainer,
            NUIDisplayUtil.px_to_dp(expandWidth!!, context).toInt(),
            300,
            false,
            finishAction = {

                isAnimating = false

                viewExpanded = true

                rightInnerContainer.setInterceptTouchEvents(true)
                leftInnerContainer.setInterceptTouchEvents(false)

                onSwipedListener(LEFT_TO_RIGHT)

            },
            onUpdate = {

                updateRightDim()

            }
        )

    }

    /**
     * Mirror of expandLeft for the right card; each frame updates the left overlay.
     */
    private fun expandRight() {

        isAnimating = true

        NUIAnimationUtil.animateShowHorizontalWithFade(
            rightContainer,
            NUIDisplayUtil.px_to_dp(expandWidth!!, context).toInt(),
            300,
            false,
            finishAction = {

                isAnimating = false

                viewExpanded = true

                leftInnerContainer.setInterceptTouchEvents(true)
                rightInnerContainer.setInterceptTouchEvents(false)

                onSwipedListener(RIGHT_TO_LEFT)

            },
            onUpdate = {

                updateLeftDim()

            }
        )

    }

    /**
     * Animates the left card back to width 0. When it finishes, the left inner container gets
     * intercept true and the right one false, which is the collapsed state.
     */
    private fun hideLeft() {

        isAnimating = true

        NUIAnimationUtil.hideHorizontalViewWithFade(
            leftContainer,
            0,
            300,
            false,
            finishAction = {

                isAnimating = false

                viewExpanded = false

                leftInnerContainer.setInterceptTouchEvents(true)
                rightInnerContainer.setInterceptTouchEvents(false)

                onSwipedListener(RIGHT_TO_LEFT)

            },
            onUpdate = {

                updateRightDim()

            }
        )

    }

    /**
     * Makes the same state changes as hideLeft without animating; isAnimating is set and cleared
     * inside this call, so it never blocks a scroll. The listener runs before the dim is
     * refreshed.
     */
    private fun hideLeftInstant() {

        isAnimating = true

        leftContainer.layoutParams.width = 0
        leftContainer.requestLayout()

        isAnimating = false

        viewExpanded = false

        leftInnerContainer.setInterceptTouchEvents(true)
        rightInnerContainer.setInterceptTouchEvents(false)

        onSwipedListener(RIGHT_TO_LEFT)

        updateRightDim()

    }

    /**
     * Mirror of hideLeft for the right card.
     */
    private fun hideRight() {

        isAnimating = true

        NUIAnimationUtil.hideHorizontalViewWithFade(
            rightContainer,
            0,
            300,
            false,
            finishAction = {

                isAnimating = false

                viewExpanded = false

                rightInnerContainer.setInterceptTouchEvents(true)
                leftInnerContainer.setInterceptTouchEvents(false)

                onSwipedListener(LEFT_TO_RIGHT)

            },
            onUpdate = {

                updateLeftDim()

            }
        )

    }

    /**
     * Mirror of hideLeftInstant for the right card.
     */
    private fun hideRightInstant() {

        isAnimating = true

        rightContainer.layoutParams.width = 0
        rightContainer.requestLayout()

        isAnimating = false

        viewExpanded = false

        rightInnerContainer.setInterceptTouchEvents(true)
        leftInnerContainer.setInterceptTouchEvents(false)

        onSwipedListener(LEFT_TO_RIGHT)

        updateLeftDim()

    }

    /**
     * These public calls pick the panel from swipeDirection, not from which card is wider; expand
     * and hide animate, and hideInstant does not.
     */
    fun expand() {

        when (swipeDirection) {

            LEFT_TO_RIGHT -> {

                expandLeft()

            }

            RIGHT_TO_LEFT -> {

                expandRight()

            }

        }

    }

    fun hideInstant() {

        when (swipeDirection) {

            LEFT_TO_RIGHT -> {

                hideLeftInstant()

            }

            RIGHT_TO_LEFT -> {

                hideRightInstant()

            }

        }

    }

    fun hide() {

        when (swipeDirection) {

            LEFT_TO_RIGHT -> {

                hideLeft()

            }

            RIGHT_TO_LEFT -> {

                hideRight()

            }

        }

    }

    /**
     * The left card grows as the finger moves right, because its width gains -dx, and stays within
     * 0..expandWidth. With width 180, expandWidth 200 and dx -30, the 210 is cut to 200; with
     * width 10 and dx 15 the result is 0. A width already above expandWidth is reset to it.
     */
    private fun updateLeftContainerWidth(dx: Float) {

        if (leftContainer.layoutParams == null) {

            return

        }

        if (leftContainer.layoutParams.width <= expandWidth!!) {

            if (leftContainer.layoutParams.width + (-1f * dx) > expandWidth!!) {

                leftContainer.layoutParams.width = expandWidth!!

            } else {

                if ((leftContainer.layoutParams.width + (-1f * dx)) <= 0f) {

                    leftContainer.layoutParams.width = 0

                } else {

                    // toInt() drops the fraction, so 50 plus 2.7 becomes 52. A growing move of
                    // under one pixel leaves the width unchanged, while a shrinking one takes off
                    // a whole pixel.
                    leftContainer.layoutParams.width = (leftContainer.layoutParams.width + (-1f * dx)).toInt()

                }

            }

        } else {

            leftContainer.layoutParams.width = expandWidth!!

        }

        // The dim and layout are refreshed on every call, even when the width did not change.
        updateRightDim()

        leftContainer.invalidate()
        leftContainer.requestLayout()

    }

    /**
     * Mirror for the right card: its width gains dx, so it grows as the finger moves left, with
     * the same clamping and truncation.
     */
    private fun updateRightContainerWidth(dx: Float) {

        if (rightContainer.layoutParams == null) {

            return

        }

        if (rightContainer.layoutParams.width <= expandWidth!!) {

            if (rightContainer.layoutParams.width + (1f * dx) > expandWidth!!) {

                rightContainer.layoutParams.width = expandWidth!!

            } else {

                if ((rightContainer.layoutParams.width + (1f * dx)) <= 0f) {

                    rightContainer.layoutParams.width = 0

                } else {

                    rightContainer.layoutParams.width = (rightContainer.layoutParams.width + (1f * dx)).toInt()

                }

            }

        } else {

            rightContainer.layoutParams.width = expandWidth!!

        }

        updateLeftDim()

        rightContainer.invalidate()
        rightContainer.requestLayout()

    }

    // Only the main container is added directly; left/right views go into their inner containers.
    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {

        // The mainContainer child goes to the base class and does not trigger configureView. Panel
        // views go into the inner container that matches their type; a child of any other type is
        // added nowhere, and the method still returns true.
        if (child?.id != null && child.id == R.id.mainContainer) {

            return super.addViewInLayout(child, index, params)

        } else {

            if (child is NUIHorizontalSwipeToRevealLeftView) {

                leftInnerContainer.addView(child, index, params)

            }

            if (child is NUIHorizontalSwipeToRevealRightView) {

                rightInnerContainer.addView(child, index, params)

            }

        }

        // Each routed child reapplies the card layout, which overwrites any layout params set on
        // the cards before.
        configureView()

        return true

    }

    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?,
        preventRequestLayout: Boolean
    ): Boolean {

        // Routes children the same way as the three-argument form; it returns the
        // preventRequestLayout argument.
        if (child?.id != null && child.id == R.id.mainContainer) {

            return super.addViewInLayout(child, index, params, preventRequestLayout)

        } else {

            if (child is NUIHorizontalSwipeToRevealLeftView) {

                leftInnerContainer.addView(child, index, params)

            }

            if (child is NUIHorizontalSwipeToRevealRightView) {

                rightInnerContainer.addView(child, index, params)

            }

        }

        configureView()

        return preventRequestLayout

    }

    /**
     * The addView overloads repeat the same routing and pass along whichever of index, params or
     * width and height the caller gave.
     */
    override fun addView(child: View?) {

        if (child?.id != null && child.id == R.id.mainContainer) {

            super.addView(child)

            return

        } else {

            if (child is NUIHorizontalSwipeToRevealLeftView) {

                leftInnerContainer.addView(child)

            }

            if (child is NUIHorizontalSwipeToRevealRightView) {

                rightInnerContainer.addView(child)

            }

        }

        configureView()

    }

    override fun addView(child: View?, index: Int) {

        if (child?.id != null && child.id == R.id.mainContainer) {

            super.addView(child, index)

            return

        } else {

            if (child is NUIHorizontalSwipeToRevealLeftView) {

                leftInnerContainer.addView(child, index)

            }

            if (child is NUIHorizontalSwipeToRevealRightView) {

                rightInnerContainer.addView(child, index)

            }

        }

        configureView()

    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {

        if (child?.id != null && child.id == R.id.mainContainer) {

            super.addView(child, params)

            return

        } else {

            if (child is NUIHorizontalSwipeToRevealLeftView) {

                leftInnerContainer.addView(child, params)

            }

            if (child is NUIHorizontalSwipeToRevealRightView) {

                rightInnerContainer.addView(child, params)

            }

        }

        configureView()

    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {

        if (child?.id != null && child.id == R.id.mainContainer) {

            super.addView(child, index, params)

            return

        } else {

            if (child is NUIHorizontalSwipeToRevealLeftView) {

                leftInnerContainer.addView(child, index, params)

            }

            if (child is NUIHorizontalSwipeToRevealRightView) {

                rightInnerContainer.addView(child, index, params)

            }

        }

        configureView()

    }

    override fun addView(child: View?, width: Int, height: Int) {

        if (child?.id != null && child.id == R.id.mainContainer) {

            super.addView(child, width, height)

            return

        } else {

            if (child is NUIHorizontalSwipeToRevealLeftView) {

                leftInnerContainer.addView(child, width, height)

            }

            if (child is NUIHorizontalSwipeToRevealRightView) {

                rightInnerContainer.addView(child, width, height)

            }

        }

        configureView()

    }

    /**
     * Reapplies the card layout on attach, so the panel width goes back to 0, or to expandWidth
     * while viewExpanded is set.
     */
    override fun onAttachedToWindow() {

        super.onAttachedToWindow()

        configureView()

    }

    /**
     * Splits mainContainer between the cards: the panel card gets the elevation, weight 0 and a
     * fixed width, and the other card gets width 0 and weight 1. Existing params are cast to
     * LinearLayout.LayoutParams, so both cards must sit in a LinearLayout; new params are made
     * only when a card has none.
     */
    private fun configureView() {

        when (swipeDirection) {

            LEFT_TO_RIGHT -> {

                leftContainer.cardElevation = swipeViewElevation!!.toFloat()
                rightContainer.cardElevation = 0f

                val layoutParams: LinearLayout.LayoutParams = if (leftContainer.layoutParams == null) {

                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)

                } else {

                    (leftContainer.layoutParams as LinearLayout.LayoutParams).apply {

                        // The width starts at 0, so the panel is closed unless the viewExpanded
                        // check opens it.
                        width = 0

                    }

                }

                // While viewExpanded is set (expandAtFirst sets it initially), the panel is kept
                // fully open. If expandWidth is still 0 because no measure has happened, it starts
                // at 0.
                if (viewExpanded) {

                    layoutParams.width = expandWidth!!

                }

                layoutParams.apply {

                    gravity = Gravity.END
                    weight = 0f

                }

                leftContainer.layoutParams = layoutParams
                leftContainer.invalidate()
                leftContainer.requestLayout()

                val layoutParams2: LinearLayout.LayoutParams = if (rightContainer.layoutParams == null) {

                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)

                } else {

                    (rightContainer.layoutParams as LinearLayout.LayoutParams).apply {

                        width = 0

                    }

                }

                layoutParams2.apply {

                    gravity = Gravity.START
                    // Width 0 with weight 1 lets the content card take all the space the panel
                    // leaves.
                    weight = 1f

                }

                rightContainer.layoutParams = layoutParams2
                rightContainer.invalidate()
                rightContainer.requestLayout()

            }

            // Mirror of the branch above, with the roles of the two cards swapped.
            RIGHT_TO_LEFT -> {

                leftContainer.cardElevation = 0f
                rightContainer.cardElevation = swipeViewElevation!!.toFloat()

                val layoutParams: LinearLayout.LayoutParams = if (rightContainer.layoutParams == null) {

                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)

                } else {

                    (rightContainer.layoutParams as LinearLayout.LayoutParams).apply {

                        width = 0

                    }

                }

                if (viewExpanded) {

                    layoutParams.width = expandWidth!!

                }

                layoutParams.apply {

                    gravity = Gravity.START
                    weight = 0f

                }

                rightContainer.layoutParams = layoutParams
                rightContainer.invalidate()
                rightContainer.requestLayout()

                val layoutParams2: LinearLayout.LayoutParams = if (leftContainer.layoutParams == null) {

                    LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)

                } else {

                    (leftContainer.layoutParams as LinearLayout.LayoutParams).apply {

                        width = 0

                    }

                }

                layoutParams2.apply {

                    gravity = Gravity.END
                    weight = 1f

                }

                leftContainer.layoutParams = layoutParams2
                leftContainer.invalidate()
                leftContainer.requestLayout()

            }

        }

        // After each layout change, resets overlay visibility and alpha to the configured amount.
        adjustDimAmount(dimAmount!!)

    }

    /**
     * Clamps the amount to 0..1 for this call only, so 1.7 becomes 1 and -0.2 becomes 0; dimAmount
     * itself is not changed, and the drag-time dim methods use the raw value. The panel-side
     * overlay is hidden, and the content-side one is shown only while viewExpanded is set, at the
     * full clamped alpha.
     */
    private fun adjustDimAmount(dim: Float) {

        var dim = dim

        if (dim > 1f) {

            dim = 1f

        } else if (dim < 0f) {

            dim = 0f

        }

        when (swipeDirection) {

            LEFT_TO_RIGHT -> {

                leftDimView.visibility = View.INVISIBLE

                if (viewExpanded) {

                    rightDimView.visibility = View.VISIBLE

                } else {

                    rightDimView.visibility = View.INVISIBLE

                }

                rightDimView.alpha = dim

                leftDimView.invalidate()
                leftDimView.requestLayout()

                rightDimView.invalidate()
                rightDimView.requestLayout()

            }

            RIGHT_TO_LEFT -> {

                rightDimView.visibility = View.INVISIBLE

                if (viewExpanded) {

                    leftDimView.visibility = View.VISIBLE

                } else {

                    leftDimView.visibility = View.INVISIBLE

                }

                leftDimView.alpha = dim

                leftDimView.invalidate()
                leftDimView.requestLayout()

                rightDimView.invalidate()
                rightDimView.requestLayout()

            }

        }

    }

    /**
     * Runs only once, guarded by configured, so later measure passes do not resize the inner
     * containers. The content-side inner container is as wide as the whole view, and the
     * panel-side one is as wide as expandWidth.
     */
    private fun configureInnerContainers() {

        if (configured) {

            return

        }

        when (swipeDirection) {

            LEFT_TO_RIGHT -> {

                rightInnerContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {

                    width = layoutWidth

                    // With END, the content keeps its right edge at the card's right edge and
                    // stays in place as the card narrows; with START, chosen by pushView, the
                    // content follows the card's left edge and moves right.
                    gravity = if (pushView!!) {

                        Gravity.START

                    } else {

                        Gravity.END

                    }

                }

                leftInnerContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {

                    width = expandWidth!!
                    // END keeps the panel content against the card's right edge, next to the
                    // content card, while the card widens from 0.
                    gravity = Gravity.END

                }

                rightInnerContainer.invalidate()
                rightInnerContainer.requestLayout()
                leftInnerContainer.invalidate()
                leftInnerContainer.requestLayout()

            }

            RIGHT_TO_LEFT -> {

                leftInnerContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {

                    width = layoutWidth
                    // Mirror: START keeps the content in place, and END, chosen by pushView, moves
                    // it left with the card's right edge.
                    gravity = if (pushView!!) {

                        Gravity.END

                    } else {

                        Gravity.START

                    }

                }

                rightInnerContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {

                    width = expandWidth!!
                    gravity = Gravity.START

                }

                rightInnerContainer.invalidate()
                rightInnerContainer.requestLayout()
                leftInnerContainer.invalidate()
                leftInnerContainer.requestLayout()

            }

        }

        configured = true

    }

    /**
     * Records the sizes the parent offers and then measures. With no expandWidth attribute, a 360
     * px wide view gets an expandWidth of 360, so the panel opens across the full width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        layoutWidth = MeasureSpec.getSize(widthMeasureSpec)
        layoutHeight = MeasureSpec.getSize(heightMeasureSpec)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (expandWidth == 0) {

            expandWidth = layoutWidth

        }

        // Runs after expandWidth is settled, because the panel's inner container takes that width.
        configureInnerContainers()

    }

}
