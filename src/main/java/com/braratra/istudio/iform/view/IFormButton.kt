package com.braratra.istudio.iform.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormTextUtil
import com.braratra.istudio.iform.util.FormUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil

/**
 * Button driven by a FormWidget. The caption is both the shown text and the stored form value, and
 * validation always passes.
 */
class IFormButton(context: Context, attrs: AttributeSet?) : AppCompatButton(context, attrs),
    IFormComponent, IFormValueInterface {
    /**
     * LIST OF ATTRIBUTES
     */
    // Style Attributes
    private var startColor: String? = null // colorChoice
    private var endColor: String? = null // colorChoice2
    private var outlineStartColor: String? = null // outlineColorChoice
    private var outlineEndColor: String? = null // outlineColorChoice2
    private var pressedColor: String? = null // colorFocused
    private var outlineThickness: Int? = null // outlineThickness

    // Outer Attributes
    private var cornerRadius: Int? = null // cornerRadius
    private var gradientOrientation: String? = null

    // Label Attributes
    private var fontSize: Int? = null // fontSize
    private var fontColor: String? = null
    private var fontStyle: Int? = null
    private var label: String? = null // caption

    /**
     * KEY ATTRIBUTES
     */
    private var formWidget: FormWidget? = null

    // Extra Attributes
    private var readOnly: Boolean? = null

    /**
     * INIT
     */
    init {
        init()
    }

    /**
     * No-op defaults. Nothing in this class invokes them.
     */
    override var onValueChange: (String) -> Unit = {}
    override var onFocusChange: (Boolean) -> Unit = {}

    /**
     * init()
     * ---------------------------------------------------------------------
     * This function resets the attributes to their defaults
     */
    private fun init() {
        // Initialize Style Attributes
        startColor = null
        endColor = null
        outlineStartColor = null
        outlineEndColor = null
        pressedColor = null
        outlineThickness = null

        // Initialize Outer Attributes
        cornerRadius = null

        // Initialize Label Style
        fontSize = 15
        fontColor = null
        fontStyle = null
        label = null

        // Initialize Extra Attribute
        readOnly = null

        // Initialize Orientation
        gradientOrientation = null
    }


    /**
     * initListeners()
     * This function initialize the listeners of this View
     */
    fun initListeners() {
        this.setOnClickListener {
            // Passes the widget's inpId to the widget's own onClick, and does nothing when onClick
            // is null. Each call replaces the previous listener.
            formWidget?.onClick?.invoke(formWidget?.inpId ?: "")

        }
    }

    /**
     * ---------------------------------------------------------------------
     * bind(formWidget: FormWidget?)
     * ---------------------------------------------------------------------
     * This function will bind the data into this view
     * After that, we will reload attributes from the formWidget
     */
    fun bind(formWidget: FormWidget) {
        this.formWidget = formWidget

        // Set initial form value id to the component id
        this.formWidget?.formValue?.id = formWidget.inpId
        // The form value starts as the caption, so getValue returns the caption until something
        // else sets it.
        this.formWidget?.formValue?.value = formWidget.caption

        // Label Attributes
        this.label = formWidget.caption
        this.fontSize = formWidget.fontSize
        this.fontColor = formWidget.fontHexColor

        // Style Attributes
        this.startColor = formWidget.colorChoice
        this.endColor = formWidget.colorChoice2
        this.outlineStartColor = formWidget.outlineColorChoice
        this.outlineEndColor = formWidget.outlineColorChoice2
        this.pressedColor = formWidget.colorFocused
        this.outlineThickness = formWidget.outlineThickness

        // Outer Attributes
        this.cornerRadius = formWidget.cornerRadius
        this.gradientOrientation = formWidget.gradientOrientation

        // Extra Attributes
        this.readOnly = formWidget.readOnly

        reloadAttributes()
        // Runs after reloadAttributes. A read-only button is already disabled, so its clicks never
        // reach this listener.
        initListeners()
    }

    /**
     * ---------------------------------------------------------------------
     * reloadAttributes()
     * ---------------------------------------------------------------------
     * This function will reload attributes from the input field
     */
    private fun reloadAttributes() {
        // Initialize Label
        val fontSizeInt = fontSize ?: 15
        // Colours are stored as hex without the leading '#', so "FFFFFF" becomes "#FFFFFF".
        // Color.parseColor throws IllegalArgumentException on a malformed value.
        val fontColorHex = fontColor ?: "FFFFFF"

        setTextColor(Color.parseColor("#$fontColorHex"))

        Log.e("IFormButton", "Font size : $fontSizeInt")
        FormTextUtil.setTextSizeSp(this as TextView, fontSizeInt)
        FormTextUtil.setTextStyle(this as TextView, fontStyle)
        this.text = label ?: "Not Labelled"
        // Clearing the transformation stops a theme all-caps transform, so the caption shows
        // exactly as written.
        this.transformationMethod = null

        // Initialize Color Attributes
        val startColorInt = if (!startColor.isNullOrEmpty()) {
            Color.parseColor("#$startColor")
        } else {
            ContextCompat.getColor(context, R.color.iform_red)
        }

        // Without an end colour the start colour is reused, giving a flat fill rather than a
        // gradient.
        val endColorInt = if (!endColor.isNullOrEmpty()) {
            Color.parseColor("#$endColor")
        } else {
            startColorInt
        }

        val outlineStartColorInt = if (!outlineStartColor.isNullOrEmpty()) {
            Color.parseColor("#$outlineStartColor")
        } else {
            ContextCompat.getColor(context, R.color.iform_red)
        }

        // Same fallback for the outline: a missing end colour reuses the outline start colour.
        val outlineEndColorInt = if (!outlineEndColor.isNullOrEmpty()) {
            Color.parseColor("#$outlineEndColor")
        } else {
            outlineStartColorInt
        }

        val pressedColorInt = if (!pressedColor.isNullOrEmpty()) {
            Color.parseColor("#$pressedColor")
        } else {
            ContextCompat.getColor(context, R.color.iform_transparent_pressed)
        }

        val outlineThicknessInt = outlineThickness ?: 0

        // Initialize Outer Attributes
        val cornerRadiusInt = cornerRadius ?: 0

        // Initialize Orientation
        val gradientOrientationConst = FormUtil.getOrientationFromValue(gradientOrientation)

        // Initialize Button Background
        background = NUIRippleUtil.getGradientRippleButtonOutlineDrawable(
            context,
            startColorInt,
            endColorInt,
            pressedColorInt,
            outlineStartColorInt,
            outlineEndColorInt,
            NUIDisplayUtil.dp_to_px(cornerRadiusInt, context),
            NUIDisplayUtil.dp_to_px(outlineThicknessInt, context).toInt(),
            gradientOrientationConst
        )

        // A null readOnly counts as editable. A disabled button receives no click events.
        isEnabled = !(readOnly ?: false)


        invalidate()
        requestLayout()
    }

    /**
     * ---------------------------------------------------------------------
     * setFormContent(content: FormContent)
     * ---------------------------------------------------------------------
     * This function loads the form component data from the form content
     * After that, we will reload attributes from that form background data
     */
    override fun setFormContent(content: FormContent) {
        // Content that is not a FormWidget is ignored.
        when (content) {
            is FormWidget -> bind(content)
        }
    }

    /**
     * ---------------------------------------------------------------------
     * validate(): Boolean
     * ---------------------------------------------------------------------
     * This function will validate the button view
     * For button, the function will just return true
     */
    override fun validate(): Boolean {
        return true
    }

    /**
     * ---------------------------------------------------------------------
     * quietValidate(): Boolean
     * ---------------------------------------------------------------------
     * This function will validate the button view
     * For button, the function will just return true
     */
    override fun quietValidate(): Boolean {
        return true
    }

    /**
     *
     * ---------------------------------------------------------------------
     * getComponentId(): String
     * ---------------------------------------------------------------------
     * This getter function will return an INP_ID as the component ID
     */
    override fun getComponentId(): String? {
        // Null until bind has run.
        return formWidget?.inpId
    }

    override fun getFormValue(): FormValue? {
        return formWidget?.formValue
    }

    override fun getValue(): String? {
        return formWidget?.formValue?.value
    }
}
