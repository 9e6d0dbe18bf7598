/*
 * Builds a vertical column holding a ringed circle with an image inside, plus one line above it
 * and one below, from the layout given by getLayoutId. onCreate finds the child views, loads
 * defaults through init and then overrides them from XML attributes. Nothing is applied to the
 * children until the view is attached, when configureView turns the stored fields into sizes,
 * colors and layout params. circleAlignment decides which line is fixed at shorterLineLength and
 * which takes the remaining height by weight. The two show methods change visibility at once and
 * also update the flags that configureView reads.
 */
package com.ralvotro.nuicore.ui.decoration

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.framelayout.NUIOutlineFrameLayout
import com.ralvotro.nuicore.ui.imageview.NUICornerImageView
import com.ralvotro.nuicore.util.NUIDisplayUtil

/**
 * NUIListSideIndicator
 *
 * [baseView]
 * - nui_list_side_indicator
 *
 * component of:
 *- [NUIOutlineFrameLayout]
 * - [NUICornerImageView]
 * */

class NUIListSideIndicator(context: Context, attrs: AttributeSet?) : BaseView(context, attrs) {


    //custom views
    lateinit var circleOutlineFrame: NUIOutlineFrameLayout
    lateinit var circleInnerImageView: NUICornerImageView
    lateinit var topLineView: View
    lateinit var bottomLineView: View

    //xml attrs
    private var circleAlignment: Int? = null
    /**
     * These flags, sizes and resource ids are collected in onCreate and held until configureView
     * applies them; each is read with !!, so it must be set before the view is attached.
     */
    private var showTopLine: Boolean? = null
    private var showBottomLine: Boolean? = null
    private var lineThickness: Int? = null
    private var lineColor: Int? = null
    private var innerCircleColor: Int? = null
    private var innerImageDrawable: Int? = null
    private var innerImageTint: Int? = null
    private var outerCircleColor: Int? = null
    private var circleSize: Int? = null
    private var innerCircleSize: Int? = null
    private var innerImagePadding: Int? = null
    private var shorterLineLength: Int? = null

    /**
     * Sets defaults that match the XML fallbacks below, converting dp to pixels; for example, a 22
     * dp circle at density 3 becomes 66 px.
     */
    fun init() {
        showTopLine = true
        showBottomLine = true
        lineThickness = NUIDisplayUtil.dp_to_px(2F, context).toInt()
        lineColor = R.color.nui_light_gray
        innerCircleColor = R.color.nui_light_gray
        innerImageDrawable = R.drawable.vect_folder
        innerImageTint = -1
        outerCircleColor = R.color.nui_transparent
        circleSize = NUIDisplayUtil.dp_to_px(22F, context).toInt()
        innerCircleSize = NUIDisplayUtil.dp_to_px(20F, context).toInt()
        innerImagePadding = 0
        shorterLineLength = NUIDisplayUtil.dp_to_px(10F, context).toInt()
        circleAlignment = 0
    }

    /**
     * The layout must contain the circleOutlineFrame, circleInnerImageView, topLine and bottomLine
     * ids that onCreate looks up in baseView.
     */
    override fun getLayoutId(): Int {
        return R.layout.nui_list_side_indicator
    }

    override fun onCreate(attrs: AttributeSet?) {
        this.apply {
            circleOutlineFrame = baseView.findViewById(R.id.circleOutlineFrame)
            circleInnerImageView = baseView.findViewById(R.id.circleInnerImageView)
            topLineView = baseView.findViewById(R.id.topLine)
            bottomLineView = baseView.findViewById(R.id.bottomLine)
        }

        // Defaults load before the attributes, so any attribute left out of the XML still has a
        // value, even when attrs is null.
        this.init()
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.NUIListSideIndicator
            )
            this.apply {
                showTopLine =
                    typedArray.getBoolean(R.styleable.NUIListSideIndicator_showTopLine, true)
                showBottomLine =
                    typedArray.getBoolean(R.styleable.NUIListSideIndicator_showBottomLine, true)
                lineThickness =
                    typedArray.getDimensionPixelSize(
                        R.styleable.NUIListSideIndicator_lineThickness,
                        NUIDisplayUtil.dp_to_px(2F, context).toInt()
                    )
                lineColor =
                    typedArray.getResourceId(
                        R.styleable.NUIListSideIndicator_lineColor,
                        R.color.nui_light_gray
                    )
                innerCircleColor =
                    typedArray.getResourceId(
                        R.styleable.NUIListSideIndicator_innerCircleColor,
                        R.color.nui_light_gray
                    )
                innerImageDrawable =
                    typedArray.getResourceId(
                        R.styleable.NUIListSideIndicator_innerImageDrawable,
                        R.drawable.vect_folder
                    )
                // When no tint is given, -1 is stored as it is and passed straight to the image
                // view's imageTint.
                innerImageTint =
                    typedArray.getResourceId(R.styleable.NUIListSideIndicator_innerImageTint, -1)
                outerCircleColor =
                    typedArray.getResourceId(
                        R.styleable.NUIListSideIndicator_outerCircleColor,
                        R.color.nui_transparent
                    )
                circleSize =
                    typedArray.getDimensionPixelSize(
                        R.styleable.NUIListSideIndicator_circleSize,
                        NUIDisplayUtil.dp_to_px(22F, context).toInt()
                    )
                innerCircleSize =
                    typedArray.getDimensionPixelSize(
                        R.styleable.NUIListSideIndicator_innerCircleSize,
                        NUIDisplayUtil.dp_to_px(20F, context).toInt()
                    )
                innerImagePadding =
                    typedArray.getDimensionPixelSize(
                        R.styleable.NUIListSideIndicator_innerImagePadding,
                        0
                    )
                shorterLineLength =
                    typedArray.getDimensionPixelSize(
                        R.styleable.NUIListSideIndicator_shorterLineLength,
                        NUIDisplayUtil.dp_to_px(10F, context).toInt()
                    )
                // This raw integer is matched in configureView against ALIGN_CENTER (0), ALIGN_TOP
                // (1) and ALIGN_BOTTOM (2).
                circleAlignment =
                    typedArray.getInt(R.styleable.NUIListSideIndicator_circleAlignment, 0)
            }
            typedArray.recycle()
        }
    }

    /**
     * Configuration waits until attachment, so visibility set earlier through showTopLine or
     * showBottomLine is kept; it runs again on every reattach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        configureView()
    }

    /**
     * INVISIBLE, rather than GONE, keeps the line's space, so hiding it does not shift the circle.
     * The flag is saved so that a later configureView keeps the choice.
     */
    fun showTopLine(show: Boolean) {
        this.showTopLine = show
        if (show) {
            topLineView.visibility = View.VISIBLE
        } else {
            topLineView.visibility = View.INVISIBLE
        }
    }

    fun showBottomLine(show: Boolean) {
        this.showBottomLine = show
        if (show) {
            bottomLineView.visibility = View.VISIBLE
        } else {
            bottomLineView.visibility = View.INVISIBLE
        }
    }

    /**
     * Rebuilds each child's layout params from the stored fields, then pushes colors, sizes and
     * the image into the custom children before they configure themselves. All fields and lateinit
     * views must already be set.
     */
    fun configureView() {
        //init layout params
        val circleOutLineFrameParams = LinearLayout.LayoutParams(circleSize!!,
            circleSize!!
        )
        // LinearLayout params center the ring horizontally over the lines, while the inner image
        // uses FrameLayout params centered inside the ring.
        circleOutLineFrameParams.gravity = Gravity.CENTER_HORIZONTAL

        val circleInnerImageViewParams =
            FrameLayout.LayoutParams(
                innerCircleSize!!,
                innerCircleSize!!
            )
        circleInnerImageViewParams.gravity = Gravity.CENTER
        circleOutlineFrame.layoutParams = circleOutLineFrameParams
        circleInnerImageView.layoutParams = circleInnerImageViewParams

        this.apply {
            // The same lineColor resource id serves as the lines' background and as the ring's
            // outline color.
            topLineView.background = ContextCompat.getDrawable(context, lineColor!!)
            bottomLineView.background = ContextCompat.getDrawable(context, lineColor!!)

            //set outline
            circleOutlineFrame.outlineColor = lineColor!!
            circleOutlineFrame.innerColor = outerCircleColor!!
            circleOutlineFrame.outlineThickness = lineThickness!!

            //set inner image view tint drawable
            circleInnerImageView.apply {
                imagePadding = innerImagePadding!!
                imageDrawable = this@NUIListSideIndicator.innerImageDrawable!!
                imageTint = this@NUIListSideIndicator.innerImageTint!!
                innerColor = this@NUIListSideIndicator.innerCircleColor!!
                // Half the size rounds the corners into a circle; integer division floors, so 21
                // px gives a radius of 10.
                cornerRadius = this@NUIListSideIndicator.innerCircleSize!! / 2
                setCardElevation(0F)
            }

            //params of lines
            val topLineParams =
                LinearLayout.LayoutParams(
                    lineThickness!!,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // Both lines start lineThickness wide and match-parent tall, and the alignment branch
            // below may replace their heights.
            val bottomLineParams =
                LinearLayout.LayoutParams(
                    lineThickness!!,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            topLineParams.gravity = Gravity.CENTER_HORIZONTAL
            bottomLineParams.gravity = Gravity.CENTER_HORIZONTAL

            // Visibility is re-applied from the stored flags, so reconfiguring does not undo an
            // earlier hide.
            topLineView.visibility =
                NUIDisplayUtil.visibility_true_visible_false_invisible(showTopLine!!)
            bottomLineView.visibility =
                NUIDisplayUtil.visibility_true_visible_false_invisible(showBottomLine!!)

            // For an alignment outside the three constants, no branch runs and both lines stay
            // match-parent tall.
            when (circleAlignment) {
                // The top line is fixed at shorterLineLength, while height 0 with weight 1 lets
                // the bottom line fill what the parent has left. For example, 10 dp of line sits
                // above the circle and the rest below.
                ALIGN_TOP -> {
                    topLineParams.height = shorterLineLength!!
                    bottomLineParams.height = 0
                    bottomLineParams.weight = 1F
                }
                // With weight 1 each, the two lines split the leftover height equally, which
                // centers the circle.
                ALIGN_CENTER -> {
                    topLineParams.height = 0
                    bottomLineParams.height = 0
                    topLineParams.weight = 1F
                    bottomLineParams.weight = 1F
                }
                // This mirrors ALIGN_TOP: the short line sits below the circle and the top line
                // takes the rest.
                ALIGN_BOTTOM -> {
                    bottomLineParams.height = shorterLineLength!!
                    topLineParams.height = 0
                    topLineParams.weight = 1F
                }
            }
            topLineView.layoutParams = topLineParams
            bottomLineView.layoutParams = bottomLineParams

            //configure views
            circleOutlineFrame.configureView()
            circleInnerImageView.configure()
        }
        // Redraw and relayout so that the new params and colors take effect.
        invalidate()
        requestLayout()
    }

    /**
     * These are the values of the circleAlignment attribute; ALIGN_CENTER is 0, so it is also the
     * default.
     */
    companion object {
        const val ALIGN_TOP = 1
        const val ALIGN_CENTER = 0
        const val ALIGN_BOTTOM = 2
    }
}
