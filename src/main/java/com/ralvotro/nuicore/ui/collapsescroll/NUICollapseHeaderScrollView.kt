/*
 * Hosts a collapsing header, built from an AppBarLayout and a CollapsingToolbarLayout, above a
 * scrolling view that each subclass supplies. onCreate looks up the inflated containers and
 * applies defaults, then any XML attributes. It then posts a pass that sizes the toolbar from the
 * measured header heights. Header children added through addView or addViewInLayout are moved into
 * the collapsed, expanded or fixed container that matches their type. After the view is attached,
 * an offset listener turns the app bar position into an expand fraction, which sets the header
 * alphas, and a touch release snaps the bar open or shut based on the last fraction.
 */
package com.ralvotro.nuicore.ui.collapsescroll

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.NestedScrollingChild2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.collapsescrollview.NUICollapseHeaderFrameLayout
import com.ralvotro.nuicore.ui.collapsescrollview.NUIExpandedHeaderFrameLayout
import com.ralvotro.nuicore.ui.collapsescrollview.NUIFixedHeaderFrameLayout
import com.ralvotro.nuicore.ui.framelayout.NUIScrollDetectCoordinatorLayout
import com.ralvotro.nuicore.ui.nestedscrollingchild.OnScrollListener
import com.ralvotro.nuicore.util.NUIAnimationUtil

/**
 * Subclasses must implement getScrollingView; the header logic here depends only on the
 * AppBarLayout offset, not on the scrolling view itself.
 */
abstract class NUICollapseHeaderScrollView(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {

    /**
     * Called on every app bar offset change; the first flag is true when the offset is zero (fully
     * expanded) and the second is true when the bar is fully collapsed.
     */
    var onScrollListener: OnScrollListener? = null

    private var fadeTrigger: Float? = null // Expand fraction at or below which the collapsed header fades in
    /**
     * These settings stay nullable but are filled by init() in onCreate, so the non-null reads in
     * updateViewAlphas and the setters assume onCreate has already run.
     */
    private var headerElevation: Int? = null
    private var scrollBackground: Int? = null
    private var discreteFade: Boolean? = null
    private var animateHeader: Boolean? = null
    /**
     * Full length of a 0-to-1 fade; each fade scales it by the alpha distance still left to cover.
     */
    internal var fadeDuration: Int? = null
    /**
     * Created once and kept, so later attaches remove and re-add the same instance.
     */
    private var offsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Null until the first offset callback, so a touch release before then does not snap the bar.
     */
    private var currentExpandPercent: Float? = null
    private var fullyExpanded = true

    /**
     * These three flags coordinate fades: fadingIn and animating block a new fade while one is
     * running, and latestAnim records which fade started last.
     */
    internal var latestAnim: Anim? = null
    internal var fadingIn = false
    internal var animating = false
    /**
     * Defaults match the fallback values used in the attribute reads, so a view created without
     * attrs behaves like one with an empty attribute set.
     */
    private fun init() {
        discreteFade = true
        headerElevation = 0
        scrollBackground = R.color.nui_transparent
        fadeTrigger = 0.1f
        animateHeader = true
        fadeDuration = 500
    }

    override fun onCreate(attrs: AttributeSet?) {
        // These lookups must run before any setter or addView routing, because those touch the
        // lateinit fields declared below.
        coordinatorLayout = baseView.findViewById(R.id.coordinatorLayout)
        appBarLayout = baseView.findViewById(R.id.appBarLayout)
        toolbarLayout = baseView.findViewById(R.id.toolbarLayout)
        toolbar = baseView.findViewById(R.id.nuiCollapseToolbar)
        frameExpandedContainer = baseView.findViewById(R.id.frameExpandedContainer)
        frameCollapseContainer = baseView.findViewById(R.id.frameCollapsedContainer)
        frameFixedContainer = baseView.findViewById(R.id.frameFixedContainer)
        customToolbarContainer = baseView.findViewById(R.id.customToolbarContainer)

        // init runs first so that every nullable setting has a value even when attrs is null; the
        // attribute block then overwrites them.
        init()
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NUICollapseHeaderScrollView, 0, 0)
            headerElevation = typedArray.getDimensionPixelSize(R.styleable.NUICollapseHeaderScrollView_headerElevation, 0)
            scrollBackground = typedArray.getResourceId(R.styleable.NUICollapseHeaderScrollView_scrollBackground, R.color.nui_transparent)
            discreteFade = typedArray.getBoolean(R.styleable.NUICollapseHeaderScrollView_discreteFade, true)
            animateHeader = typedArray.getBoolean(R.styleable.NUICollapseHeaderScrollView_animateHeader, true)
            fadeDuration = typedArray.getInt(R.styleable.NUICollapseHeaderScrollView_fadeDuration, 500)
            fadeTrigger = typedArray.getFloat(R.styleable.NUICollapseHeaderScrollView_fadeTrigger, 0.1f)
            typedArray.recycle()
        }
        // Only the background and elevation setters change views right away; the other setters
        // only store values that updateViewAlphas reads later.
        setScrollViewBackground(scrollBackground!!)
        setHeaderElevation(headerElevation!!)
        setDiscreteFade(discreteFade!!)
        setAnimateHeader(animateHeader!!)
        setFadeDuration(fadeDuration!!)
        setFadeTrigger(fadeTrigger!!)
        // Posted so it runs after layout, when the containers' measuredHeight values are no longer
        // zero.
        post {
            this.initHeaderSettings()
        }
    }

    lateinit var coordinatorLayout: NUIScrollDetectCoordinatorLayout
    lateinit var appBarLayout: AppBarLayout
    lateinit var toolbarLayout: CollapsingToolbarLayout
    lateinit var toolbar: Toolbar

    lateinit var frameExpandedContainer: FrameLayout
    lateinit var frameCollapseContainer: FrameLayout
    lateinit var frameFixedContainer: FrameLayout
    lateinit var customToolbarContainer: FrameLayout

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addScrollListener()
    }
    /**
     * On finger release the header snaps to the nearer end, using the last fraction. For example,
     * 0.6 expands it, while exactly 0.5 collapses it because the test is strict. The event still
     * goes to super in every case.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event?.action == MotionEvent.ACTION_UP) {
            currentExpandPercent?.let { percent ->
                if (percent > 0.5) {
                    appBarLayout.setExpanded(true)
                } else {
                    appBarLayout.setExpanded(false)
                }
            }

        }
        return super.onTouchEvent(event)
    }
    /**
     * percent runs from 1 when fully expanded to 0 when fully collapsed. In discrete mode the
     * collapsed container fades in at or below fadeTrigger and fades out above it; otherwise its
     * alpha tracks the inverse of percent.
     */
    internal fun updateViewAlphas(percent: Float) {
        if (animateHeader!!) {
            frameExpandedContainer.alpha = percent
        } else {
            frameExpandedContainer.alpha = 1.0f
        }
        if (discreteFade!!) {
            // If percent is less than or equal to the fadeTrigger
            if (percent <= fadeTrigger!!) {
                if (frameCollapseContainer.alpha < 1.0f && !fadingIn) {
                    fadingIn = true
                    latestAnim = Anim.FADE_IN
                    // Fade-in time is scaled by the alpha still missing. For example, with
                    // fadeDuration 500 and a current alpha of 0.4, the fade takes 500 × 0.6 = 300.
                    val duration = (fadeDuration!! * (1.0f - frameCollapseContainer.alpha)).toInt()
                    NUIAnimationUtil.fadeIn(frameCollapseContainer,
                            duration.toLong(), frameCollapseContainer.alpha,
                            {
                                fadingIn = false
                            },
                            {
                            }, {
                        // Add additional condition - opaque header
                        frameExpandedContainer.alpha >= 0.9f
                    })
                }
            } else {
                // A fade-out is not started while a fade-in is running, so the two animations
                // never compete for the same container.
                if (frameCollapseContainer.alpha > 0f && !animating && !fadingIn) {
                    animating = true
                    latestAnim = Anim.FADE_OUT
                    // Fade-out time is scaled by the alpha left to remove. For example, an alpha
                    // of 0.4 with fadeDuration 500 gives 200.
                    val duration = (frameCollapseContainer.alpha * fadeDuration!!).toInt()
                    NUIAnimationUtil.fadeOut(frameCollapseContainer,
                            duration.toLong(), frameCollapseContainer.alpha, {
                        animating = false
                    },
                            {
                            }
                    ) {
                        // This predicate is true when a fade-in has started since this fade-out
                        // began.
                        fadingIn && latestAnim == Anim.FADE_IN
                    }
                }
            }
        } else {
            // Continuous mode. For example, percent 0.3 gives the collapsed container an alpha of
            // 0.7.
            frameCollapseContainer.alpha = 1 - percent
        }
    }


    /**
     * Tags the most recently started fade, so a running fade-out can tell that a fade-in has taken
     * over.
     */
    enum class Anim {
        FADE_IN, FADE_OUT
    }

    fun setFadeTrigger(fraction: Float) {
        fadeTrigger = fraction
    }

    /**
     * Takes a drawable resource id. It is applied only when the subclass's scrolling view is a
     * View; the id is stored either way.
     */
    fun setScrollViewBackground(background: Int) {
        this.scrollBackground = background
        val scrollingView = getScrollingView()
        if (scrollingView is View)
            scrollingView.background = ContextCompat.getDrawable(context, background)
    }

    fun setAnimateHeader(animate: Boolean) {
        animateHeader = animate
    }

    fun setFadeDuration(duration: Int) {
        fadeDuration = duration
    }

    /**
     * Called from onCreate through setScrollViewBackground, so implementations must return a
     * usable view at that point.
     */
    abstract fun getScrollingView(): NestedScrollingChild2


    /**
     * The toolbar height becomes the sum of the collapsed and fixed container heights. For
     * example, 56 + 48 gives a toolbar height of 104.
     */
    internal fun initHeaderSettings() {
        val params = toolbar.layoutParams
        params.height = frameCollapseContainer.measuredHeight + frameFixedContainer.measuredHeight
        toolbar.requestLayout()
    }

    /**
     * The value is in pixels, matching the getDimensionPixelSize read in onCreate. It is stored on
     * every API level but applied to the app bar only on Lollipop and above.
     */
    fun setHeaderElevation(headerElevation: Int) {
        this.headerElevation = headerElevation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.elevation = headerElevation.toFloat()
        }
    }

    fun setDiscreteFade(discrete: Boolean) {
        this.discreteFade = discrete
    }

    /**
     * On a repeat attach the existing listener is removed and then added again, so it is never
     * registered twice. On the first attach it is created instead.
     */
    private fun addScrollListener() {
        if (offsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
        } else {
            offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                fullyExpanded = if (verticalOffset == 0) {
                    true
                } else {
                    false
                }
                val totalScrollRange = appBarLayout.totalScrollRange
                // verticalOffset is 0 when expanded and becomes negative as the bar collapses. For
                // example, with a range of 300 and an offset of -240, adjustedOffset is 60 and
                // percent is 0.2.
                val adjustedOffset = verticalOffset + totalScrollRange
                onScrollListener?.onScroll(
                        adjustedOffset == totalScrollRange,
                        adjustedOffset == 0)
                val percent: Float = adjustedOffset.toFloat() / totalScrollRange
                currentExpandPercent = percent
                updateViewAlphas(percent)

            }
        }
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

    /**
     * Routes header children into their matching header containers
     */
    override fun addViewInLayout(child: View?, index: Int, params: android.view.ViewGroup.LayoutParams?): Boolean {

        // The child with id lytParent is added to this view itself. Every other child is moved
        // into a header container.
        if (child?.id == R.id.lytParent) {
            return super.addViewInLayout(child, index, params)
        }

        // A child that matches none of the three header types is not added anywhere, yet true is
        // still returned.
        child?.let {
            if (child is NUICollapseHeaderFrameLayout) {
                frameCollapseContainer.addView(child, index, params)
            }
            if (child is NUIExpandedHeaderFrameLayout) {
                frameExpandedContainer.addView(child, index, params)
            }
            if (child is NUIFixedHeaderFrameLayout) {
                frameFixedContainer.addView(child, index, params)
            }
        }
        return true
    }

    /**
     * Routes header children into their matching header containers
     */
    override fun addViewInLayout(child: View?, index: Int, params: android.view.ViewGroup.LayoutParams?, preventRequestLayout: Boolean): Boolean {
        // Same routing as the three-argument overload.
        if (child?.id == R.id.lytParent) {
            return super.addViewInLayout(child, index, params, preventRequestLayout)
        }

        child?.let {
            if (child is NUICollapseHeaderFrameLayout) {
                frameCollapseContainer.addView(child, index, params)
            }
            if (child is NUIExpandedHeaderFrameLayout) {
                frameExpandedContainer.addView(child, index, params)
            }
            if (child is NUIFixedHeaderFrameLayout) {
                frameFixedContainer.addView(child, index, params)
            }
        }
        return preventRequestLayout
    }

    /**
     * Each addView overload applies the same routing and passes its own index, params or size
     * arguments on to the matching container.
     */
    override fun addView(child: View?) {

        if (child?.id == R.id.lytParent) {
            return super.addView(child)
        }

        child?.let {
            if (child is NUICollapseHeaderFrameLayout) {
                frameCollapseContainer.addView(child)
            }
            if (child is NUIExpandedHeaderFrameLayout) {
                frameExpandedContainer.addView(child)
            }
            if (child is NUIFixedHeaderFrameLayout) {
                frameFixedContainer.addView(child)
            }
        }
    }

    /**
     * index is reused as-is as the position inside the chosen container.
     */
    override fun addView(child: View?, index: Int) {
        if (child?.id == R.id.lytParent) {
            return super.addView(child, index)
        }

        child?.let {
            if (child is NUICollapseHeaderFrameLayout) {
                frameCollapseContainer.addView(child, index)
            }
            if (child is NUIExpandedHeaderFrameLayout) {
                frameExpandedContainer.addView(child, index)
            }
            if (child is NUIFixedHeaderFrameLayout) {
                frameFixedContainer.addView(child, index)
            }
        }
    }

    /**
     * params go to the container unchanged, so they must suit a FrameLayout child.
     */
    override fun addView(child: View?, params: android.view.ViewGroup.LayoutParams?) {
        if (child?.id == R.id.lytParent) {
            return super.addView(child, params)
        }

        child?.let {
            if (child is NUICollapseHeaderFrameLayout) {
                frameCollapseContainer.addView(child, params)
            }
            if (child is NUIExpandedHeaderFrameLayout) {
                frameExpandedContainer.addView(child, params)
            }
            if (child is NUIFixedHeaderFrameLayout) {
                frameFixedContainer.addView(child, params)
            }
        }
    }

    override fun addView(child: View?, index: Int, params: android.view.ViewGroup.LayoutParams?) {
        if (child?.id == R.id.lytParent) {
            return super.addView(child, index, params)
        }

        child?.let {
            if (child is NUICollapseHeaderFrameLayout) {
                frameCollapseContainer.addView(child, index, params)
            }
            if (child is NUIExpandedHeaderFrameLayout) {
                frameExpandedContainer.addView(child, index, params)
            }
            if (child is NUIFixedHeaderFrameLayout) {
                frameFixedContainer.addView(child, index, params)
            }
        }
    }

    /**
     * width and height are passed to the container's own addView(child, width, height) overload.
     */
    override fun addView(child: View?, width: Int, height: Int) {
        if (child?.id == R.id.lytParent) {
            return super.addView(child, width, height)
        }

        child?.let {
            if (child is NUICollapseHeaderFrameLayout) {
                frameCollapseContainer.addView(child, width, height)
            }
            if (child is NUIExpandedHeaderFrameLayout) {
                frameExpandedContainer.addView(child, width, height)
            }
            if (child is NUIFixedHeaderFrameLayout) {
                frameFixedContainer.addView(child, width, height)
            }
        }
    }

    /**
     * Retrieves the expand state of the header
     *
     * @return Whether the header is fully expanded
     */
    val isHeaderExpanded: Boolean
        get() = fullyExpanded
}
