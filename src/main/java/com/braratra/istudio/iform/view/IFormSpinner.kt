/*
 * Shows a form field as a drop-down: a FormWidget's visible child elements become the entries of a
 * NUISpinner, with a disabled placeholder first, and picking an entry writes it into the widget's
 * FormValue and fires the widget's callbacks. onCreate looks up the child views, sets defaults and
 * applies them, while bind(widget) copies the widget's settings into fields, fills the spinner and
 * asks it to select the child whose id is stored first in formValue.values. reloadAttributes then
 * pushes the fields onto the views, and listeners are installed last. Validation depends only on
 * currentSelectedData, which only the spinner's selection callback sets.
 */
package com.braratra.istudio.iform.view

import com.braratra.istudio.iform.data.itemId
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.font.FormFontManager
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.spinner.IFormSpinnerItemRepo
import com.braratra.istudio.iform.spinner.model.IFormSpinnerItemDisabled
import com.braratra.istudio.iform.util.FormTextUtil
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.spinner.NUISpinner
import com.ralvotro.nuicore.ui.textview.NUIFontTextView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.log

/**
 * Most settings are kept in fields and reach the views only when reloadAttributes runs, so
 * changing a field alone has no visible effect.
 */
class IFormSpinner(context: Context, attributeSet: AttributeSet?) : BaseView(context, attributeSet), IFormTextInterface, IFormValueInterface, IFormLabelAndError, IFormComponent{

    private var label: String? = null
    override var error: String? = null
    /**
     * The same glyph is the fallback used in bind when the widget gives no rightFontAwesome.
     */
    private var fontAwesomeRight: String? = "\uf0d7"
    private var required: Boolean? = null
    private var fontSize: Int? = null
    override var fontColor: String? = null
    private var layoutWeight: Double? = null
    private var fontStyle: Int? = null
    private var show: Boolean? = null
    override var fontLabelColor: String? = null
    override var fontHighlightColor: String? = null
    override var fontErrorColor: String? = null
    override var readOnly: Boolean = false
    override var fontLabelHighlightColor: String? = null
    override var minLength: Int? = null
    override var maxLength: Int? = null
    private var showFontRight: Boolean? = null
    override var tvError: IFormTextViewNative? = null
    /**
     * The lateinit views are assigned in onCreate, and touching them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lytFrame: FrameLayout
    override var edtInput: IFormInputEditTextNative? = null
    override var currentlyFocused: Boolean = false
    override var lytInput: IFormNativeTextInputLayout? = null
    override var inputAllowRegularExpression: String ? = null
    override var currentlyError: Boolean = false
    lateinit var lytLinear: LinearLayout
    lateinit var spnInput: NUISpinner
    private var focusWatcher: View.OnFocusChangeListener? = null
    override var boxFocusedColor: String? = null
    override var boxDefaultColor: String? = null
    override var boxDisabledColor: String? = null
    override var boxFocusedStrokeWidth: Double? = null
    override var boxDefaultStrokeWidth: Double? = null
    override var fontBorderThickness: Int? = null
    lateinit var imgFontRight: NUIFontTextView

    /**
     * Defaults in use before any widget is bound; required starts true, so validation fails until
     * a real entry is chosen.
     */
    private fun init() {
        label = "Enter Here"
        error = ""
        fontAwesomeRight = "\uf0d7"
        showFontRight = false
        required = true
        fontSize = 15
        fontColor = null
        layoutWeight = null
        fontStyle = null
        show = true

        initLabelError()
    }

    /**
     * The focus listener is created once and reused on repeated binds, while the icon click
     * listener is set again on each call and replaces the previous one; both do nothing while no
     * widget is bound.
     */
    fun initListeners() {
        if (focusWatcher == null) {
            focusWatcher = View.OnFocusChangeListener { _, hasFocus ->
                if (formWidget != null) {
                    formWidget?.onFocus?.invoke(hasFocus)
                    currentlyFocused = hasFocus
                    reloadTextState()
                }
            }
        }
        imgFontRight.setOnClickListener {
            if (formWidget != null && !readOnly) {
                // Opens the spinner's own drop-down before notifying the widget of the icon click.
                spnInput.performClick()
                formWidget?.onRightIconClick?.invoke()
            }
        }
        spnInput.setOnFocusChangeListener(focusWatcher)
    }

    override fun getLayoutId(): Int {
        return R.layout.iform_spinner
    }

    /**
     * Stays null until bind receives a widget, which makes callbacks, validation writes and
     * getValue no-ops or null.
     */
    private var formWidget : FormWidget? = null
    override var onValueChange: (String) -> Unit = {  }
    override var onFocusChange: (Boolean) -> Unit = {  }
    /**
     * The chosen child, or null when the placeholder or nothing is selected; quietValidate reads
     * only this to decide the required check.
     */
    private var currentSelectedData: FormWidget? = null

    /**
     * A null widget only clears formWidget and installs listeners, leaving all other fields as
     * they were.
     */
    fun bind(widget : FormWidget?) {
        formWidget = widget
        if (widget != null) {
            label = widget.caption
            error = widget.validateErrMsg
            fontAwesomeRight = widget.rightFontAwesome ?: "\uf0d7"
            required = widget.compulsory
            fontSize = widget.fontSize ?: 15
            fontColor = widget.fontHexColor
            layoutWeight = widget.layoutWeight
            fontStyle = widget.fontBoldItalic
            show = widget.show
            // Colours are hex without '#', because reloadAttributes prepends it before parsing.
            fontLabelColor = widget.fontLabelHexColor ?: "CFCFCF"
            fontErrorColor = widget.fontErrorHexColor ?: "D81B60"
            fontHighlightColor = widget.fontHighlightHexColor ?: "2196F3"
            fontLabelHighlightColor = widget.fontLabelHighlightHexColor ?: "2196F3"
            fontBorderThickness = NUIDisplayUtil.dp_to_px(widget.fontBorderThickness, context).toInt()
            readOnly = widget.readOnly
            // The icon shows only if a glyph is set and the field is editable, so a readOnly
            // widget always hides it.
            showFontRight = (!fontAwesomeRight.isNullOrEmpty() && !readOnly)
            boxDefaultColor = widget.textboxColorDefault
            boxDisabledColor = widget.textboxColorDisabled
            boxFocusedColor = widget.textboxColorFocused
            boxDefaultStrokeWidth = widget.textboxDefaultStrokeWidth
            boxFocusedStrokeWidth = widget.textboxFocusedStrokeWidth

            // Children with show false are left out, so they can never be selected.
            var list = mutableListOf<Any>()
            for (i in widget.childElements) {
                if (i.show) {
                    list.add(i)
                }
            }
            // Placeholder entry shown before any selection is made
            list.add(0, IFormSpinnerItemDisabled(widget.caption))
            spnInput.setData(list, IFormSpinnerItemRepo.getInstance(), { item, _ ->
                if (item is FormWidget) {
                    currentSelectedData = item
                    val formValue = ArrayList<FormValue>()
                    val fv = FormValue()
                    fv.id = item.inpId
                    fv.value = item.caption
                    fv.validated = true
                    formValue.add(fv)
                    // The widget's values list gets exactly one entry, already marked validated,
                    // carrying the child's inpId and caption.
                    widget.formValue.values = formValue
                    widget.formValue.value = item.caption
                    item.formValue.value = item.caption
                    item.formValue.id = item.inpId
                    // A null itemId is passed on as an empty string.
                    widget.onValueChange.invoke(widget.itemId ?: "", item.caption, item)
                    widget.onValueSelect.invoke(item)
                    edtInput?.setText(item.caption)

                    // validate runs before reloadTextState, so currentlyError is already updated
                    // when the text state is redrawn.
                    validate()
                    reloadTextState()
                } else if (item is IFormSpinnerItemDisabled) {
                    try {
                        currentSelectedData = null
                        widget.onValueChange.invoke(widget.itemId ?: "", widget.caption, null)
                        edtInput?.setText("")
                        reloadTextState()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            // Only the first stored value is used, and its id must be non-null or the !! throws.
            val values = widget.formValue.values
            if (!values.isNullOrEmpty()) {
                val id = values[0].id!!
                val targetMatcherChildElement = widget.getComponentById(id)
                if (targetMatcherChildElement != null) {
                    // If the widget finds a child with that id, the spinner is asked to select it;
                    // otherwise it selects nothing.
                    spnInput.selectData(targetMatcherChildElement)
                } else {
                    log(this, "No selection found that matched, selecting null for spinner")
                    spnInput.selectData(null)
                }
            } else {
                log(this, "No selection specified, selecting null for spinner")
                spnInput.selectData(null)
            }

            reloadAttributes()
        }
        // Runs even when the widget is null, so the icon and focus listeners are always installed
        // once bind is called.
        initListeners()
    }

    /**
     * The views must be found before init and reloadAttributes, since reloadAttributes works on
     * imgFontRight directly.
     */
    override fun onCreate(attributeSet: AttributeSet?) {
        lytLinear = baseView.findViewById(R.id.lytFormInputLinear)
        lytFrame = baseView.findViewById(R.id.lytFormInputFrame)
        spnInput = baseView.findViewById(R.id.spnFormInput)
        edtInput = baseView.findViewById(R.id.edtFormInput)
        lytInput = baseView.findViewById(R.id.lytFormInput)
        imgFontRight = baseView.findViewById(R.id.imgFormInputFontRight)
        tvError = baseView.findViewById(R.id.tvFormInputError)

        init()
        reloadAttributes()
    }

    /**
     * Null fields fall back here, for example fontSize 15, text colour FFFFFF and icon colour
     * 444444.
     */
    fun reloadAttributes() {
        FormFontManager.markAsIconContainer(imgFontRight, FormFontManager.getTypeface(context, "fonts/fontawesome-webfont.ttf"))
        setLabel(label)
        setInputError(error)
        setFontAwesomeRight(fontAwesomeRight)
        showFontRight(showFontRight == true)
        configureOutlineBoxColorState(context)
        val fontSize = fontSize ?: 15
        val fontColor = fontColor ?: "FFFFFF"
        // Color.parseColor throws IllegalArgumentException if the stored hex is not a valid
        // colour.
        val fontLabelColor = Color.parseColor("#" + (fontLabelColor ?: "444444"))
        edtInput?.setTextColor(Color.parseColor("#$fontColor"))
        imgFontRight.setTextColor(fontLabelColor)
        // The end padding is 42dp with a glyph (30 plus 12) and 12dp without, converted to pixels.
        var paddingEnd = if (fontAwesomeRight.isNullOrEmpty()) 0 else 30
        paddingEnd += 12
        edtInput?.setPadding(
            NUIDisplayUtil.dp_to_px(12f, context).toInt(),
            NUIDisplayUtil.dp_to_px(16f, context).toInt(),
            NUIDisplayUtil.dp_to_px(paddingEnd.toFloat(), context).toInt(),
            NUIDisplayUtil.dp_to_px(16f, context).toInt()
        )
        FormTextUtil.setTextSizeSp(edtInput as TextView?, fontSize)
        FormTextUtil.setTextStyle(edtInput as TextView?, fontStyle)

        reloadTextState()

        // The text field is always disabled and only shows the caption; only the spinner takes
        // input, and only when not readOnly.
        edtInput?.setEnabled(false)
        log("IFormSpinner", "Spinner is readonly : " + readOnly)
        spnInput.setEnabled(!readOnly)
        spnInput.setClickable(!readOnly)
        invalidate()
        requestLayout()
    }


    fun setLabel(label: String?) {
        this.label = label
        lytInput?.setHint(label)
    }

    fun setInputError(error: String?) {
        this.error = error
        tvError?.setText(error)
    }

    fun setFontAwesomeRight(font: String?) {
        fontAwesomeRight = font
        imgFontRight.setText(font)
        updateImageToggle()
    }

    fun showFontRight(show: Boolean) {
        imgFontRight.visibility =
            NUIDisplayUtil.visibility_true_visible_false_gone(show)
    }

    /**
     * Turns off the password toggle on the input layout each time the glyph changes.
     */
    private fun updateImageToggle() {
        lytInput?.setPasswordVisibilityToggleEnabled(false)
    }

    /**
     * Like quietValidate, but also redraws the error state, turning it on exactly when validation
     * fails.
     */
    override fun validate(): Boolean {
        val validated = quietValidate()
        reloadErrorState(!validated)
        return validated
    }

    /**
     * Fails only when required is true and nothing is selected; in every case the result is
     * written to the widget's formValue.validated.
     */
    override fun quietValidate(): Boolean {
        if ( required != null && required == true && currentSelectedData == null) {
            currentlyError = true
            formWidget?.formValue?.validated = !currentlyError
            return false
        }
        currentlyError = false
        formWidget?.formValue?.validated = !currentlyError
        return true
    }

    /**
     * Reading this property runs validate, so it also redraws the error state, and it returns null
     * when validation fails.
     */
    val validatedValue: String?
        get() = if (!validate()) null else value

    /**
     * Reads the bound widget's FormValue, so it is null before bind.
     */
    override fun getValue(): String? {
        return formValue?.value
    }

    override fun getFormValue(): FormValue? {
            return formWidget?.formValue
        }

    override fun getComponentId(): String? {
        return formWidget?.inpId
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden spinner takes no space in the layout.
     */
    fun setShow(show: Boolean) {
        this.show = show
        if (show) {
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Only FormWidget content is bound, and any other FormContent is ignored.
     */
    override fun setFormContent(content: FormContent) {
        if (content is FormWidget) {
            bind(content)
        }
    }
}
