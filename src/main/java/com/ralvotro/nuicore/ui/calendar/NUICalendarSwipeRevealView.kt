/*
 * Implements a horizontal three-panel swipe container in which dragging reveals a left or right
 * card beside a center card, and releasing snaps the revealed card open or shut. Touch events
 * reach one GestureDetector from both onInterceptTouchEvent and the touch listener; its onScroll
 * callback widens or narrows the side cards and rescales and fades the inner content of each card.
 * On finger up, onTouchUp starts an expand or hide animation, and isAnimating blocks drag updates
 * while it runs. When the animation finishes, rearrangeViews rotates the three cards so that a
 * mostly revealed side becomes the new center, resets all layout params, and reports the direction
 * through onSwipe. onCreate must run before children are routed or touches are handled.
 */
package com.ralvotro.nuicore.ui.calendar

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.swipe_to_reveal.NUIHorizontalSwipeToRevealCenterView
import com.ralvotro.nuicore.ui.swipe_to_reveal.NUIHorizontalSwipeToRevealLeftView
import com.ralvotro.nuicore.ui.swipe_to_reveal.NUIHorizontalSwipeToRevealRightView
import com.ralvotro.nuicore.util.NUIAnimationUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 * Children added to this view are not kept as direct children; each addView override sends them
 * into the inner frame that matches their type.
 */
class NUICalendarSwipeRevealView(context: Context , attrs: AttributeSet?) : BaseView(context, attrs) {


    private var isScrolling = false
    private var swipeViewElevation : Int? = null
    private var interceptChildTouch = false
    private var dx = 0f
    private var dy = 0f


    /**
     * Makes onMeasure run configureInnerContainers only once; rearrangeViews calls it again
     * directly after each rotation.
     */
    private var innerContainerConfigured = false
    /**
     * These references are reassigned by rearrangeViews, so leftContainer, centerContainer and
     * rightContainer name the card in that role now, not a fixed view from the layout.
     */
    lateinit var mainContainer: LinearLayout
    lateinit var leftContainer : CardView
    lateinit var rightContainer : CardView
    lateinit var centerContainer : CardView
    lateinit var leftInnerContainer : FrameLayout
    lateinit var rightInnerContainer : FrameLayout
    lateinit var centerInnerContainer : FrameLayout

    private var  touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var xPrec: Float = -1f
    private var yPrec: Float = -1f

    /**
     * Both hold -2 until the first onMeasure stores the measure-spec sizes; layoutWidth is the
     * divisor for every scale and alpha ratio below.
     */
    var layoutHeight = -2
    var layoutWidth = -2

    private lateinit var gestureDetector: GestureDetector
    /**
     * While true, onScroll ignores movement; rearrangeViews sets it only for the length of its own
     * synchronous call.
     */
    private var disableScrollUntilNotice: Boolean = false

    private var pushView: Boolean? = null
    /**
     * Full width a side card reaches when expanded; the snap thresholds are half of it, and 0
     * means "use the measured width".
     */
    private var expandWidth : Int? = null

    /**
     * Set true when an expand animation finishes and false when a hide finishes; nothing else
     * changes it.
     */
    var viewExpanded = false
    private var currentSwipeDirection: Int? = null
    /**
     * While true, onScroll still updates isScrolling but leaves the card widths unchanged, so
     * dragging cannot fight a running animation.
     */
    private var isAnimating: Boolean = false
    private var dimAmount: Float? = null
    /**
     * Layout resource that must contain every id that onCreate looks up.
     */
    override fun getLayoutId(): Int {
        return R.layout.nui_horizontal_swipe_to_reveal_both_direction_layout
    }

    /**
     * Defaults that onCreate sets before reading XML attributes, so any attribute that is present
     * overrides them.
     */
    private fun init() {
        expandWidth=0
        pushView=false
        dimAmount = 0.5f
        swipeViewElevation = NUIDisplayUtil.dp_to_px(2f, context).toInt()
    }

    /**
     * Must be called after onCreate has created gestureDetector, because the listener uses it on
     * every event.
     */
    fun initOnTouchListener() {
        setOnTouchListener { v, event ->
            gestureDetector!!.onTouchEvent(event)
            // Snapping runs only when this view itself receives the UP event; if a child kept the
            // whole gesture, onTouchUp is never reached.
            if (event != null && event.actionMasked == MotionEvent.ACTION_UP) {
                interceptChildTouch = true
                isScrolling = false
                this@NUICalendarSwipeRevealView.requestDisallowInterceptTouchEvent(false)
                onTouchUp()
            }

            // Consuming every event, DOWN included, keeps the rest of the gesture coming to this
            // listener.
            return@setOnTouchListener true
        }

    }

    /**
     * Each event is fed to the detector here so it sees DOWN and early MOVE events even while a
     * child is handling them; the detector's return value is ignored.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        gestureDetector!!.onTouchEvent(ev)
        // A finished or cancelled gesture clears isScrolling and never intercepts, so taps on
        // children still arrive.
        return if (ev?.actionMasked == MotionEvent.ACTION_CANCEL || ev?.actionMasked == MotionEvent.ACTION_UP) {
            isScrolling = false
            false
        } else if (ev?.actionMasked == MotionEvent.ACTION_UP) {
            isScrolling = false
            super.onInterceptTouchEvent(ev)
        } else if (ev?.actionMasked == MotionEvent.ACTION_MOVE && isScrolling) {
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }

    }

    /**
     * Only onScroll changes the layout; the other callbacks return constants or set
     * interceptChildTouch.
     */
    private inner class GestureListener : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent?): Boolean {
            return true
        }

        override fun onShowPress(e: MotionEvent?) {

        }

        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            interceptChildTouch = false
            return true
        }


        /**
         * distanceX is the previous X minus the current X, so it is positive when the finger moves
         * left and negative when it moves right.
         */
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
            interceptChildTouch = true

            if( !disableScrollUntilNotice) {
                // Any nonzero horizontal step, however small, counts as scrolling; the disallow
                // request also travels up to the parents, so an enclosing scroller does not take
                // the drag, and a purely vertical step releases it.
                if(distanceX> 0 || distanceX<0){
                    isScrolling =true
                    this@NUICalendarSwipeRevealView.requestDisallowInterceptTouchEvent(true)
                }else{
                    isScrolling =false
                    this@NUICalendarSwipeRevealView.requestDisallowInterceptTouchEvent(false)
                }
                if(!isAnimating){
                    // Example: the finger moves 20 px to the right, so distanceX is -20 and the
                    // direction becomes LEFT.
                    currentSwipeDirection=when{
                        distanceX >0 -> { RIGHT }
                        distanceX<0 -> { LEFT }
                        else -> { NONE }
                    }
                    when(currentSwipeDirection){
                        LEFT ->{
                            // Moving right first closes an open right card (width + dx shrinks it)
                            // and, only once it is at 0, opens the left card. Example: expandWidth
                            // 300, both widths 0, distanceX -20 gives a left width of 20.
                            if(rightContainer.layoutParams.width>0){

                                (centerInnerContainer.layoutParams as FrameLayout.LayoutParams).gravity= Gravity.END
                                (centerContainer.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.END

                                centerContainer.invalidate()
                                centerContainer.requestLayout()


                                updateRightContainerWidth(distanceX)

                            }else if(leftContainer.layoutParams.width<expandWidth!!){
                                (centerInnerContainer.layoutParams as FrameLayout.LayoutParams).gravity= Gravity.START
                                (centerContainer.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
                                centerContainer.invalidate()
                                centerContainer.requestLayout()
                                updateLeftContainerWidth(distanceX)
                            }
                        }
                        RIGHT ->{
                            // The mirror case: moving left first closes an open left card, then
                            // grows the right card up to expandWidth.
                            if(leftContainer.layoutParams.width>0){
                                (centerInnerContainer.layoutParams as FrameLayout.LayoutParams).gravity= Gravity.START
                                (centerContainer.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.START
                                centerContainer.invalidate()
                                centerContainer.requestLayout()
                                updateLeftContainerWidth(distanceX)

                            }else if(rightContainer.layoutParams.width<expandWidth!!){

                                (centerInnerContainer.layoutParams as FrameLayout.LayoutParams).gravity= Gravity.END
                                (centerContainer.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.END
                                centerContainer.invalidate()
                                centerContainer.requestLayout()
                                updateRightContainerWidth(distanceX)
                            }

                        }
                    }

                    // Runs even when neither width changed, for example when distanceX is 0.
                    updateCenterContainerScale()
                }
            }

            return true
        }

        override fun onLongPress(e: MotionEvent?) {

        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            return true
        }




    }

    /**
     * The wider side card decides the result: at half of expandWidth or more it expands, below
     * that it hides. Example: expandWidth 300, left 160 and right 0 expands the left card; left
     * 140 hides it. With equal widths, both 0 included, nothing happens.
     */
    private  fun onTouchUp(){


        if(leftContainer.layoutParams.width  > rightContainer.layoutParams.width){
            if(leftContainer.layoutParams.width >= (expandWidth!!) /2f){
                expandLeft()
            }else{
                hideLeft()
            }
        }

        // The left and right checks are separate ifs, but a left width greater than the right
        // width rules out the reverse, so at most one of them starts an animation.
        if(rightContainer.layoutParams.width  > leftContainer.layoutParams.width){
            if(rightContainer.layoutParams.width >= expandWidth!! /2f){
                expandRight()
            }else{
                hideRight()
            }
        }


    }

    // Rotates the three panels so that the revealed side becomes the new center
    private fun rearrangeViews(){
        // Uses integer division and a strict >, unlike onTouchUp's >= against a float half.
        // Example: expandWidth 301 gives 150 here and 150.5 there. If neither side is past this,
        // no view is moved.
        val widthLeft = leftContainer.layoutParams.width > (expandWidth!!) /2
        val widthRight = rightContainer.layoutParams.width > (expandWidth!!) /2
        // Blocks onScroll while the card references and layout params are inconsistent.
        disableScrollUntilNotice = true
        if(widthLeft){
            val tempLeft = leftContainer
            val tempRight = rightContainer
            val tempCenter = centerContainer
            val tempLeftInner = leftInnerContainer
            val tempRightInner = rightInnerContainer
            val tempCenterInner = centerInnerContainer
            // Moving the right card to index 0 turns the child order left, center, right into old
            // right, old left, old center. The assignments below rename the cards to match: the
            // old left becomes the center, the old center becomes the right, and the old right
            // becomes the left.
            mainContainer.removeView(rightContainer)
            mainContainer.addView(rightContainer,0)
            centerContainer = tempLeft
            centerInnerContainer = tempLeftInner

            rightContainer = tempCenter
            rightInnerContainer = tempCenterInner

            leftContainer = tempRight
            leftInnerContainer = tempRightInner

            // Both resets are needed: configureView collapses the side cards and gives the new
            // center the weight, and configureInnerContainers restores inner widths, scale and
            // alpha that the drag changed.
            configureView()
            configureInnerContainers()
            onSwipe(LEFT)

        }else if (widthRight){
            val tempLeft = leftContainer
            val tempRight = rightContainer
            val tempCenter = centerContainer
            val tempLeftInner = leftInnerContainer
            val tempRightInner = rightInnerContainer
            val tempCenterInner = centerInnerContainer
            // Mirror rotation: the left card moves to the end, the old right becomes the center,
            // the old center becomes the left, and the old left becomes the right.
            mainContainer.removeView(leftContainer)
            mainContainer.addView(leftContainer,mainContainer.childCount)
            leftContainer = tempCenter
            leftInnerContainer = tempCenterInner

            centerContainer = tempRight
            centerInnerContainer = tempRightInner

            rightContainer = tempLeft
            rightInnerContainer = tempLeftInner

            configureView()
            configureInnerContainers()
            onSwipe(RIGHT)
        }
        disableScrollUntilNotice = false
    }

    private fun updateLeftDim(){
        val opacity =  dimAmount!!
        val disAmount = (1f - ( rightContainer.layoutParams.width /( expandWidth!!).toFloat()))*opacity + (1f-opacity)

    }

    private fun updateRightDim(){
        val opacity =  dimAmount!!
        val disAmount = (1f - (leftContainer.layoutParams.width/( expandWidth!!).toFloat()))*opacity + (1f-opacity)

    }


    private fun adjustDimAmount(dim: Float){

    }

    /**
     * Programmatic reveal of the left card, with the same animation and rotation as a released
     * drag; it does not check isAnimating.
     */
    fun swipeLeft(){
        expandLeft()
    }

    fun swipeRight(){
        expandRight()
    }

    /**
     * The onUpdate callback keeps the scale and alpha in step with the animated width on every
     * frame. The completion callback clears isAnimating before rearrangeViews runs, which lets
     * drags work again after the rotation.
     */
    private fun expandLeft(){
        isAnimating = true
        // expandWidth is stored in pixels and converted to dp for the animation call; 300 and
        // false are passed through unchanged.
        NUIAnimationUtil.animateShowHorizontalWithFade(leftContainer, NUIDisplayUtil.px_to_dp(expandWidth!!, context).toInt(),300,false, {
            isAnimating = false
            viewExpanded = true
            rearrangeViews()
        }, onUpdate = {
            updateCenterContainerScale()
            updateLeftContainerScale()
            updateRightDim()
        })
    }

    private fun expandRight(){
        isAnimating = true
        NUIAnimationUtil.animateShowHorizontalWithFade(rightContainer, NUIDisplayUtil.px_to_dp(expandWidth!!, context).toInt(),300,false, {
            isAnimating = false
            viewExpanded = true
            rearrangeViews()
        }, onUpdate = {
            updateCenterContainerScale()
            updateRightContainerScale()
            updateLeftDim()

        })
    }

    /**
     * Animates the left card to width 0; rearrangeViews then finds no side past half and only
     * toggles the scroll flag.
     */
    private fun hideLeft(){
        isAnimating = true
        NUIAnimationUtil.hideHorizontalViewWithFade(leftContainer,0,300,false, {
            isAnimating = false
            viewExpanded = false
            rearrangeViews()

        }, onUpdate = {
            updateCenterContainerScale()
            updateRightDim()

        })
    }

    private fun hideRight(){
        isAnimating = true
        NUIAnimationUtil.hideHorizontalViewWithFade(rightContainer,0,300,false, {
            isAnimating = false
            viewExpanded = false
            rearrangeViews()

        }, onUpdate = {
            updateCenterContainerScale()
            updateLeftDim()
        })
    }

    
    /**
     * Looks up all seven containers from baseView before anything else, because the touch code and
     * the addView routing use them through lateinit properties.
     */
    override fun onCreate(attrs: AttributeSet?) {
        leftContainer = baseView!!.findViewById(R.id.leftContainer)
        rightContainer = baseView!!.findViewById(R.id.rightContainer)
        centerContainer = baseView!!.findViewById(R.id.centerContainer)
        mainContainer = baseView!!.findViewById(R.id.mainContainer)
        leftInnerContainer = baseView!!.findViewById(R.id.leftInnerContainer)
        rightInnerContainer = baseView!!.findViewById(R.id.rightInnerContainer)
        centerInnerContainer = baseView!!.findViewById(R.id.centerInnerContainer)
        gestureDetector = GestureDetector(context, GestureListener())
        // Called before the attributes are read so that attribute values replace the defaults
        // rather than the reverse.
        init();
        if (attrs != null) {
            val array: TypedArray = context!!.obtainStyledAttributes(attrs, R.styleable.NUICalendarSwipeRevealView)

            // The default of 0 makes onMeasure substitute the measured width later.
            expandWidth = array.getDimensionPixelSize(R.styleable.NUICalendarSwipeRevealView_expandWidth, 0)
            swipeViewElevation = array.getDimensionPixelSize(R.styleable.NUICalendarSwipeRevealView_swipeViewElevation, NUIDisplayUtil.dp_to_px(2f,context).toInt())
            pushView = array.getBoolean(R.styleable.NUICalendarSwipeRevealView_pushView,false)
            dimAmount = array.getFloat(R.styleable.NUICalendarSwipeRevealView_dimAmount,0.5f)


            array.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        configureView()
    }

    /**
     * Replaces, rather than edits, the layout params of all three cards, so any partly revealed
     * side card drops back to width 0. With weight 1 and width 0, the center card takes all width
     * left over by the side cards.
     */
    private fun configureView(){

        leftContainer.cardElevation= 0f
        rightContainer.cardElevation = 0f
        centerContainer.cardElevation = 0f

        // The gravities pin the left card's content toward its end and the right card's toward its
        // start, which are the edges that touch the center card.
        val lpLeft = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        lpLeft.width=0
        lpLeft.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        lpLeft.weight=0f
        leftContainer.layoutParams = lpLeft



        val lpRight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        lpRight.width=0
        lpRight.gravity=Gravity.START or Gravity.CENTER_VERTICAL
        lpRight.weight = 0f
        rightContainer.layoutParams = lpRight


        val lpCenter= LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        lpCenter.width=0
        lpCenter.weight=1f
        lpCenter.gravity= Gravity.CENTER
        centerContainer.layoutParams = lpCenter

        invalidate()
        requestLayout()
    }

    /**
     * Clamps the new width to the range 0..expandWidth. A width already above expandWidth is reset
     * to expandWidth.
     */
    private fun updateLeftContainerWidth(dx: Float){
        if(leftContainer.layoutParams==null) return
            if(leftContainer.layoutParams.width<=expandWidth!!){
                val value =leftContainer.layoutParams.width.toFloat()
                // dx is negated because a rightward finger move (negative distanceX) must widen
                // the left card.
                val finalVal = value + (-1*dx).toFloat()
                if(finalVal > expandWidth!!){
                    leftContainer.layoutParams.width = expandWidth!!
                }else{
                    if((leftContainer.layoutParams.width + (-1*dx)) <=0){
                        leftContainer.layoutParams.width = 0
                    }else{
                        // toInt truncates, so a step that lands at 20.7 stores 20.
                        leftContainer.layoutParams.width = (leftContainer.layoutParams.width + (-1*dx)).toInt()
                    }
                }
            }else{
                leftContainer.layoutParams.width = expandWidth!!
            }
            updateLeftContainerScale()
    }

    /**
     * Same clamping as the left side, but dx is added as is, so a leftward move (positive
     * distanceX) widens the right card.
     */
    private fun updateRightContainerWidth(dx: Float){
        if(rightContainer.layoutParams==null) return
            if(rightContainer.layoutParams.width<=(expandWidth!!)){
                val value =rightContainer.layoutParams.width+dx
                if(value > expandWidth!!){
                    rightContainer.layoutParams.width = expandWidth!!
                }else{
                    if((rightContainer.layoutParams.width + dx) <=0){
                        rightContainer.layoutParams.width = 0
                    }else{
                        rightContainer.layoutParams.width = (rightContainer.layoutParams.width + dx).toInt()
                    }
                }
            }else{
                rightContainer.layoutParams.width = expandWidth!!
            }

        updateRightContainerScale()
    }

    /**
     * Called after each rotation with LEFT when the left card became the center, or RIGHT when the
     * right card did; by default it does nothing.
     */
    var onSwipe : (swipeDirection:  Int ) -> Unit = {}


    /**
     * The view with the mainContainer id is attached to this view itself. Every other child goes
     * to the inner frame that matches its type, with the given index applied to that frame's own
     * children. A child of none of the three types is not attached anywhere, but configureView
     * still runs. Routing throws if onCreate has not yet assigned the inner frames.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if(child?.id == R.id.mainContainer){
            super.addView(child, index, params)
            return
        }

        if(child is NUIHorizontalSwipeToRevealLeftView){
            leftInnerContainer.addView(child, index, params)
        }
        if(child is NUIHorizontalSwipeToRevealRightView){
            rightInnerContainer.addView(child, index, params)
        }
        if(child is NUIHorizontalSwipeToRevealCenterView){
            centerInnerContainer.addView(child, index, params)
        }
        configureView()
    }

    override fun addView(child: View?, width: Int, height: Int) {
        if(child?.id == R.id.mainContainer){
            super.addView(child, width, height)
            return
        }

        if(child is NUIHorizontalSwipeToRevealLeftView){
            leftInnerContainer.addView(child, width, height)
        }
        if(child is NUIHorizontalSwipeToRevealRightView){
            rightInnerContainer.addView(child, width, height)
        }
        if(child is NUIHorizontalSwipeToRevealCenterView){
            centerInnerContainer.addView(child, width, height)
        }
        configureView()
    }

    override fun addView(child: View?, params: ViewGroup.LayoutParams?) {
        if(child?.id == R.id.mainContainer){
            super.addView(child, params)
            return
        }

        if(child is NUIHorizontalSwipeToRevealLeftView){
            leftInnerContainer.addView(child, params)
        }
        if(child is NUIHorizontalSwipeToRevealRightView){
            rightInnerContainer.addView(child, params)
        }
        if(child is NUIHorizontalSwipeToRevealCenterView){
            centerInnerContainer.addView(child, params)
        }
        configureView()
    }

    override fun addView(child: View?) {
        if(child?.id == R.id.mainContainer){
            super.addView(child)
            return
        }

        if(child is NUIHorizontalSwipeToRevealLeftView){
            leftInnerContainer.addView(child)
        }
        if(child is NUIHorizontalSwipeToRevealRightView){
            rightInnerContainer.addView(child)
        }
        if(child is NUIHorizontalSwipeToRevealCenterView){
            centerInnerContainer.addView(child)
        }
        configureView()
    }

    override fun addView(child: View?, index: Int) {
        if(child?.id == R.id.mainContainer){
            super.addView(child,index)
            return
        }

        if(child is NUIHorizontalSwipeToRevealLeftView){
            leftInnerContainer.addView(child,index)
        }
        if(child is NUIHorizontalSwipeToRevealRightView){
            rightInnerContainer.addView(child, index)
        }
        if(child is NUIHorizontalSwipeToRevealCenterView){
            centerInnerContainer.addView(child, index)
        }
        configureView()
    }

    /**
     * Routed children are added with the inner frame's addView, not addViewInLayout, so each one
     * also goes through that frame's normal layout request.
     */
    override fun addViewInLayout(child: View?, index: Int, params: ViewGroup.LayoutParams?): Boolean {
        if(child?.id == R.id.mainContainer){
            return super.addViewInLayout(child, index, params)
        }

        if(child is NUIHorizontalSwipeToRevealLeftView){
            leftInnerContainer.addView(child, index, params)
        }
        if(child is NUIHorizontalSwipeToRevealRightView){
            rightInnerContainer.addView(child, index, params)
        }
        if(child is NUIHorizontalSwipeToRevealCenterView){
            centerInnerContainer.addView(child, index, params)
        }
        configureView()
        return true
    }

    override fun addViewInLayout(
        child: View?,
        index: Int,
        params: ViewGroup.LayoutParams?,
        preventRequestLayout: Boolean
    ): Boolean {
        if(child?.id == R.id.mainContainer){
            return super.addViewInLayout(child, index, params, preventRequestLayout)
        }

        if(child is NUIHorizontalSwipeToRevealLeftView){
            leftInnerContainer.addView(child, index, params)
        }
        if(child is NUIHorizontalSwipeToRevealRightView){
            rightInnerContainer.addView(child, index, params)
        }
        if(child is NUIHorizontalSwipeToRevealCenterView){
            centerInnerContainer.addView(child, index, params)
        }
        configureView()
        return preventRequestLayout
    }

    /**
     * alpha is the share of layoutWidth not taken by the side cards, and scale = (1 + alpha) / 2,
     * so content shrinks to half size at most. Example: layoutWidth 1000, left 400, right 0 gives
     * alpha 0.6 and scale 0.8.
     */
    private fun updateCenterContainerScale(){
        val leftWidth = leftContainer.layoutParams.width
        val rightWidth  = rightContainer.layoutParams.width
        val freeAreaWidth = layoutWidth - (leftWidth + rightWidth)

        val alphaVal = freeAreaWidth.toFloat()/(layoutWidth.toFloat())
        val scale = 1f -(1f - alphaVal)/2f

        centerInnerContainer.scaleX = scale
        centerInnerContainer.scaleY = scale
        centerInnerContainer.alpha = alphaVal

        centerInnerContainer.invalidate()
        centerInnerContainer.requestLayout()

    }

    /**
     * alpha is the left width as a share of the whole view, not of expandWidth. Example:
     * layoutWidth 1000 with expandWidth 300 reaches at most alpha 0.3 and scale 0.65 until
     * configureInnerContainers restores 1.
     */
    private fun updateLeftContainerScale(){
        val leftWidth = leftContainer.layoutParams.width
        val alphaVal = leftWidth.toFloat()/(layoutWidth.toFloat())
        val scale = 1f -(1f - alphaVal)/2f

        leftInnerContainer.scaleX = scale
        leftInnerContainer.scaleY = scale
        leftInnerContainer.alpha = alphaVal

        leftInnerContainer.invalidate()
        leftInnerContainer.requestLayout()
    }

    /**
     * Same formula as the left card, applied to the right width.
     */
    private fun updateRightContainerScale(){
        val rightWidth = rightContainer.layoutParams.width
        val alphaVal = rightWidth.toFloat()/(layoutWidth.toFloat())
        val scale = 1f -(1f - alphaVal)/2f
        rightInnerContainer.scaleX = scale
        rightInnerContainer.scaleY = scale
        rightInnerContainer.alpha = alphaVal

        rightInnerContainer.invalidate()
        rightInnerContainer.requestLayout()
    }



    /**
     * Gives the inner frames fixed widths (expandWidth for the sides, layoutWidth for the center)
     * so that their content is measured at full size however narrow the card around it is. It also
     * resets the scale and alpha that drag updates changed.
     */
    private fun configureInnerContainers(){
        val lpRight = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        lpRight.width = expandWidth!!
        lpRight.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        rightInnerContainer.layoutParams = lpRight


        val lpLeft = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        lpLeft.width = expandWidth!!
        lpLeft.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        leftInnerContainer.layoutParams = lpLeft


        val lpCenter = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        lpCenter.width = layoutWidth
        lpCenter.gravity = Gravity.CENTER
        centerInnerContainer.layoutParams = lpCenter

        rightInnerContainer.scaleX=1f; rightInnerContainer.scaleY = 1f;  rightInnerContainer.alpha=1f
        leftInnerContainer.scaleX=1f; leftInnerContainer.scaleY = 1f;  leftInnerContainer.alpha=1f
        centerInnerContainer.scaleX=1f; centerInnerContainer.scaleY = 1f;  centerInnerContainer.alpha=1f

        invalidate()
        requestLayout()

    }

    /**
     * Records the measure-spec sizes before super.onMeasure, so that expandWidth and the inner
     * widths use the size offered by the parent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        val h = MeasureSpec.getSize(heightMeasureSpec)
        layoutWidth = w
        layoutHeight  = h
        // Example: without an expandWidth attribute on a 1080 px wide view, expandWidth becomes
        // 1080 and the snap threshold 540. Once nonzero, it is not updated when the width later
        // changes.
        if (expandWidth != null &&  expandWidth == 0) {
            expandWidth = layoutWidth
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (!innerContainerConfigured) {
            configureInnerContainers()
            innerContainerConfigured = true
        }
    }

    /**
     * Direction values passed to onSwipe and held in currentSwipeDirection.
     */
    companion object {
        const val NONE = -1
        const val LEFT = 0
        const val RIGHT = 1
    }

}
