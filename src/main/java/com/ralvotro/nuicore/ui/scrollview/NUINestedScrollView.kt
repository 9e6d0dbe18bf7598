/*
 * Wraps an inner toggleable nested scroll view inside a custom base view. LinearLayout children
 * added to this view are routed into that inner scroller, and fading shadow strips are drawn above
 * and below it. onCreate looks up the inflated views, reads the shadow attributes and posts the
 * gradient setup plus a scroll-change listener. Each scroll change then reports the last gesture
 * direction to onScrollListener and shows or hides the shadows by whether more content lies above
 * or below. Touch events are fed to a gesture detector whose listener keeps currentScrollDirection
 * current, and the lateinit views must be assigned by onCreate before any other method touches
 * them.
 */
package com.ralvotro.nuicore.ui.scrollview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil

class NUINestedScrollView(context: Context, attrs: AttributeSet?) :
    BaseView(context, attrs) {
    companion object {
        /**
         * Direction codes handed to onScrollListener; NO_POSITION is the start value and the value
         * after a zero vertical step. The companion of NUIToggableNestedScrollView declares the
         * same three values privately, so both sets must stay equal.
         */
        const val NO_POSITION = -1
        const val SCROLL_UP = 1
        const val SCROLL_DOWN = 2
    }
    lateinit var nestedScrollView: NUIToggableNestedScrollView
    lateinit var mainContainer: View
    /**
     * Called on every scroll change of the inner scroller with the direction from the most recent
     * gesture, so a scroll not caused by a touch gesture reports whatever direction was last
     * recorded.
     */
    var onScrollListener: (Int) -> Unit = { }
    private var previousScrollY = 0

    private var shadowHeight: Int? = null
    private var shadowColor: Int? = null

    lateinit var topGradientDrawable: GradientDrawable;
    lateinit var bottomGradientDrawable: GradientDrawable;
    lateinit var topView: View;
    lateinit var bottomView: View;
    private val gestureDetector = GestureDetectorCompat(context, GestureListener())
    internal var currentScrollDirection =
        NO_POSITION
    private var canIScrollNow: () -> Boolean = { true }

    /**
     * Hands the predicate to the inner scroller's canIScroll; this reads nestedScrollView, so
     * calling it before onCreate assigns that property throws
     * UninitializedPropertyAccessException.
     */
    fun setAllowScrollListener(listener: () -> Boolean) {
        nestedScrollView.canIScroll = listener
    }

    /**
     * Sets the defaults, the black color resource and 15 dp converted to pixels, which onCreate
     * then overrides from XML attributes when attrs is present.
     */
    private fun init(){
        shadowColor = R.color.nui_black
        shadowHeight = NUIDisplayUtil.dp_to_px(15F, context).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.nui_scrollview
    }

    override fun onCreate(attrs: AttributeSet?) {
        mainContainer = baseView.findViewById(R.id.mainContainer)
        nestedScrollView = baseView.findViewById(R.id.innerNestedScrollView)
        topView = baseView.findViewById(R.id.viewTop)
        bottomView = baseView.findViewById(R.id.viewBottom)
        init()
        // With no attrs the init() defaults stand; with attrs, any attribute left out falls back
        // to those same defaults.
        attrs?.let {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.NUINestedScrollView)
            // Kept as a resource id rather than a resolved color, because the posted block
            // resolves it later through ContextCompat.getColor.
            shadowColor =
                typedArray.getResourceId(R.styleable.NUINestedScrollView_shadowColor, R.color.nui_black)
            shadowHeight = typedArray.getDimensionPixelSize(
                R.styleable.NUINestedScrollView_shadowHeight,
                NUIDisplayUtil.dp_to_px(15F, context).toInt()
            )
            // Recycling returns the TypedArray to the framework for reuse, so it must come after
            // both reads.
            typedArray.recycle()
        }

        // Deferred to the view's message queue, so the gradients and the scroll listener exist
        // only once this runs; scroll changes before then update neither onScrollListener nor the
        // shadows. shadowColor!! cannot fail here because init() set it earlier.
        post {
            val colorStart = ContextCompat.getColor(context, shadowColor!!)
            val colorEnd = ContextCompat.getColor(context, R.color.nui_transparent)

            // Create gradient colors for top view
            val topColors = arrayListOf(colorStart, colorEnd)
            // Create gradient colors for bottom view
            val bottomColors = arrayListOf(colorEnd, colorStart)

            // Create and set the gradient for the top view
            topGradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                topColors.toIntArray()
            )
            // The stop order is reversed, so the top strip is darkest at its top edge and the
            // bottom strip darkest at its bottom edge, each fading toward the content.
            bottomGradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                bottomColors.toIntArray()
            )
            topGradientDrawable.shape = GradientDrawable.RECTANGLE  // Ensure it's a rectangle
            bottomGradientDrawable.shape = GradientDrawable.RECTANGLE
            topView.background = topGradientDrawable
            bottomView.background = bottomGradientDrawable

            // Fires for scroll changes in the view tree this observer belongs to; the direction is
            // reported first, then the shadows are refreshed.
            nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
                onScrollListener(currentScrollDirection)
                updateShadowViews()
            }
        }
    }


    /**
     * Example: with content taller than the viewport and scrolled to the very top,
     * canScrollVertically(-1) is false and canScrollVertically(1) true, so only the bottom shadow
     * shows. Mid-content both show, and if the content fits, neither shows.
     */
    fun updateShadowViews() {
        val canScrollUp = nestedScrollView.canScrollVertically(-1)
        val canScrollDown = nestedScrollView.canScrollVertically(1)

        // Show top shadow if we can scroll up
        topView.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(canScrollUp)
        // Show bottom shadow if we can scroll down
        bottomView.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(canScrollDown)
    }

    override fun addViewInLayout(
        child: View?, index: Int, params: ViewGroup.LayoutParams?
    ): Boolean {
        // A child whose id is mainContainer goes to this view itself, and that branch never reads
        // nestedScrollView. Any other LinearLayout is moved into the inner scroller, while other
        // children, or null, are not added anywhere.
        return when (child?.id) {
            R.id.mainContainer -> {
                super.addViewInLayout(child, index, params);
            }

            else -> {
                child?.let {
                    if (child is LinearLayout) {
                        nestedScrollView.addView(child, index, params)
                    }
                }
                return true;
            }
        }
    }

    override fun addViewInLayout(
        child: View?, index: Int, params: ViewGroup.LayoutParams?, preventRequestLayout: Boolean
    ): Boolean {
        return when (child?.id) {
            R.id.mainContainer -> {
                super.addViewInLayout(child, index, params, preventRequestLayout);
            }

            else -> {
                child?.let {
                    if (child is LinearLayout) {
                        nestedScrollView.addView(child, index, params)
                    }
                }
                return preventRequestLayout;
            }
        }
    }

    /**
     * Same routing as addViewInLayout, repeated for each addView overload so children reach the
     * inner scroller whichever overload the caller or inflater uses.
     */
    override fun addView(child: View?) {
        when (child?.id) {
            R.id.mainContainer -> {
                super.addView(child);
            }

            else -> {
                child?.let {
                    if (child is LinearLayout) {
                        nestedScrollView.addView(child)
                    }
                }
            }
        }
    }

    override fun addView(child: View?, index: Int) {
        when (child?.id) {
            R.id.mainContainer -> {
                super.addView(child, index);
            }

            else -> {
                child?.let {
                    if (child is LinearLayout) {
                        nestedScrollView.addView(child, index)
                    }
                }
            }
        }
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        when (child?.id) {
            R.id.mainContainer -> {
                super.addView(child, params);
            }

            else -> {
                child?.let {
                    if (child is LinearLayout) {
                        nestedScrollView.addView(child, params)
                    }
                }
            }
        }
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        when (child?.id) {
            R.id.mainContainer -> {
                super.addView(child, index, params);
            }

            else -> {
                child?.let {
                    if (child is LinearLayout) {
                        nestedScrollView.addView(child, index, params)
                    }
                }
            }
        }
    }

    /**
     * The width and height are passed on unchanged to the inner scroller's addView.
     */
    override fun addView(child: View?, width: Int, height: Int) {
        when (child?.id) {
            R.id.mainContainer -> {
                super.addView(child, width, height);
            }

            else -> {
                child?.let {
                    if (child is LinearLayout) {
                        nestedScrollView.addView(child, width, height)
                    }
                }
            }
        }
    }

    /**
     * Each touch method feeds the event to gestureDetector before the normal handling and ignores
     * the detector's result, so the detector only records direction and never consumes touches.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }



    /**
     * Only onScroll changes state; the other callbacks return fixed values.
     */
    private inner class GestureListener : GestureDetector.OnGestureListener {

        /**
         * Returning true from onDown lets the detector keep tracking the gesture, so onScroll gets
         * reported.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Direction is updated for every vertical distance, whatever its size
            when {
                // Every delta updates the direction. For example, 4 or 25 gives SCROLL_DOWN, -3
                // gives SCROLL_UP, and 0 gives NO_POSITION.
                else -> {
                    // distanceY is the previous Y minus the current Y: a finger moving from y=500
                    // to y=490 gives 10, so a finger pushing upward is recorded as SCROLL_DOWN.
                    currentScrollDirection = when {
                        distanceY > 0F -> SCROLL_DOWN // Scrolling down
                        distanceY < 0F -> SCROLL_UP   // Scrolling up
                        else -> NO_POSITION
                    }
                }
            }
            return true
        }

        // Other required GestureDetector methods
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean = true
        override fun onLongPress(e: MotionEvent) {

        }
        override fun onShowPress(e: MotionEvent) {
        }
    }
}
