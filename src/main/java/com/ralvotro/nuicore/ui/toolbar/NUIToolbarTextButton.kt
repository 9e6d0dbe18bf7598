/*
 * Implements a toolbar button that shows a text label and an optional alert badge drawn as a card
 * over the button. onCreate looks up the child views from the layout named by getLayoutId, resets
 * the private fields through init, and then passes each XML attribute through the matching public
 * setter. The setters work only after onCreate has looked up the views, and the same setters
 * restyle the button at runtime. Each setter records the value it applies in a private field and
 * then updates the view.
 */
package com.ralvotro.nuicore.ui.toolbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

open class NUIToolbarTextButton : BaseView {

    var buttonId: Int? = null

    lateinit var tvAlert: TextView
    lateinit var tvButton: TextView

    lateinit var alertView: CardView
    lateinit var imageContainer: View
    lateinit var primaryContainer: View
    lateinit var secondaryContainer: View

    private var overallPadding : Int? = null
    private var alertViewScale: Float? = null
    private var buttonColor: Int? = null
    private var buttonText: String? = null
    private var buttonTextSize: Int? = null
    private var buttonTextBold: Boolean? = null

    var onSelectListener: (Int, NUIToolbarTextButton) -> Unit = { i: Int, view: NUIToolbarTextButton -> }
    /**
     * Called when primaryContainer is clicked, and does nothing by default.
     */
    var onClickListener: () -> Unit = {}


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The buttonId assignment runs after the superclass constructor has finished.
     */
    constructor(
        context: Context, attrs: AttributeSet?, buttonId: Int
    ) : super(context, attrs) {
        this.buttonId = buttonId
    }

    /**
     * Sets defaults before any attribute is read. buttonColor holds a color resource id, not an
     * ARGB value. A buttonTextSize of -1 means no explicit size has been set.
     */
    private fun init() {
        buttonId = -1
        overallPadding = 0
        alertViewScale = 1.0f
        buttonColor = R.color.nui_light_black
        buttonTextSize = -1
        buttonText = "BUTTON"
        buttonTextBold = false
    }


    override fun getLayoutId() = R.layout.nui_toolbar_textbutton

    override fun onCreate(attrs: AttributeSet?) {
        tvAlert = baseView.findViewById(R.id.tvAlert)
        tvButton = baseView.findViewById(R.id.tvButton)
        alertView = baseView.findViewById(R.id.lytAlertView)

        primaryContainer = baseView.findViewById(R.id.lytMain)
        secondaryContainer = baseView.findViewById(R.id.lytMainInner)
        imageContainer = baseView.findViewById(R.id.lytImage)

        // Must run after the view lookups and before the attribute block, so attribute values
        // replace the defaults.
        init()

        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.NUIToolbarTextButton, 0, 0
            )

            // When attributes are present, a missing buttonId gives 0. When attrs is null, it
            // stays at the -1 set by init.
            buttonId = typedArray.getInt(R.styleable.NUIToolbarTextButton_buttonId, 0)
            setAlertText(typedArray.getString(R.styleable.NUIToolbarTextButton_alertText))
            showAlert(typedArray.getBoolean(R.styleable.NUIToolbarTextButton_showAlert, false))

            // Colors are read as resource ids because the setters resolve them with
            // ContextCompat.getColor.
            setAlertBackgroundColor(
                typedArray.getResourceId(
                    R.styleable.NUIToolbarTextButton_alertColor,
                    R.color.nui_accent_red
                )
            )

            setAlertTextColor(
                typedArray.getResourceId(
                    R.styleable.NUIToolbarTextButton_alertTextColor,
                    R.color.nui_white
                )
            )

            setTextPadding(
                typedArray.getDimensionPixelSize(
                    R.styleable.NUIToolbarTextButton_buttonTextPadding,
                    0
                )
            )

            scaleAlertViews(
                typedArray.getFloat(
                    R.styleable.NUIToolbarTextButton_alertViewScale,
                    1.0f
                )
            )

            setButtonColor(
                typedArray.getResourceId(
                    R.styleable.NUIToolbarTextButton_buttonColor,
                    R.color.nui_light_black
                )
            )

            setButtonText(typedArray.getString(R.styleable.NUIToolbarTextButton_buttonText))
            // A missing size gives -1, so setButtonTextSizePx returns early and the text keeps the
            // size set in the layout.
            setButtonTextSizePx(
                typedArray.getDimensionPixelSize(
                    R.styleable.NUIToolbarTextButton_buttonTextSize, -1
                )
            )

            setOverallPadding(
                typedArray.getDimensionPixelSize(
                    R.styleable.NUIToolbarTextButton_overallPadding,
                    0
                )
            )

            setButtonTextBold(typedArray.getBoolean(R.styleable.NUIToolbarTextButton_buttonTextBold, false))
            // The TypedArray is recycled only after the last read, because it must not be used
            // once recycled.
            typedArray.recycle()
        }

        // Set on ClickListener and Ripple effect
        primaryContainer.background = NUIRippleUtil.getRippleButtonDrawable(
            context, ContextCompat.getColor(context, R.color.nui_transparent),
            ContextCompat.getColor(context, R.color.nui_transparent_light_background)
        )

        // The lambda reads onClickListener on each click, so a listener assigned after onCreate
        // still fires.
        primaryContainer.setOnClickListener { onClickListener() }
    }

    fun setButtonTextBold(bold: Boolean) {
        buttonTextBold = bold
        // Only the default or default bold typeface is set, which replaces any custom font on
        // tvButton.
        if (bold) tvButton.typeface = Typeface.DEFAULT_BOLD
        else tvButton.typeface = Typeface.DEFAULT
    }

    fun setButtonColor(color: Int) {
        buttonColor = color
        tvButton.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setOverallPadding(padding: Int) {
        overallPadding = padding
        // The same padding goes on all four sides of imageContainer. For example, 12 gives 12 px
        // on each edge.
        imageContainer.setPadding(
            overallPadding!!,
            overallPadding!!,
            overallPadding!!,
            overallPadding!!
        )
    }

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

    fun setButtonTextSizePx(textSize: Int) {
        // A value of -1 is a sentinel for "not set" and leaves both the field and the view
        // unchanged.
        if (textSize == -1) return
        buttonTextSize = textSize
        // The one-argument TextView.setTextSize takes sp, so the pixels are converted first. This
        // keeps the rendered size at the given pixel count.
        tvButton.setTextSize(NUIDisplayUtil.px_to_sp(textSize, context))
    }

    fun scaleAlertViews(scale: Float) {
        alertViewScale = scale
        // Scaling changes only how the badge is drawn, not its measured layout size.
        alertView.scaleX = scale
        alertView.scaleY = scale
    }

    fun setButtonText(text: String?) {
        // A null text is ignored, so the previous label stays.
        text?.let {
            buttonText = it
            tvButton.text = it
        }
    }

    fun setTextPadding(size: Int) {
        // Existing layout params are assumed to be RelativeLayout params. New params are
        // wrap-content and centered in the parent.
        val params = if (tvButton.layoutParams == null) {
            val p = RelativeLayout.LayoutParams(context, null)
            p.width = ViewGroup.LayoutParams.WRAP_CONTENT
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT
            p.addRule(RelativeLayout.CENTER_IN_PARENT)
            p
        } else {
            tvButton.layoutParams as RelativeLayout.LayoutParams
        }

        // The same margin is set on all four sides. For example, 8 gives 8 px around the text
        // inside its container.
        params.setMargins(size, size, size, size)
        tvButton.layoutParams = params

        tvButton.invalidate()
        tvButton.requestLayout()
    }

    fun setAlertText(text: String?) {
        // A null or empty alert text shows "0".
        if (text == null || text.isEmpty()) {
            tvAlert.text = "0"
        } else {
            tvAlert.text = text
        }
    }

    fun showAlert(show: Boolean) {
        if (show) {
            alertView.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space, so the layout does not shift when the badge is
            // hidden.
            alertView.visibility = View.INVISIBLE
        }
        alertView.invalidate()
        alertView.requestLayout()
    }
}
