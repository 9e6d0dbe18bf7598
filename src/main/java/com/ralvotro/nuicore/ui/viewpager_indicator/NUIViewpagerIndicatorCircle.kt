/*
 * Draws one round page marker for a view pager. The marker is a card whose background colour,
 * optional overlay image and centred label reflect one of three states. Defaults come from init()
 * and are then replaced by XML attributes in onCreate. The setters either write straight to the
 * child views (text, text size, text colour) or only store a value that later code reads: the
 * colours in setState and the size in onAttachedToWindow. The card becomes square and round only
 * when the view is attached, so size changes take effect then.
 */
package com.ralvotro.nuicore.ui.viewpager_indicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil

class NUIViewpagerIndicatorCircle(context: Context,
                                  attrs: AttributeSet?) : BaseView(context, attrs) {
    /**
     * State codes passed to setState; any other integer leaves the card and the image unchanged.
     */
    companion object {
        const val STATE_CHECKED = 0
        const val STATE_SELECTED = 1
        const val STATE_NORMAL = 2
    }

    /**
     * Colour fields hold colour resource IDs, not ARGB values, because setState and setTextColor
     * resolve them through ContextCompat.getColor.
     */
    private var indicatorColorSelected : Int? = null
    private var indicatorColorUnselected : Int? = null
    private var indicatorCircleWidth : Int? = null
    private var indicatorShowNumbering : Boolean? = null
    private var indicatorText : String? = ""
    private var indicatorTextSize : Int? = null
    private var indicatorTextColor : Int? = null
    private var selectedImageResource : Int? = null
    private var state : Int? = null

    lateinit var tvIndicatorCount : TextView
    lateinit var imgSelectedIndicator : ImageView
    lateinit var lytCardIndicator : CardView

    override fun getLayoutId(): Int {
        return R.layout.nui_viewpager_indicator_circle
    }

    /**
     * Views are looked up before any setter runs, since setIndicatorText, setTextSize and
     * setTextColor touch tvIndicatorCount directly and an uninitialised lateinit field would
     * throw.
     */
    override fun onCreate(attrs: AttributeSet?) {
        tvIndicatorCount = baseView.findViewById(R.id.tvIndicatorCount)
        imgSelectedIndicator = baseView.findViewById(R.id.imgSelectedIndicator)
        lytCardIndicator = baseView.findViewById(R.id.lytCardIndicator)

        init()

        // Without attributes the method stops here. The defaults from init() are stored but never
        // pushed to the views, so text size, text colour and card background keep their layout
        // values.
        if (attrs == null) {
            return
        }

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NUIViewpagerIndicatorCircle)
        indicatorColorSelected = typedArray.getResourceId(R.styleable.NUIViewpagerIndicatorCircle_indicatorColorSelected, R.color.nui_accent_red)
        indicatorColorUnselected = typedArray.getResourceId(R.styleable.NUIViewpagerIndicatorCircle_indicatorColorUnselected, R.color.nui_light_gray)
        indicatorCircleWidth = typedArray.getDimensionPixelSize(R.styleable.NUIViewpagerIndicatorCircle_indicatorCircleSize, NUIDisplayUtil.dp_to_px(25f, context).toInt())
        indicatorTextSize = typedArray.getDimensionPixelSize(R.styleable.NUIViewpagerIndicatorCircle_indicatorTextSize, NUIDisplayUtil.dp_to_px(15f, context).toInt())
        indicatorTextColor = typedArray.getResourceId(R.styleable.NUIViewpagerIndicatorCircle_indicatorTextColor, R.color.nui_white)
        indicatorText = typedArray.getString(R.styleable.NUIViewpagerIndicatorCircle_indicatorText)
        // -1 marks a missing image attribute; setSelectedImageResource turns it into null.
        selectedImageResource = typedArray.getResourceId(R.styleable.NUIViewpagerIndicatorCircle_selectedIndicatorImage, -1)
        typedArray.recycle()

        setSelectedColor(indicatorColorSelected!!)
        setUnselectedColor(indicatorColorUnselected!!)
        setCircleWidth(indicatorCircleWidth!!)
        setTextSize(indicatorTextSize!!)
        setTextColor(indicatorTextColor!!)
        setIndicatorText(indicatorText)
        setSelectedImageResource(selectedImageResource)
        // state still holds STATE_NORMAL from init(), so the card starts with the unselected
        // colour.
        setState(state!!)
    }

    private fun init() {
        state = STATE_NORMAL
        indicatorColorSelected = R.color.nui_accent_red
        indicatorColorUnselected = R.color.nui_light_gray
        indicatorCircleWidth = NUIDisplayUtil.dp_to_px(25f, context).toInt()
        indicatorShowNumbering = true
        indicatorTextSize = 25
        indicatorTextColor = R.color.nui_white
        selectedImageResource = null
        indicatorText = ""
    }

    /**
     * Only stores the resource ID; the card shows it on the next setState call with STATE_CHECKED
     * or STATE_SELECTED.
     */
    fun setSelectedColor(color : Int) {
        this.indicatorColorSelected = color
    }

    fun setUnselectedColor(color : Int) {
        this.indicatorColorUnselected = color
    }

    fun setIndicatorText(text : String?) {
        tvIndicatorCount.text = text
    }

    /**
     * Stored only; onAttachedToWindow reads it to size the card.
     */
    fun setCircleWidth(width : Int) {
        this.indicatorCircleWidth = width
    }

    fun setTextSize(textSize : Int) {
        this.indicatorTextSize = textSize
        // The value is taken as pixels and converted to sp, which is the unit TextView.textSize
        // expects.
        tvIndicatorCount.textSize = NUIDisplayUtil.px_to_sp(textSize, context)
    }

    fun setTextColor(color : Int) {
        this.indicatorTextColor = color
        tvIndicatorCount.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setSelectedImageResource(image : Int?) {
        if (image == null || image == -1) {
            this.selectedImageResource = null
        } else {
            this.selectedImageResource = image
        }
    }

    fun setState(state : Int) {
        if (state != STATE_CHECKED && state != STATE_NORMAL && state != STATE_SELECTED) {
            this.state = state
        }
        when(state) {
            STATE_CHECKED -> {
                // With an image, the card colour is left as it was and the image is shown over it;
                // without one, CHECKED looks the same as SELECTED.
                if (this.selectedImageResource != null) {
                    imgSelectedIndicator.setImageResource(this.selectedImageResource!!)
                    imgSelectedIndicator.visibility = View.VISIBLE
                } else {
                    lytCardIndicator.setCardBackgroundColor(ContextCompat.getColor(context,
                        indicatorColorSelected!!))
                    imgSelectedIndicator.visibility = View.GONE
                }
            }
            STATE_SELECTED -> {
                lytCardIndicator.setCardBackgroundColor(ContextCompat.getColor(context,
                    indicatorColorSelected!!))
                imgSelectedIndicator.visibility = View.GONE
            }
            STATE_NORMAL -> {
                lytCardIndicator.setCardBackgroundColor(ContextCompat.getColor(context,
                    indicatorColorUnselected!!))
                imgSelectedIndicator.visibility = View.GONE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Equal width and height with a corner radius of half the side make the card a circle: a
        // 50 px side gives a radius of 25 px.
        lytCardIndicator.layoutParams.width = indicatorCircleWidth!!
        lytCardIndicator.layoutParams.height = indicatorCircleWidth!!
        lytCardIndicator.radius = indicatorCircleWidth!!.toFloat() / 2
    }
}
