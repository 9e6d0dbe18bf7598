/*
 * A form text field that copies a FormWidget's settings onto an inflated layout, writes typed text
 * back into that widget and validates it. onCreate looks up the child views, applies defaults from
 * init() and any XML attributes, then calls reloadAttributes to push them onto the views.
 * bind(widget) overwrites those properties from the widget, sets the starting text, reloads the
 * attributes and attaches listeners through initListeners. Each edit runs the text watcher, which
 * stores the text, fires the widget's onValueChange and calls validate. validate calls
 * quietValidate for the pass/fail result and then updates the error text and error state.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.data.constants.FontStyle
import com.braratra.istudio.iform.data.constants.InputFormat
import com.braratra.istudio.iform.font.FormFontManager
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormTextUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIDatePickerDialogFragmentType2
import com.ralvotro.nuicore.fragment.dialogfragment.NUITimePickerDialogFragment
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.textview.NUIFontTextView
import com.ralvotro.nuicore.util.NUIContextUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.dp_to_px
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone

/**
 * Configuration lives in two places: the fields below, filled by init(), XML attributes or bind(),
 * and the bound formWidget itself. Several methods read the widget directly, such as inputFormat,
 * readOnly, validateErrMsg and the click callbacks, rather than the copied fields.
 */
class IFormInputText : BaseView, IFormTextInterface, IFormValueInterface,
    IFormLabelAndError, IFormComponent {

    /**
     * Stays null until bind(). While it is null, the focus watcher ignores focus changes,
     * quietValidate skips contentCheck, and specialValidationBaseOnInputType returns true.
     */
    private var formWidget: FormWidget? = null

    lateinit var lytLinear: LinearLayout
    lateinit var lytFrame: FrameLayout
    override var lytInput: IFormNativeTextInputLayout? = null
    override var edtInput: IFormInputEditTextNative? = null
    lateinit var imgFontLeft: NUIFontTextView
    lateinit var imgFontRight: NUIFontTextView
    lateinit var imgClickCover: NUIFontTextView
    lateinit var imgClearText: ImageView
    lateinit var lytClearText: View
    lateinit var lytParentClearText: FrameLayout

    override var tvError: IFormTextViewNative? = null

    override var error : String? = null
    override var inputAllowRegularExpression : String? = null
    /**
     * A value of -1 turns both limits off. The minimum check "length < -1" can never fail, and
     * quietValidate enforces the maximum only when it is greater than 0.
     */
    override var minLength : Int? = null
    override var maxLength : Int? = null
    override var fontColor : String? = null
    override var fontLabelColor : String? = null
    override var fontErrorColor : String? = null
    override var fontHighlightColor : String? = null
    override var fontBorderThickness : Int? = null
    override var fontLabelHighlightColor : String? = null
    override var readOnly : Boolean = false
    /**
     * Written by the focus watcher and by quietValidate.
     */
    override var currentlyFocused = false
    override var currentlyError = false

    override var boxDefaultColor: String? = null
    override var boxDisabledColor: String? = null
    override var boxFocusedColor: String? = null
    override var boxDefaultStrokeWidth: Double? = null
    override var boxFocusedStrokeWidth: Double? = null

    override var onFocusChange: (Boolean) -> Unit = {  }

    override var onValueChange: (String) -> Unit = {  }

    private var label : String? = null
    private var fontAwesomeLeft : String? = null
    private var fontAwesomeRight : String? = null
    private var inputAllowType : Double? = null
    private var inputType : Int? = null
    private var layoutWeight : Double? = null
    private var fontSize : Int? = null
    private var fontStyle : Int? = null
    private var preferredWidth : Int? = null
    private var required : Boolean? = null

    /**
     * Both listeners are created once, on the first initListeners call, and reused by every later
     * bind.
     */
    private var textWatcher : TextWatcher? = null
    private var focusWatcher: OnFocusChangeListener? = null
    private var show : Boolean? = null

    private var editable = true

    private var showFontLeft : Boolean? = null
    private var showFontRight : Boolean? = null

    private var showClearText : Boolean? = false
    private var onWholeClickEnabled : Boolean? = false

    companion object {
        const val DEFAULT_PADDING_LEFT_RIGHT_DP = 12
        const val DEFAULT_PADDING_TOP_BOTTOM_DP = 16
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Defaults applied before the XML attributes in onCreate. bind() later replaces most of them
     * with widget values.
     */
    private fun init() {

        label = "Enter Here"
        error = ""
        fontAwesomeLeft = ""
        fontAwesomeRight = ""
        inputAllowType = null
        inputAllowRegularExpression = null
        inputType = 1
        showFontLeft = false
        showFontRight = false
        minLength = -1
        maxLength = -1
        required = true
        fontSize = 15
        fontColor = null
        preferredWidth = null
        layoutWeight = null
        editable = true
        fontStyle = null
        show = true
        showClearText = false
        initLabelError()
    }

    /**
     * Runs at the end of every bind(). Each time, it reassigns the icon click listeners and the
     * click-cover visibility from the current widget.
     */
    fun initListeners() {
        if (textWatcher == null) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}

                // The value is stored and onValueChange fires before validate(). A listener that
                // reads formValue.validated therefore still sees the result of the previous edit.
                // The callback passes an empty id when the widget has no inpId.
                override fun afterTextChanged(text: Editable?) {
                    showHideClearText()
                    formatValue(text.toString(), edtInput, formWidget)
                    formWidget?.formValue?.value = text.toString()
                    formWidget?.value = text.toString()
                    formWidget?.onValueChange?.invoke(formWidget?.inpId ?: "", text.toString(), null)
                    validate()
                }
            }
        }
        if (focusWatcher == null) {
            focusWatcher = object : OnFocusChangeListener {
                // Focus changes are dropped until a widget is bound.
                override fun onFocusChange(view: View?, hasFocused: Boolean) {
                    if (formWidget != null) {
                        formWidget?.onFocus?.invoke(hasFocused)
                        currentlyFocused = hasFocused
                        reloadTextState()
                    }
                }
            }
        }
        if (formWidget?.rightFontAwesomeDisabled != true) {
            imgFontRight.setOnClickListener {
                // readOnly is read from the widget at click time, so changing it later takes
                // effect without rebinding. The same goes for onRightIconClick, which
                // reloadAttributes may replace for DATE and TIME formats.
                if (formWidget?.readOnly != true) {
                    formWidget?.onRightIconClick?.invoke()
                }
            }
        }
        if (formWidget?.leftFontAwesomeDisabled != true) {
            imgFontLeft.setOnClickListener {
                if (formWidget?.readOnly != true) {
                    formWidget?.onLeftIconClick?.invoke()
                }
            }
        }
        // This branch runs only when a widget is bound and has onWholeClickEnabled set. The cover
        // view then takes the clicks and forwards them to onWholeIconClick.
        if (formWidget?.onWholeClickEnabled == true) {
            imgClickCover.visibility = View.VISIBLE
            imgClickCover.setOnClickListener {
                formWidget!!.onWholeIconClick.invoke()
            }
        } else {
            imgClickCover.visibility = View.GONE
        }

        edtInput?.onFocusChangeListener = focusWatcher;
        // The watcher is removed before it is added, so repeated calls leave exactly one
        // registration on the edit text.
        edtInput?.removeTextChangedListener(textWatcher)
        edtInput?.addTextChangedListener(textWatcher)
    }

    override fun getLayoutId(): Int {
        return R.layout.iform_inputtext
    }
    /**
     * The starting text is set before initListeners. On the first bind no watcher is attached yet,
     * so setText stores and validates nothing. On a rebind, the watcher from the earlier bind
     * fires: it writes the value back and runs validate().
     */
    fun bind(formWidget: FormWidget?) {
        this.formWidget = formWidget

        this.formWidget?.let {
            label = it.caption
            error = it.validateErrMsg
            fontAwesomeLeft = it.leftFontAwesome
            fontAwesomeRight = it.rightFontAwesome
            inputAllowRegularExpression = it.inputAllowRegularExpression
            inputAllowType = it.inputAllowType
            showFontLeft = !it.leftFontAwesome.isNullOrEmpty()
            showFontRight = !it.rightFontAwesome.isNullOrEmpty()
            minLength = it.minLen
            maxLength = it.maxLen
            required = it.compulsory
            // Falls back to 15 when the widget gives no size, the same default that init() and
            // reloadAttributes use.
            fontSize = it.fontSize ?: 15
            fontColor = it.fontHexColor
            layoutWeight = it.layoutWeight
            fontStyle = it.fontBoldItalic
            preferredWidth = it.preferredWidth?.toInt()
            show = it.show
            showClearText = it.showClearText

            // Colors are kept as hex digits without '#'. reloadAttributes adds the '#' before
            // calling Color.parseColor, which throws IllegalArgumentException on a malformed
            // string.
            fontLabelColor = it.fontLabelHexColor ?: "CFCFCF"
            fontErrorColor = it.fontErrorHexColor ?: "D81B60"
            fontHighlightColor = it.fontHighlightHexColor ?: "2196F3"
            fontLabelHighlightColor = it.fontLabelHighlightHexColor ?: "2196F3"
            // The thickness is converted from dp to pixels once, here, using the current display
            // density.
            fontBorderThickness = NUIDisplayUtil.dp_to_px(it.fontBorderThickness, context).toInt()
            readOnly = it.readOnly
            editable = it.editable
            boxDefaultColor = formWidget?.textboxColorDefault
            boxDisabledColor = formWidget?.textboxColorDisabled
            boxFocusedColor = formWidget?.textboxColorFocused
            boxDefaultStrokeWidth = formWidget?.textboxDefaultStrokeWidth
            boxFocusedStrokeWidth = formWidget?.textboxFocusedStrokeWidth

            onWholeClickEnabled = it.onWholeClickEnabled

            // widget.value takes priority over formValue.value. Example: value null and
            // formValue.value "abc" sets "abc". Example: value "" and formValue.value "abc" sets
            // "", because "" is not null and wins the elvis.
            if (it.value.isNullOrEmpty() && it.formValue.value.isNullOrEmpty()) {
                edtInput?.setText("")
            } else {
                edtInput?.setText(it.value ?: it.formValue.value)
                formatValue(
                    it.value ?: it.formValue.value ?: "", edtInput, it)
            }
            reloadAttributes()
        }
        initListeners()
    }

    /**
     * Child views must be looked up before init(), because init() calls initLabelError on the
     * interfaces that use lytInput, edtInput and tvError. When attrs is null, the method returns
     * early and reloadAttributes first runs from bind().
     */
    override fun onCreate(attrs: AttributeSet?) {
        lytLinear = baseView.findViewById(R.id.lytFormInputLinear)
        lytFrame = baseView.findViewById(R.id.lytFormInputFrame)
        lytInput = baseView.findViewById(R.id.lytFormInput)
        edtInput = baseView.findViewById(R.id.edtFormInput)
        imgFontLeft = baseView.findViewById(R.id.imgFormInputFontLeft)
        imgFontRight = baseView.findViewById(R.id.imgFormInputFontRight)
        imgClickCover = baseView.findViewById(R.id.imgClickCover)

        tvError = baseView.findViewById(R.id.tvFormInputError)
        imgClearText = baseView.findViewById(R.id.imgClearText)
        lytClearText = baseView.findViewById(R.id.lytClearText)

        lytParentClearText = baseView.findViewById(R.id.lytParentClearText)
        lytInput?.isHintAnimationEnabled = true;
        init()

        if (attrs == null)
            return

        // Attributes missing from XML fall back to the same values init() sets: inputType 1 and
        // length limits of -1. The typed array is recycled before reloadAttributes runs.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IFormInputText)
        label = typedArray.getString(R.styleable.IFormInputText_inputLabel)
        error = typedArray.getString(R.styleable.IFormInputText_inputError)
        fontAwesomeLeft = typedArray.getString(R.styleable.IFormInputText_inputFontLeft)
        fontAwesomeRight = typedArray.getString(R.styleable.IFormInputText_showFontRight)
        showFontLeft = typedArray.getBoolean(R.styleable.IFormInputText_showFontLeft, false)
        showFontRight = typedArray.getBoolean(R.styleable.IFormInputText_showFontRight, false)
        inputType = typedArray.getInt(R.styleable.IFormInputText_inputType, 1)
        minLength = typedArray.getInt(R.styleable.IFormInputText_minLength, -1)
        maxLength = typedArray.getInt(R.styleable.IFormInputText_maxLength, -1)

        typedArray.recycle()

        this.reloadAttributes()
    }

    /**
     * Re-applies every stored property to the child views. It is called from onCreate, from bind
     * and from each setter, so it must tolerate running many times on the same views.
     */
    fun reloadAttributes() {
        // Fonts
        FormFontManager.markAsIconContainer(
            imgFontRight,
            FormFontManager.getTypeface(context, "fonts/fontawesome-webfont.ttf")
        )
        FormFontManager.markAsIconContainer(
            imgFontLeft,
            FormFontManager.getTypeface(context, "fonts/fontawesome-webfont.ttf")
        )
        // Ripple background for the clear-text button, with a radius of 22.5dp converted to
        // pixels.
        lytClearText.background = NUIRippleUtil.getRippleButtonDrawable(
            context,
            ContextCompat.getColor(context, R.color.iform_transparent),
            ContextCompat.getColor(context, R.color.iform_transparent_pressed),
            dp_to_px(22.5f, context)
        )

        // Label
        setLabel(label)
        // Error
        setInputError(error)
        // Font awesome
        setFontAwesomeLeft(fontAwesomeLeft)
        setFontAwesomeRight(fontAwesomeRight)
        showFontLeft(showFontLeft == true)
        showFontRight(showFontRight == true)
        // Input restriction
        setInputAllowType(inputAllowType)

        // configure the input type.
        setInputType(inputType ?: 1)

        setTextMinLength(edtInput, minLength)
        setTextMaxLength(edtInput, maxLength)

        edtInput?.isEnabled = editable

        configureOutlineBoxColorState(context)

        // The text falls back to the "FFFFFF" hex value when no font color is set. The label color
        // is reused below to tint both icons, the end icon and the clear-text image.
        val fontSize = fontSize ?: 15
        val fontHexColor: String = this.fontColor ?: "FFFFFF"
        val parseColor: Int = Color.parseColor("#" + (this.fontLabelColor ?: "444444"))

        edtInput?.setTextColor(Color.parseColor("#$fontHexColor"))

        // Worked example: with both icons set and the clear button enabled, the left padding is
        // 12+30=42dp, the right padding is 12+30+30=72dp, and top and bottom are 16dp each. Note
        // that paddingEndDp feeds the left argument of setPadding and paddingStartDp the right
        // one.
        val paddingEndDp = if(fontAwesomeLeft.isNullOrEmpty()) 0 else 30
        val paddingStartDp = if(fontAwesomeRight.isNullOrEmpty()) 0 else 30
        // 1009.0 disables the clear-text button for this allow type
        val densityPadding = if(showClearText == true && inputAllowType != 1009.0) 30 else 0

        imgFontLeft.setTextColor(parseColor)
        imgFontRight.setTextColor(parseColor)
        lytInput?.setEndIconTintList(ColorStateList.valueOf(parseColor));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imgClearText.imageTintList = ColorStateList.valueOf(parseColor);
        }

        // Gives the clear-text container 30dp of right padding when a right icon is set, and none
        // otherwise.
        lytParentClearText.setPadding(0, 0, paddingStartDp, 0);

        edtInput?.setPadding(
            NUIDisplayUtil.dp_to_px((DEFAULT_PADDING_LEFT_RIGHT_DP + paddingEndDp).toFloat(), context).toInt(),
            NUIDisplayUtil.dp_to_px(DEFAULT_PADDING_TOP_BOTTOM_DP.toFloat(), context).toInt(),
            NUIDisplayUtil.dp_to_px(
                (DEFAULT_PADDING_LEFT_RIGHT_DP + paddingStartDp + densityPadding).toFloat(),
                context
            ).toInt(),
            NUIDisplayUtil.dp_to_px(DEFAULT_PADDING_TOP_BOTTOM_DP.toFloat(), context).toInt(),
        )


        // For DATE and TIME formats, this overwrites whatever onRightIconClick the widget held
        // with a picker launcher. The picked value goes through setText, so the text watcher
        // stores and validates it like typed input.
        when(formWidget?.inputFormat) {
            InputFormat.DATE.value -> {
                formWidget?.onRightIconClick = {
                    val fragmentManager: FragmentManager = NUIContextUtil.getFragmentActivityFromContext(context).supportFragmentManager
                    val textColor: Int? = formWidget?.otherDesign?.colorChoice?.let { Color.parseColor("#${it}") }
                    val bgColor: Int? = formWidget?.otherDesign?.colorChoice2?.let { Color.parseColor("#${it}") }
                    NUIDatePickerDialogFragmentType2
                        .show(fragmentManager, textColor, bgColor)
                        .onDateSelected = { edtInput?.setText(FormTextUtil.dateToStringFormat(it)) }
                }
            }
            InputFormat.TIME.value -> {
                formWidget?.onRightIconClick = {
                    val fragmentManager: FragmentManager = NUIContextUtil.getFragmentActivityFromContext(context).supportFragmentManager
                    val textColor: Int? = formWidget?.otherDesign?.colorChoice?.let { Color.parseColor("#${it}") }
                    val bgColor: Int? = formWidget?.otherDesign?.colorChoice2?.let { Color.parseColor("#${it}") }
                    val highlightColor: Int? = formWidget?.otherDesign?.colorFocused?.let { Color.parseColor("#${it}") }
                    NUITimePickerDialogFragment
                        .show(fragmentManager, textColor, bgColor, highlightColor)
                        .onTimeSelected = { edtInput?.setText(it.get12HourString()) }
                }
            }
        }


        // Refreshed here because showClearText and inputAllowType may have changed since the last
        // edit.
        showHideClearText()

        // Clearing runs the text watcher with an empty string, so a required field shows its error
        // at once.
        lytClearText.setOnClickListener {
            edtInput?.setText("")
        }

        // Size falls back to 15 through the local fontSize above.
        FormTextUtil.setTextSizeSp(edtInput, fontSize)

        FormTextUtil.setTextStyle(edtInput, fontStyle)
        setInputTypeByComponent(this, formWidget)

        reloadTextState()
        invalidate()
        requestLayout()
    }

    /**
     * The button is shown only when it is enabled, the allow type is not 1009.0 and the field has
     * text, so it disappears after the last character is deleted.
     */
    private fun showHideClearText () {
        val show = showClearText == true && inputAllowType != 1009.0 && edtInput?.text.toString().isNotEmpty()
        lytClearText.visibility = visibility_true_visible_false_gone(show)
    }
                                       
    fun setLabel(label : String?) {
        this.label = label
        lytInput?.hint = label
    }

    fun setInputError(error : String?) {
        this.error = error
        tvError?.text = error
    }

    /**
     * The icon typeface is reapplied only when a glyph is given. The right-side setter refreshes
     * the password toggle instead.
     */
    fun setFontAwesomeLeft(font : String?) {
        this.fontAwesomeLeft = font
        this.imgFontLeft.text = font

        if (!font.isNullOrEmpty())
            FormFontManager.markAsIconContainer(imgFontLeft, FormFontManager.getTypeface(context, "fonts/fontawesome-webfont.ttf"))
    }

    fun setFontAwesomeRight(font : String?) {
        this.fontAwesomeRight = font
        this.imgFontRight.text = font

        updateImageToggle()
    }

    fun showFontLeft(show : Boolean) {
        imgFontLeft.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(show)
    }

    fun showFontRight(show : Boolean) {
        imgFontRight.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(show)
    }

    fun setInputAllowType(allowType : Double?) {
        this.inputAllowType = allowType
    }

    fun setAllowRegularExpression(allowExpression : String?) {
        this.inputAllowRegularExpression = allowExpression
    }

    /**
     * The type is stored before the toggle is refreshed, because updateImageToggle reads
     * inputType.
     */
    override fun setInputType(type : Int) {
        this.inputType = type
        super<IFormLabelAndError>.setInputType(type)
        updateImageToggle()
    }

    private fun updateImageToggle() {
        // input type 3 is the password type
        lytInput?.isPasswordVisibilityToggleEnabled = inputType == 3
    }


    /**
     * Checks run in this order and the first failure returns early: required and empty, too short,
     * too long, then pattern, format and contentCheck. The length limits apply only when required
     * is true. Example: required, minLength 3, input "  ab " trims to "ab", which has length 2, so
     * validation fails. The early returns leave tvError unchanged.
     */
    override fun quietValidate() : Boolean {
        val text = edtInput?.text.toString().trim()

        if (required == true && text.isEmpty()) {
            currentlyError = true
            formWidget?.formValue?.validated = !currentlyError
            return false
        }

        minLength?.let {
            if (required == true && text.length < it) {
                currentlyError = true
                formWidget?.formValue?.validated = !currentlyError
                return false
            }
        }

        maxLength?.let {
            if (required == true && it > 0 && text.length > it) {
                currentlyError = true
                formWidget?.formValue?.validated = !currentlyError
                return false
            }
        }

        // validate regular expression input and based on type
        var bIsValid = NUIStringUtil.validateStringPattern(text, inputAllowRegularExpression) && specialValidationBaseOnInputType(text)

        if (formWidget != null) {
            // contentCheck sits on the left of &&, so it runs even when the pattern or format
            // check already failed. Even in this "quiet" path, the error text is replaced with the
            // widget's message.
            bIsValid = formWidget!!.contentCheck(text) && bIsValid
            tvError?.let { it.text = formWidget?.validateErrMsg }
        }

        currentlyError = !bIsValid
        formWidget?.formValue?.validated = bIsValid
        return bIsValid
    }

    /**
     * The shown message prefers the widget's validateErrMsg and falls back to the stored error
     * string.
     */
    override fun validate() : Boolean {
        val bIsValid = quietValidate()
        setInputError(formWidget?.validateErrMsg ?: error)
        reloadErrorState(!bIsValid)
        return bIsValid
    }

    /**
     * The `return` inside the let lambda returns from this function. EMAIL uses Android's
     * Patterns.EMAIL_ADDRESS on the trimmed text. Any other format, or no bound widget, passes.
     */
    private fun specialValidationBaseOnInputType(text: String): Boolean {
        return formWidget?.inputFormat?.let {inputFormat->
            when (inputFormat) {
                InputFormat.EMAIL.value -> {
                    // Email Address Regex
                    return text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
                }
                else -> {
                    return true
                }
            }
        } ?: true
    }

    /**
     * Returns null when validation fails; otherwise it returns the trimmed text and writes it into
     * the widget.
     */
    fun getValidatedValue() : String? {
        val bIsValid = validate()

        if (!bIsValid)
            return null

        return getValue()
    }

    /**
     * Stores the trimmed text. The text watcher, by contrast, stores the raw text, so the widget's
     * value loses surrounding spaces only after getValue is called.
     */
    override fun getValue(): String {
        val value = edtInput?.text.toString().trim()
        formWidget?.formValue?.value = value
        formWidget?.value = value
        return value
    }

    /**
     * Each of these setters re-runs the whole reloadAttributes, not just the part for the changed
     * property.
     */
    fun setFontSize(size : Int?) {
        this.fontSize = size
        this.reloadAttributes()
    }

    fun setInputFontColor(s: String?) {
        this.fontColor = s
        this.reloadAttributes()
    }

    fun setLayoutWidth(layoutWeight: Double?) {
        this.layoutWeight = layoutWeight
        this.reloadAttributes()
    }

    fun setPreferredWidth(width : Int?) {
        this.preferredWidth = width
        this.reloadAttributes()
    }

    fun setFontStyle(style : FontStyle) {
        this.fontStyle = style.value
        this.reloadAttributes()
    }

    override fun getFormValue(): FormValue? {
        return formWidget?.formValue
    }

    /**
     * Only FormWidget content is bound; any other FormContent is ignored.
     */
    override fun setFormContent(content: FormContent) {
        if (content is FormWidget)
            bind(content)
    }

    /**
     * GONE is used when hiding, so the field takes no layout space.
     */
    fun setShow(show: Boolean) {
        this.show = show
        if (show)
            visibility = View.VISIBLE
        else
            visibility = View.GONE
    }

    /**
     * Null until a widget with an inpId is bound.
     */
    override fun getComponentId(): String? {
        return formWidget?.inpId
    }

}
