/*
 * Builds a card-style toolbar with a title and up to three icon buttons on each side, and each
 * button has a small badge card with text. onCreate binds every child view from the inflated
 * layout and resets the settings fields through init. It then overwrites those fields from the XML
 * attributes and styles the badges at once. Most settings live in nullable fields that
 * configureView copies onto the views on every attach to a window, so a field value set before an
 * attach wins over a direct change to the matching view. Badge visibility, badge text and click
 * listeners go straight onto the views and are not kept in fields. Colors and drawables are held
 * as resource ids, not as color values.
 */
package com.ralvotro.nuicore.ui.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseCardView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

class NUIToolbarLite : BaseCardView {

    /**
     * The context parameter is nullable only in type: a null context throws at once through the
     * !!. This is the only constructor and takes the two arguments used by XML inflation, so code
     * that builds the toolbar directly must pass attrs, which may be null.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)


    /*
    |-----------------------------------------
    | UI Components
    |-----------------------------------------
    */
    lateinit var txtTitle: TextView
    /**
     * This and the other view fields below are lateinit and assigned in onCreate, so reading one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var leftBtn1: ImageView
    lateinit var leftBtn2: ImageView
    lateinit var leftBtn3: ImageView

    /**
     * These are badge cards, paired by number with the alert text views below. setAlertColor,
     * setAlertSize and scaleAlertViews always change all six cards together.
     */
    lateinit var leftAlertView1: CardView
    lateinit var leftAlertView2: CardView
    lateinit var leftAlertView3: CardView

    lateinit var leftAlertTv1: TextView
    lateinit var leftAlertTv2: TextView
    lateinit var leftAlertTv3: TextView


    lateinit var rightAlertView1: CardView
    lateinit var rightAlertView2: CardView
    lateinit var rightAlertView3: CardView

    lateinit var rightAlertTv1: TextView
    lateinit var rightAlertTv2: TextView
    lateinit var rightAlertTv3: TextView

    lateinit var rightBtn1: ImageView
    lateinit var rightBtn2: ImageView
    lateinit var rightBtn3: ImageView
    lateinit var mainContainer: FrameLayout
    /**
     * These are the rows around each button, and click listeners, ripple backgrounds and show or
     * hide go on them. Tint, icon, size and margins go on the ImageView instead.
     */
    lateinit var lytLeft1: View
    lateinit var lytLeft2: View
    lateinit var lytLeft3: View
    lateinit var lytRight1: View
    lateinit var lytRight2: View
    lateinit var lytRight3: View


    /*
    |-----------------------------------------
    | Variables
    |-----------------------------------------
    */
    var titleText: String? = null
    /**
     * The value is in pixels, not sp, and configureView converts it before setting the TextView
     * size.
     */
    var titleTextSize: Int? = null
    var titleIsBold: Boolean? = null
    var titleColor: Int? = null
    /**
     * This field and the other color and drawable fields hold resource ids that are resolved
     * through ContextCompat when applied, so a raw ARGB value here fails resource lookup.
     */
    var buttonColor: Int? = null
    var showLeftButton1: Boolean? = null
    var showLeftButton2: Boolean? = null
    var showLeftButton3: Boolean? = null
    var showRightButton1: Boolean? = null
    var showRightButton2: Boolean? = null
    var showRightButton3: Boolean? = null
    var leftButton1Drawable: Int? = null
    var leftButton2Drawable: Int? = null
    var leftButton3Drawable: Int? = null
    var rightButton1Drawable: Int? = null
    var rightButton2Drawable: Int? = null
    var rightButton3Drawable: Int? = null
    /**
     * The value is in pixels and is applied as equal margins on all four sides of each button
     * image, not as view padding.
     */
    var buttonPadding: Int? = null
    var alertColor: Int? = null
    var alertTextColor: Int? = null
    /**
     * For alertSize and buttonSize, -1 means keep the size the layout already gives.
     */
    var alertSize: Int? = null
    var buttonSize: Int? = null
    /**
     * This scale factor applies to all six badge cards, and 1f leaves them unscaled.
     */
    var alertViewScale: Float? = null


    override fun getLayoutId(): Int {
        return R.layout.nui_toolbar_layout
    }


    /**
     * Lookups come first because the setAlert and scale calls at the end of this method write to
     * these views.
     */
    override fun onCreate(attrs: AttributeSet?) {
        txtTitle = baseView.findViewById(R.id.txtToolbarTitle)
        leftBtn1 = baseView.findViewById(R.id.btnLeft1)
        leftBtn2 = baseView.findViewById(R.id.btnLeft2)
        leftBtn3 = baseView.findViewById(R.id.btnLeft3)
        rightBtn1 = baseView.findViewById(R.id.btnRight1)
        rightBtn2 = baseView.findViewById(R.id.btnRight2)
        rightBtn3 = baseView.findViewById(R.id.btnRight3)

        leftAlertView1 = baseView.findViewById(R.id.leftAlert1)
        leftAlertView2 = baseView.findViewById(R.id.leftAlert2)
        leftAlertView3 = baseView.findViewById(R.id.leftAlert3)

        leftAlertTv1 = baseView.findViewById(R.id.leftAlert1Tv)
        leftAlertTv2 = baseView.findViewById(R.id.leftAlert2Tv)
        leftAlertTv3 = baseView.findViewById(R.id.leftAlert3Tv)


        rightAlertView1 = baseView.findViewById(R.id.rightAlert1)
        rightAlertView2 = baseView.findViewById(R.id.rightAlert2)
        rightAlertView3 = baseView.findViewById(R.id.rightAlert3)

        rightAlertTv1 = baseView.findViewById(R.id.rightAlert1Tv)
        rightAlertTv2 = baseView.findViewById(R.id.rightAlert2Tv)
        rightAlertTv3 = baseView.findViewById(R.id.rightAlert3Tv)


        mainContainer = baseView.findViewById(R.id.appToolbarContainer)
        lytLeft1 = baseView.findViewById(R.id.lytLeft1)
        lytLeft2 = baseView.findViewById(R.id.lytLeft2)
        lytLeft3 = baseView.findViewById(R.id.lytLeft3)
        lytRight1 = baseView.findViewById(R.id.lytRight1)
        lytRight2 = baseView.findViewById(R.id.lytRight2)
        lytRight3 = baseView.findViewById(R.id.lytRight3)

        // init resets every settings field to its built-in default, so with null attrs the toolbar
        // keeps those defaults, such as the title NUI TOOLBAR and nui_black for the button tint.
        init()
        // Without attrs, the badge styling and ripple backgrounds applied at the end of this
        // method are not set either, and the views keep what the layout gives them.
        if (attrs == null) return

        // Some attribute fallbacks differ from init. For example, buttonColor falls back to
        // nui_light_black when attrs exist but the attribute is absent, while init uses nui_black
        // when there are no attrs at all.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.NUIToolbarLite)
        buttonColor = typeArray.getResourceId(R.styleable.NUIToolbarLite_buttonColor, R.color.nui_light_black)
        titleColor = typeArray.getResourceId(R.styleable.NUIToolbarLite_toolbarTextColor, R.color.nui_light_black)
        titleIsBold = typeArray.getBoolean(R.styleable.NUIToolbarLite_toolbarTitleIsBold, true)
        // getDimensionPixelSize turns a dimension such as 14sp into pixels, and the fallback 35 is
        // already in pixels.
        titleTextSize = typeArray.getDimensionPixelSize(R.styleable.NUIToolbarLite_toolbarTextSize, 35)
        // getString returns null when the attribute is missing, and that null replaces the init
        // title. configureView then passes null to setText, which TextView shows as empty text.
        titleText = typeArray.getString(R.styleable.NUIToolbarLite_toolbarTitleText)

        showLeftButton1 = typeArray.getBoolean(R.styleable.NUIToolbarLite_showLeftBtn1, false)
        showLeftButton2 = typeArray.getBoolean(R.styleable.NUIToolbarLite_showLeftBtn2, false)
        showLeftButton3 = typeArray.getBoolean(R.styleable.NUIToolbarLite_showLeftBtn3, false)
        showRightButton1 = typeArray.getBoolean(R.styleable.NUIToolbarLite_showRightBtn1, false)
        showRightButton2 = typeArray.getBoolean(R.styleable.NUIToolbarLite_showRightBtn2, false)
        showRightButton3 = typeArray.getBoolean(R.styleable.NUIToolbarLite_showRightBtn3, false)

        leftButton1Drawable = typeArray.getResourceId(R.styleable.NUIToolbarLite_leftBtn1Drawable, R.drawable.vect_folder)
        leftButton2Drawable = typeArray.getResourceId(R.styleable.NUIToolbarLite_leftBtn2Drawable, R.drawable.vect_folder)
        leftButton3Drawable = typeArray.getResourceId(R.styleable.NUIToolbarLite_leftBtn3Drawable, R.drawable.vect_folder)
        rightButton1Drawable = typeArray.getResourceId(R.styleable.NUIToolbarLite_rightBtn1Drawable, R.drawable.vect_folder)
        rightButton2Drawable = typeArray.getResourceId(R.styleable.NUIToolbarLite_rightBtn2Drawable, R.drawable.vect_folder)
        rightButton3Drawable = typeArray.getResourceId(R.styleable.NUIToolbarLite_rightBtn3Drawable, R.drawable.vect_folder)

        buttonPadding = typeArray.getDimensionPixelSize(R.styleable.NUIToolbarLite_toolbarButtonPadding, 10)


        alertColor = typeArray.getResourceId(R.styleable.NUIToolbarLite_alertColor, R.color.nui_accent_red)
        alertTextColor = typeArray.getResourceId(R.styleable.NUIToolbarLite_alertTextColor, R.color.nui_white)
        // -1 marks an unset value, and setAlertSize and setButtonPadding test for it.
        alertSize = typeArray.getDimensionPixelSize(R.styleable.NUIToolbarLite_alertSize, -1)
        buttonSize = typeArray.getDimensionPixelSize(R.styleable.NUIToolbarLite_toolbarButtonSize, -1)

        alertViewScale = typeArray.getFloat(R.styleable.NUIToolbarLite_alertViewScale, 1f)


        // These !! reads cannot fail because each field was just assigned a non-null value above.
        // Badge styling is pushed to the views here because configureView never touches the
        // badges.
        setAlertColor(alertColor!!)
        setAlertTextColor(alertTextColor!!)
        setAlertSize(alertSize!!)
        scaleAlertViews(alertViewScale!!)
        setButtonBackground()
        // recycle comes after the last attribute read, and the TypedArray must not be read past
        // this point.
        typeArray.recycle()
    }


    /**
     * Puts a ripple background from NUIRippleUtil on each of the six button rows. Each ripple uses
     * nui_transparent as its resting color and nui_transparent_light_background as its pressed
     * color, both resolved from resource ids.
     */
    private fun setButtonBackground(){
        lytLeft1.background = NUIRippleUtil.getRippleButtonDrawable(context, ContextCompat.getColor(context, R.color.nui_transparent), ContextCompat.getColor(context, R.color.nui_transparent_light_background))
        lytLeft2.background = NUIRippleUtil.getRippleButtonDrawable(context, ContextCompat.getColor(context, R.color.nui_transparent), ContextCompat.getColor(context, R.color.nui_transparent_light_background))
        lytLeft3.background = NUIRippleUtil.getRippleButtonDrawable(context, ContextCompat.getColor(context, R.color.nui_transparent), ContextCompat.getColor(context, R.color.nui_transparent_light_background))

        lytRight1.background = NUIRippleUtil.getRippleButtonDrawable(context, ContextCompat.getColor(context, R.color.nui_transparent), ContextCompat.getColor(context, R.color.nui_transparent_light_background))
        lytRight2.background = NUIRippleUtil.getRippleButtonDrawable(context, ContextCompat.getColor(context, R.color.nui_transparent), ContextCompat.getColor(context, R.color.nui_transparent_light_background))
        lytRight3.background = NUIRippleUtil.getRippleButtonDrawable(context, ContextCompat.getColor(context, R.color.nui_transparent), ContextCompat.getColor(context, R.color.nui_transparent_light_background))
    }

    /**
     * Makes each badge text at least size pixels tall and rounds each card's corners to half of
     * that, so a badge as wide as it is tall shows as a circle. For size 40, the minimum height is
     * 40 and the radius is 20f.
     */
    fun setAlertSize(size: Int) {
        // -1 is the unset marker from init and from the attribute fallback, so existing heights
        // and radii are left as they are.
        if (size == -1) return
        leftAlertTv1.minHeight = size
        leftAlertTv2.minHeight = size
        leftAlertTv3.minHeight = size

        rightAlertTv1.minHeight = size
        rightAlertTv2.minHeight = size
        rightAlertTv3.minHeight = size

        val radius = (size / 2f)
        leftAlertView1.radius = radius
        leftAlertView2.radius = radius
        leftAlertView3.radius = radius

        rightAlertView1.radius = radius
        rightAlertView2.radius = radius
        rightAlertView3.radius = radius
    }

    /**
     * Scales each badge card about its pivot, which is the card's center unless it is set
     * otherwise. Scale changes only how the card is drawn, not its measured size, so a scale above
     * 1 can draw past the space the layout gave it.
     */
    fun scaleAlertViews(scale:Float){
        alertViewScale = scale
        leftAlertView1.scaleX = scale
        leftAlertView1.scaleY = scale

        leftAlertView2.scaleX = scale
        leftAlertView2.scaleY = scale

        leftAlertView3.scaleX = scale
        leftAlertView3.scaleY = scale

        rightAlertView1.scaleX = scale
        rightAlertView1.scaleY = scale

        rightAlertView2.scaleX = scale
        rightAlertView2.scaleY = scale

        rightAlertView3.scaleX = scale
        rightAlertView3.scaleY = scale

    }
    /**
     * Takes a color resource id, not a color value, stores it in alertTextColor and then resolves
     * it for all six badge texts.
     */
    fun setAlertTextColor(color: Int) {
        alertTextColor = color

        leftAlertTv1.setTextColor(ContextCompat.getColor(context, color))
        leftAlertTv2.setTextColor(ContextCompat.getColor(context, color))
        leftAlertTv3.setTextColor(ContextCompat.getColor(context, color))

        rightAlertTv1.setTextColor(ContextCompat.getColor(context, color))
        rightAlertTv2.setTextColor(ContextCompat.getColor(context, color))
        rightAlertTv3.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Follows the same pattern as setAlertTextColor but for the card backgrounds. A badge that is
     * hidden at the time still gets the new color and shows it once it becomes visible.
     */
    fun setAlertColor(color: Int) {
        alertColor = color
        leftAlertView1.setCardBackgroundColor(ContextCompat.getColor(context, color))
        leftAlertView2.setCardBackgroundColor(ContextCompat.getColor(context, color))
        leftAlertView3.setCardBackgroundColor(ContextCompat.getColor(context, color))

        rightAlertView1.setCardBackgroundColor(ContextCompat.getColor(context, color))
        rightAlertView2.setCardBackgroundColor(ContextCompat.getColor(context, color))
        rightAlertView3.setCardBackgroundColor(ContextCompat.getColor(context, color))

    }

    /**
     * lytLeft1 and leftBtn1 are shown at once, and showLeftButton1 keeps them shown when
     * configureView runs on the next attach.
     */
    fun setLeftNavigationButton(
        drawableId: Int,
        action:()->Unit = {}
    ){
        /*
        |-----------------------------------------
        | The Left Navigation Button is always on the
        | first position. Therefore, we make sure
        | button 1 is visible.
        |-----------------------------------------
        */
        showLeftButton1 = true
        lytLeft1.visibility = View.VISIBLE
        leftBtn1.visibility  = View.VISIBLE
        // Storing the drawable id stops configureView, which runs on each attach, from putting
        // back the earlier or default icon.
        leftButton1Drawable = drawableId
        leftBtn1.setImageResource(drawableId)
        // This replaces any listener set earlier on lytLeft1. The default empty action still
        // leaves a listener there, so the row stays clickable.
        setLeft1Click {
            action.invoke()
        }
    }

    /**
     * configureView runs on every attach, not just the first, so field values override direct view
     * changes each time the toolbar is attached again, for example after it is removed from a
     * parent and added back.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        configureView()
    }


    /**
     * Sets the size and outer margins of one button image and centers it in its parent. The name
     * says padding, but the value goes into the margins.
     */
    private fun setButtonPadding(button: ImageView) {
        // A button with no layout params yet gets new wrap_content ones. Existing params must be
        // RelativeLayout params for the cast below to succeed.
        val layoutParams = if (button.layoutParams == null) {
            RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        } else {
            button.layoutParams as RelativeLayout.LayoutParams
        }

        // Any buttonSize other than -1 sets both width and height, so 48 gives a 48 by 48 pixel
        // button. A value of -1 keeps the width and height from the layout.
        if (buttonSize == null || buttonSize != -1) {
            layoutParams.width = buttonSize!!
            layoutParams.height = buttonSize!!
        }

        // addRule replaces the earlier value of the same rule, so the repeated calls made on each
        // attach do not pile up rules.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        // With buttonPadding 10, each button gets 10 pixels of margin on every side, so the space
        // it takes is 20 pixels wider and taller than the button itself.
        layoutParams.setMargins(
                buttonPadding!!,
                buttonPadding!!,
                buttonPadding!!,
                buttonPadding!!
        )

        // Assigning the params back makes the view take a newly built params object. invalidate
        // and requestLayout then ask for a redraw and a new layout pass.
        button.layoutParams = layoutParams
        button.invalidate()
        button.requestLayout()
    }


    /**
     * Resets only the settings fields, not the views, so a change shows only after configureView
     * or one of the alert setters applies it. onCreate calls this before reading attributes, so
     * these values are the defaults when no attrs are given.
     */
    fun init() {
        buttonColor = R.color.nui_black
        showLeftButton1 = false
        showLeftButton2 = false
        showLeftButton3 = false
        showRightButton1 = false
        showRightButton2 = false
        showRightButton3 = false

        leftButton1Drawable = R.drawable.vect_folder
        leftButton2Drawable = R.drawable.vect_folder
        leftButton3Drawable = R.drawable.vect_folder
        rightButton1Drawable = R.drawable.vect_folder
        rightButton2Drawable = R.drawable.vect_folder
        rightButton3Drawable = R.drawable.vect_folder

        titleColor = R.color.nui_black
        titleIsBold = true
        // This is a raw pixel value, like titleTextSize below.
        buttonPadding = 10
        titleTextSize = 35
        titleText = "NUI TOOLBAR"

        alertColor = R.color.nui_accent_red
        alertTextColor = R.color.nui_white
        alertSize = -1
        buttonSize = -1

        alertViewScale = 1f
    }

    /**
     * Sets the visibility of left badge 1 from show through NUIDisplayUtil and replaces its text,
     * so calling it with only show clears the text. Nothing is stored in a field, so configureView
     * on a later attach leaves this state alone.
     */
    fun setAlertLeft1(
        show: Boolean,
        text: String = ""
    ) {
        leftAlertView1.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(show)
        leftAlertTv1.text = text

    }

    fun setAlertLeft2(
        show: Boolean,
        text: String = ""
    ) {
        leftAlertView2.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(show)
        leftAlertTv2.text = text
    }

    fun setAlertLeft3(
        show: Boolean,
        text: String = ""
    ) {
        leftAlertView3.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(show)
        leftAlertTv3.text = text
    }


    /**
     * The right-side badge setters follow the same rules as the left ones: visibility comes from
     * show, the text is replaced, and nothing is kept in fields.
     */
    fun setAlertRight1(
        show: Boolean,
        text: String = ""
    ) {
        rightAlertView1.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(show)
        rightAlertTv1.text = text
    }

    fun setAlertRight2(
        show: Boolean,
        text: String = ""
    ) {
        rightAlertView2.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(show)
        rightAlertTv2.text = text
    }

    fun setAlertRight3(
        show: Boolean,
        text: String = ""
    ) {
        rightAlertView3.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(show)
        rightAlertTv3.text = text
    }

    /**
     * Each call replaces the previous listener on lytLeft1 and makes the row clickable. The
     * clicked View argument is dropped, and only onClick runs.
     */
    fun setLeft1Click(
        onClick: () -> Unit
    ) {
        lytLeft1.setOnClickListener {
            onClick()
        }
    }

    fun setLeft2Click(
        onClick: () -> Unit
    ) {
        lytLeft2.setOnClickListener {
            onClick()
        }
    }

    fun setLeft3Click(
        onClick: () -> Unit
    ) {
        lytLeft3.setOnClickListener {
            onClick()
        }
    }


    fun setRight1Click(
        onClick: () -> Unit
    ) {
        lytRight1.setOnClickListener {
            onClick()
        }
    }

    fun setRight2Click(
        onClick: () -> Unit
    ) {
        lytRight2.setOnClickListener {
            onClick()
        }
    }

    fun setRight3Click(
        onClick: () -> Unit
    ) {
        lytRight3.setOnClickListener {
            onClick()
        }
    }


    /**
     * Stores the title in titleText as well, so configureView on the next attach keeps this title
     * instead of restoring the earlier one.
     */
    fun setToolbarTitleText(title: String) {
        titleText = title
        txtTitle.text = title
    }

    /**
     * Copies every settings field except the badge fields onto the views, and the !! reads assume
     * each field is still non-null, as init leaves them. The method is public, so calling it after
     * changing fields applies them without waiting for an attach.
     */
    fun configureView() {
        // buttonColor is a color resource id turned into a ColorStateList, so a selector color
        // resource also works and gives a tint that follows the button state.
        ImageViewCompat.setImageTintList(leftBtn1, ContextCompat.getColorStateList(context, buttonColor!!))
        ImageViewCompat.setImageTintList(leftBtn2, ContextCompat.getColorStateList(context, buttonColor!!))
        ImageViewCompat.setImageTintList(leftBtn3, ContextCompat.getColorStateList(context, buttonColor!!))

        ImageViewCompat.setImageTintList(rightBtn1, ContextCompat.getColorStateList(context, buttonColor!!))
        ImageViewCompat.setImageTintList(rightBtn2, ContextCompat.getColorStateList(context, buttonColor!!))
        ImageViewCompat.setImageTintList(rightBtn3, ContextCompat.getColorStateList(context, buttonColor!!))

        txtTitle.setTextColor(ContextCompat.getColor(context, titleColor!!))
        // titleTextSize holds pixels, but the textSize setter reads its argument as sp, so the
        // value is converted through NUIDisplayUtil first.
        txtTitle.textSize = NUIDisplayUtil.px_to_sp(titleTextSize!!, context)
        txtTitle.text = titleText

        if (titleIsBold!!) {
            txtTitle.typeface = Typeface.DEFAULT_BOLD
        } else {
            txtTitle.typeface = Typeface.DEFAULT
        }

        // Each row's visibility is reset from its show flag on every call, so a visibility set by
        // hand does not last past the next attach.
        lytLeft1.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(showLeftButton1!!)
        lytLeft2.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(showLeftButton2!!)
        lytLeft3.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(showLeftButton3!!)
        lytRight1.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(showRightButton1!!)
        lytRight2.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(showRightButton2!!)
        lytRight3.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(showRightButton3!!)

        // Icons are set even on rows that are not shown, so a row shown later already has its
        // drawable.
        leftBtn1.setImageResource(leftButton1Drawable!!)
        leftBtn2.setImageResource(leftButton2Drawable!!)
        leftBtn3.setImageResource(leftButton3Drawable!!)

        rightBtn1.setImageResource(rightButton1Drawable!!)
        rightBtn2.setImageResource(rightButton2Drawable!!)
        rightBtn3.setImageResource(rightButton3Drawable!!)

        setButtonPadding(leftBtn1)
        setButtonPadding(leftBtn2)
        setButtonPadding(leftBtn3)
        setButtonPadding(rightBtn1)
        setButtonPadding(rightBtn2)
        setButtonPadding(rightBtn3)
        // A single invalidate and layout request on the container covers the size and visibility
        // changes made above to its children.
        mainContainer.invalidate()
        mainContainer.requestLayout()
    }

}
