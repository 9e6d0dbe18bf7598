/*
 * Builds one selectable item of a navigation bar from a label, an icon, an alert badge and a line
 * indicator, configured from XML attributes or from public setters. onCreate binds the child
 * views, fills the nullable settings through init(), then applies any styled attributes through
 * the same setters callers use. A click on the main container, wired in onAttachedToWindow,
 * reports to onSelectListener and may call setIsSelected(true), which recolors label and icon and
 * shows or hides indicatorView. adjustHeightForIndicator and setIsSelected read showLineIndicator,
 * lineIndicatorHeight, lineIndicatorAlignment, overallPadding and the color fields, so callers set
 * those first and call these methods afterwards.
 */
package com.ralvotro.nuicore.ui.navigationbar

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil

class NUINavigationBarItem : BaseView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The assignment runs in the constructor body, after the superclass constructor has returned.
     */
    constructor(context: Context, attrs: AttributeSet?, buttonId: Int) : super(context, attrs) {
        this.buttonId = buttonId
    }

    lateinit var primaryContainer: View
    lateinit var secondaryContainer: View
    lateinit var tvLabel: TextView
    lateinit var tvAlert: TextView
    lateinit var imgButton: ImageView
    lateinit var alertView: CardView
    /**
     * Values of zero or below make setImageSize use WRAP_CONTENT instead of a fixed pixel size.
     */
    var buttonImageSize: Int = -2
    /**
     * These settings start null and are filled by init(); setIsSelected and
     * adjustHeightForIndicator unwrap them with !!, so init() must have run before either is
     * called.
     */
    var isButtonSelected: Boolean? = null
    var buttonId: Int? = null
    /**
     * Holds a color resource id rather than a resolved color; ContextCompat turns it into a color
     * or drawable at each use.
     */
    var selectedColor: Int? = null
    var unselectedColor: Int? = null
    var showLabel: Boolean? = null
    var buttonFocusable: Boolean? = null
    var showLineIndicator: Boolean? = null
    var lineIndicatorHeight: Int? = null
    var lineIndicatorAlignment: Int? = null
    var overallPadding: Int? = null
    var forceHideLineIndicator: Boolean? = null
    var showButtonImage: Boolean? = null
    lateinit var indicatorView: View
    lateinit var imageContainer: View

    override fun getLayoutId(): Int {
        return R.layout.nui_bottom_navigation_bar_item_layout
    }

    override fun onCreate(attrs: AttributeSet?) {
        tvLabel = baseView.findViewById(R.id.customNavigationLabel)
        tvAlert = baseView.findViewById(R.id.customNavigationAlertLabel)
        imgButton = baseView.findViewById(R.id.customNavigationImage)
        alertView = baseView.findViewById(R.id.customNavigationAlertView)
        primaryContainer = baseView.findViewById(R.id.customNavigationMainContainer)
        secondaryContainer = baseView.findViewById(R.id.customNavigationContainer)
        // These two lookups reach the same views as secondaryContainer and primaryContainer, so
        // both field pairs refer to one view each.
        customNavigationContainer = baseView.findViewById(R.id.customNavigationContainer)
        customNavigationMainContainer = baseView.findViewById(R.id.customNavigationMainContainer)
        indicatorView = baseView.findViewById(R.id.indicatorView)
        imageContainer = baseView.findViewById(R.id.customNavigationImageContainer)

        // Defaults are set before attributes are read, so an item without attrs still has every
        // setting non-null, and attribute values overwrite the defaults.
        init()

        // Without attrs the label, image, alert and colors keep whatever the inflated layout gives
        // them.
        if (attrs == null) return

        val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.NUINavigationBarItem,
                0, 0)

        // A missing attribute yields 0 here, replacing the -1 that init() set.
        buttonId = array.getInt(R.styleable.NUINavigationBarItem_buttonId, 0)

        setLabel(array.getString(R.styleable.NUINavigationBarItem_buttonLabel))

        setAlertText(array.getString(R.styleable.NUINavigationBarItem_alertText))

        setImage(
                array.getResourceId(R.styleable.NUINavigationBarItem_buttonImage,
                        R.drawable.vect_folder))

        showAlert(
                array.getBoolean(R.styleable.NUINavigationBarItem_showAlert,
                        false))

        buttonFocusable = array.getBoolean(R.styleable.NUINavigationBarItem_buttonFocusable, true)

        forceHideLineIndicator =
                array.getBoolean(R.styleable.NUINavigationBarItem_forceHideLineIndicator, false)

        selectedColor = array.getResourceId(
                R.styleable.NUINavigationBarItem_colorIndicatorSelected,
                R.color.nui_light_black
        )

        unselectedColor =
                array.getResourceId(R.styleable.NUINavigationBarItem_colorIndicatorUnselected,
                        R.color.nui_gray)

        // The field is assigned before setImageSize because that method tests buttonImageSize, not
        // its argument; a missing attribute gives -1 and so WRAP_CONTENT.
        buttonImageSize =
                array.getDimensionPixelSize(R.styleable.NUINavigationBarItem_buttonImageSize, -1)
        setImageSize(buttonImageSize)

        // -1 marks an absent attribute, and setLabelTextSize ignores it.
        setLabelTextSize(
                array.getDimensionPixelSize(R.styleable.NUINavigationBarItem_labelTextSize,
                        -1))

        setAlertBackgroundColor(
                array.getResourceId(R.styleable.NUINavigationBarItem_alertColor,
                        R.color.nui_accent_red))

        setAlertTextColor(
                array.getResourceId(R.styleable.NUINavigationBarItem_alertTextColor,
                        R.color.nui_white))

        setAlertTextSize(
                array.getDimensionPixelSize(R.styleable.NUINavigationBarItem_alertTextSize, -1))

        setImagePadding(
                array.getDimensionPixelSize(R.styleable.NUINavigationBarItem_buttonImagePadding, 0))

        // The TypedArray is returned to the pool here, so no attribute may be read from it after
        // this line.
        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is set again on each attach and replaces the previous one.
        customNavigationMainContainer.setOnClickListener {
            Log.e("NUIBottomNavBarItem", "On click on button ID : " + buttonId)
            // Passes the View id from this.id, not buttonId.
            onSelectListener.invoke(this.id, this)
            if (buttonFocusable!!) setIsSelected(true)
        }

    }

    /**
     * Takes a color resource id, resolved through ContextCompat.getColor.
     */
    fun setAlertBackgroundColor(color: Int) {
        alertView.setCardBackgroundColor(ContextCompat.getColor(context, color))
        alertView.invalidate()
        alertView.requestLayout()
    }

    fun setAlertTextColor(color: Int) {
        tvAlert.setTextColor(ContextCompat.getColor(context, color))
        tvAlert.invalidate()
        tvAlert.requestLayout()
    }

    /**
     * The padding becomes an equal margin on all four sides of the image; existing layout params
     * are cast to RelativeLayout.LayoutParams.
     */
    fun setImagePadding(padding: Int) {

        var layoutParams: RelativeLayout.LayoutParams?

        if (imgButton.layoutParams == null) {
            // Params built without attributes get explicit WRAP_CONTENT size and centering before
            // use.
            layoutParams = RelativeLayout.LayoutParams(context, null)
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        } else {
            layoutParams = imgButton.layoutParams as RelativeLayout.LayoutParams
        }

        layoutParams.setMargins(padding, padding, padding, padding)

        imgButton.layoutParams = layoutParams

        imgButton.invalidate()
        imgButton.requestLayout()
    }

    fun showOrHideImageButton(show: Boolean) {

        showButtonImage = show

        if (show) {
            imageContainer.visibility = View.VISIBLE
        } else {
            imageContainer.visibility = View.GONE
        }
    }

    /**
     * For example, buttonImageSize 48 gives a 48 by 48 image, while 0 or -1 gives WRAP_CONTENT on
     * both axes, centered in its parent either way.
     */
    fun setImageSize(size: Int) {
        var layoutParams: RelativeLayout.LayoutParams?

        if (imgButton.layoutParams == null) {
            layoutParams = RelativeLayout.LayoutParams(size, size)
        } else {
            layoutParams = imgButton.layoutParams as RelativeLayout.LayoutParams
        }

        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        if (buttonImageSize <= 0) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.width = size
            layoutParams.height = size
        }

        imgButton.layoutParams = layoutParams

        imgButton.invalidate()
        imgButton.requestLayout()
    }

    fun setLabelTextSize(size: Int) {
        // -1 means no size was given and leaves the current text size unchanged.
        if (size == -1) return
        // The pixel size is converted with NUIDisplayUtil.px_to_sp, since the textSize property is
        // read in sp.
        tvLabel.textSize = NUIDisplayUtil.px_to_sp(size, context)
        tvLabel.invalidate()
        tvLabel.requestLayout()
    }

    fun setAlertTextSize(size: Int) {
        if (size == -1) return
        tvAlert.textSize = NUIDisplayUtil.px_to_sp(size, context)
        tvAlert.invalidate()
        tvAlert.requestLayout()
    }

    fun setLabel(string: String?) {
        // A null or empty label falls back to the literal text "Label".
        if (string.isNullOrEmpty()) tvLabel.text = "Label"
        else tvLabel.text = string
    }

    fun setImage(rid: Int) {
        imgButton.setImageResource(rid)
    }

    fun setAlertText(string: String?) {
        // A null or empty alert text falls back to "0".
        if (string.isNullOrEmpty()) tvAlert.text = "0"
        else tvAlert.text = string
    }

    /**
     * The default does nothing; callers replace it to learn which item was clicked.
     */
    var onSelectListener: (id: Int, view: NUINavigationBarItem) -> Unit =
            { id: Int, view: NUINavigationBarItem ->

            }

    /**
     * GONE removes the badge from layout, so it takes no space when hidden.
     */
    fun showAlert(show: Boolean) {
        if (show) {
            alertView.visibility = View.VISIBLE
        } else {
            alertView.visibility = View.GONE
        }
        alertView.invalidate()
        alertView.requestLayout()
    }

    fun showLabel(show: Boolean) {
        showLabel = show
        if (show) {
            tvLabel.visibility = View.VISIBLE
        } else {
            tvLabel.visibility = View.GONE
        }
        tvLabel.invalidate()
        tvLabel.requestLayout()
    }

    /**
     * Resets every nullable setting to a concrete value, so later !! unwraps succeed.
     */
    private fun init() {
        buttonImageSize = -1
        isButtonSelected = false
        buttonId = -1
        selectedColor = R.color.nui_light_black
        unselectedColor = R.color.nui_gray
        showLabel = true
        buttonFocusable = true
        showLineIndicator = false
        // Used by adjustHeightForIndicator as extra padding in pixels.
        lineIndicatorHeight = 5
        lineIndicatorAlignment = 0
        overallPadding = 0
        forceHideLineIndicator = false
        showButtonImage = true

    }

    fun setIndicatorHeightAndSpacing(indicatorHeight: Int, sideMargins: Int, alignment: Int) {
        val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                indicatorHeight)
        layoutParams.height = indicatorHeight

        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)

        // 0 aligns the indicator to the top of the container, anything else to the bottom
        if (alignment == 0) {
            layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.customNavigationContainer)
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.customNavigationContainer)
        }

        layoutParams.setMargins(sideMargins, 0, sideMargins, 0)

        indicatorView.layoutParams = layoutParams
        indicatorView.invalidate()
        indicatorView.requestLayout()
    }

    /**
     * Pads the inner container so its content clears the indicator line; for example,
     * overallPadding 8, lineIndicatorHeight 5 and alignment 0 give padding 8, 13, 8, 8, while any
     * other alignment gives 8, 8, 8, 13.
     */
    fun adjustHeightForIndicator() {
        var layoutParams: RelativeLayout.LayoutParams?

        if (customNavigationContainer.layoutParams == null) {
            layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        } else {
            layoutParams = customNavigationContainer.layoutParams as RelativeLayout.LayoutParams
        }

        // The params are reassigned even when unchanged, so newly built params take effect.
        customNavigationContainer.layoutParams = layoutParams

        if (showLineIndicator!!) {

            // A null alignment takes the bottom branch, matching setIndicatorHeightAndSpacing,
            // which treats anything but 0 as bottom.
            if (lineIndicatorAlignment != null && lineIndicatorAlignment == 0) {
                customNavigationContainer.setPadding(
                        overallPadding!!,
                        overallPadding!! + lineIndicatorHeight!!,
                        overallPadding!!,
                        overallPadding!!
                )
            } else {
                customNavigationContainer.setPadding(
                        overallPadding!!,
                        overallPadding!!,
                        overallPadding!!,
                        overallPadding!! + lineIndicatorHeight!!
                )
            }
        } else {
            customNavigationContainer.setPadding(
                    overallPadding!!,
                    overallPadding!!,
                    overallPadding!!,
                    overallPadding!!
            )
        }

        customNavigationContainer.invalidate()
        customNavigationContainer.requestLayout()

    }

    /**
     * A non-focusable item is always drawn with the unselected color and a hidden indicator, and
     * its isButtonSelected is left unchanged.
     */
    fun setIsSelected(isSelected: Boolean) {
        // The indicator background is drawn from the selected color resource on every call,
        // whatever the state.
        indicatorView.background = ContextCompat.getDrawable(context, selectedColor!!)

        // A forced hide also holds in the selected branch below, which checks
        // forceHideLineIndicator again.
        if (forceHideLineIndicator!!) indicatorView.visibility = View.INVISIBLE

        if (!buttonFocusable!!) {
            indicatorView.visibility = View.INVISIBLE
            tvLabel.setTextColor(ContextCompat.getColor(context, unselectedColor!!))
            ImageViewCompat.setImageTintList(
                    imgButton, ContextCompat.getColorStateList(
                    context,
                    unselectedColor!!
            )
            )
            this.invalidate()
            this.requestLayout()
            return
        }

        isButtonSelected = isSelected

        if (isSelected) {
            // The line shows only when showLineIndicator is on and not forced hidden.
            if (showLineIndicator!! && !forceHideLineIndicator!!) {
                indicatorView.visibility = View.VISIBLE
            } else {
                indicatorView.visibility = View.INVISIBLE
            }
            tvLabel.setTextColor(ContextCompat.getColor(context, selectedColor!!))
            ImageViewCompat.setImageTintList(
                    imgButton, ContextCompat.getColorStateList(
                    context,
                    selectedColor!!
            )
            )
        } else {
            // An unselected item never shows the indicator, whatever the flags.
            if (showLineIndicator!! && !forceHideLineIndicator!!) {
                indicatorView.visibility = View.INVISIBLE
            } else {
                indicatorView.visibility = View.INVISIBLE
            }
            tvLabel.setTextColor(ContextCompat.getColor(context, unselectedColor!!))
            ImageViewCompat.setImageTintList(
                    imgButton, ContextCompat.getColorStateList(
                    context,
                    unselectedColor!!
            )
            )
        }

        this.invalidate()
        this.requestLayout()
    }

    /**
     * Assigned in onCreate and used by the click listener and adjustHeightForIndicator, so neither
     * may run before onCreate.
     */
    lateinit var customNavigationContainer: View
    lateinit var customNavigationMainContainer: View

}
