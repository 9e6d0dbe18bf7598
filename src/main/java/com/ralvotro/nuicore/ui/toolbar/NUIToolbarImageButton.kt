/*
 * A toolbar button showing an image with a small alert badge, a card holding a text count, laid
 * over it, built from the layout whose id getLayoutId returns and reached through baseView.
 * onCreate binds the child views, resets the configurable fields through init, then reads the
 * NUIToolbarImageButton styleable attributes and passes each to the matching public setter, so XML
 * and code configuration go through the same path. Taps on the outer container call
 * onClickListener, and setButtonClickable swaps that ripple and listener. The setters touch the
 * lateinit views assigned in onCreate, so they must only run after it.
 */
package com.ralvotro.nuicore.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIRippleUtil
import android.view.Gravity
import android.view.View

/**
 * Open so the left and right toolbar variants inherit all behaviour unchanged.
 */
open class NUIToolbarImageButton : BaseView {

    /**
     * Read from the buttonId attribute with default 0; init sets it to -1.
     */
    var buttonId: Int? = null
    var onSelectListener: (id: Int, button: NUIToolbarImageButton) -> Unit = { _, _ -> }
    var onClickListener: () -> Unit = {}
    /**
     * Image width and height in pixels; zero or negative makes the image wrap its content, see
     * setImageSize.
     */
    var buttonImageSize: Int = LinearLayout.LayoutParams.WRAP_CONTENT
    lateinit var tvAlert: TextView
    lateinit var imgButton: ImageView
    lateinit var alertView: CardView
    lateinit var primaryContainer: View
    lateinit var secondaryContainer: View
    lateinit var imageContainer: View
    var overallPadding: Int? = null
    var alertViewScale: Float? = null
    /**
     * Colour resource id used as the image tint; -1 means no tint was applied.
     */
    var buttonColor: Int? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, buttonId: Int) : super(context, attrs) {
        this.buttonId = buttonId
    }

    /**
     * Sets the sentinel starting values before attributes are read: -1 for size, id and colour,
     * padding 0 and scale 1.
     */
    private fun init() {
        this.buttonImageSize = -1
        this.buttonId = -1
        this.overallPadding = 0
        this.alertViewScale = 1f
        this.buttonColor = -1
    }

    override fun getLayoutId(): Int {
        return R.layout.nui_toolbar_imagebutton
    }

    /**
     * The views are bound first because every setter below dereferences them and would throw
     * UninitializedPropertyAccessException before assignment.
     */
    override fun onCreate(attrs: AttributeSet?) {
        tvAlert = baseView.findViewById(R.id.tvAlert)
        imgButton = baseView.findViewById(R.id.imgButton)
        alertView = baseView.findViewById(R.id.lytAlertView)
        primaryContainer = baseView.findViewById(R.id.lytMain)
        secondaryContainer = baseView.findViewById(R.id.lytMainInner)
        imageContainer = baseView.findViewById(R.id.lytImage)

        init()

        // When attrs is null only the ripple and click handling below are set up.
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.NUIToolbarImageButton,
                0, 0
            )
            buttonId = array.getInt(R.styleable.NUIToolbarImageButton_buttonId, 0)
            setAlertText(array.getString(R.styleable.NUIToolbarImageButton_alertText))
            setImage(
                array.getResourceId(
                    R.styleable.NUIToolbarImageButton_buttonImage,
                    R.drawable.vect_folder
                )
            )
            showAlert(array.getBoolean(R.styleable.NUIToolbarImageButton_showAlert, false))
            // setImageSize also stores its argument in this property before checking it.
            buttonImageSize = array.getDimensionPixelSize(
                R.styleable.NUIToolbarImageButton_buttonImageSize,
                -1
            )
            setImageSize(buttonImageSize)
            setAlertBackgroundColor(
                array.getResourceId(
                    R.styleable.NUIToolbarImageButton_alertColor,
                    R.color.nui_accent_red
                )
            )
            setAlertTextColor(
                array.getResourceId(
                    R.styleable.NUIToolbarImageButton_alertTextColor,
                    R.color.nui_white
                )
            )
            setImagePadding(
                array.getDimensionPixelSize(
                    R.styleable.NUIToolbarImageButton_buttonImagePadding,
                    0
                )
            )
            setOverallPadding(
                array.getDimensionPixelSize(
                    R.styleable.NUIToolbarImageButton_overallPadding,
                    0
                )
            )
            scaleAlertViews(
                array.getFloat(
                    R.styleable.NUIToolbarImageButton_alertViewScale,
                    1f
                )
            )
            // A default of -1 makes setButtonColor skip tinting when the attribute is absent.
            setButtonColor(
                array.getResourceId(
                    R.styleable.NUIToolbarImageButton_buttonColor,
                    -1
                )
            )

            // The TypedArray is recycled only after every value has been read from it.
            array.recycle()
        }

        // Runs whether or not attributes were given, so each button starts clickable with a
        // transparent ripple.
        primaryContainer.setBackground(
            NUIRippleUtil.getRippleButtonDrawable(
                context,
                ContextCompat.getColor(context, R.color.nui_transparent),
                ContextCompat.getColor(context, R.color.nui_transparent_light_background)
            )
        )
        primaryContainer.setOnClickListener {
            onClickListener()
        }
    }

    fun setButtonClickable(clickable: Boolean) {
        if (clickable) {
            primaryContainer.setBackground(
                NUIRippleUtil.getRippleButtonDrawable(
                    context,
                    ContextCompat.getColor(context, R.color.nui_transparent),
                    ContextCompat.getColor(context, R.color.nui_transparent_light_background)
                )
            )
            primaryContainer.setOnClickListener {
                onClickListener()
            }
        } else {
            // The transparent colour drawable removes the ripple; setting even an empty listener
            // keeps the view clickable, so taps are absorbed without calling onClickListener.
            primaryContainer.setBackground(
                ContextCompat.getDrawable(context, R.color.nui_transparent)
            )
            primaryContainer.setOnClickListener {

            }
        }
    }

    /**
     * Pads the image container on all four sides; the image itself is padded separately by
     * setImagePadding.
     */
    fun setOverallPadding(padding: Int) {
        this.overallPadding = padding
        imageContainer.setPadding(
            this.overallPadding!!,
            this.overallPadding!!,
            this.overallPadding!!,
            this.overallPadding!!
        )
    }

    /**
     * Tints the image with the colour state list of resource color; with -1 the value is stored
     * but any existing tint stays as it was.
     */
    fun setButtonColor(color: Int) {
        this.buttonColor = color
        if (this.buttonColor != -1) {
            ImageViewCompat.setImageTintList(
                imgButton,
                ContextCompat.getColorStateList(context, color)
            )
        }
    }

    /**
     * color is a resource id, resolved through ContextCompat before use.
     */
    fun setAlertBackgroundColor(color: Int) {
        alertView.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                color
            )
        )
        alertView.invalidate()
        alertView.requestLayout()
    }

    /**
     * Like setAlertBackgroundColor, color is a resource id, not a colour value.
     */
    fun setAlertTextColor(color: Int) {
        tvAlert.setTextColor(ContextCompat.getColor(context, color))
        tvAlert.invalidate()
        tvAlert.requestLayout()
    }

    /**
     * Scales the badge without changing its layout size, so neighbouring views do not move.
     */
    fun scaleAlertViews(scale: Float) {
        this.alertViewScale = scale
        alertView.scaleX = this.alertViewScale!!
        alertView.scaleY = this.alertViewScale!!
    }

    fun setImagePadding(paddingPx: Int) {
        imgButton.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
    }

    /**
     * Reuses the existing layout params when present; the cast assumes the image sits in a
     * FrameLayout and throws ClassCastException otherwise.
     */
    fun setImageSize(sizePx: Int) {
        buttonImageSize = sizePx
        var params: FrameLayout.LayoutParams?
        if (imgButton.layoutParams == null) {
            params = FrameLayout.LayoutParams(sizePx, sizePx)
        } else {
            params = imgButton.layoutParams as FrameLayout.LayoutParams
        }
        params.gravity = Gravity.CENTER

        // Without a configured image size the image wraps its content
        if (buttonImageSize <= 0) {
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
        } else {
            // For example 48 gives a 48 by 48 pixel image, while the attribute default -1 takes
            // the wrap branch above.
            params.width = sizePx
            params.height = sizePx
        }
        imgButton.layoutParams = params
        imgButton.invalidate()
        imgButton.requestLayout()
    }

    fun setImage(image: Int) {
        imgButton.setImageResource(image)
    }

    /**
     * Null or empty text shows "0" instead of a blank badge.
     */
    fun setAlertText(alertText: String?) {
        if (alertText.isNullOrEmpty()) {
            tvAlert.text = "0"
        } else {
            tvAlert.text = alertText
        }
    }

    fun showAlert(show: Boolean) {
        if (show) {
            alertView.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space in the layout, so hiding it does not shift the
            // image.
            alertView.visibility = View.INVISIBLE
        }
        alertView.invalidate()
        alertView.requestLayout()
    }
}
