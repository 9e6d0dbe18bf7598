/*
 * An Android custom view for one form text input, built from an edit text inside a text-input
 * layout with a separate error text view, whose settings come from a FormWidget. onCreate finds
 * the child views, applies defaults and pushes them onto the views through reloadAttributes. bind
 * copies the widget's settings, fills in the starting text, reapplies the attributes and then
 * attaches the listeners, so onCreate must have run first. Each text change is written back into
 * the widget and its form value, reported through the widget's onValueChange callback, and then
 * validated. quietValidate computes validity and stores the validated flag, and validate also
 * refreshes the error display.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Scroller

import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.data.constants.FontStyle
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormTextUtil
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIStringUtil

/**
 * Holds the widget's configuration in nullable fields that reloadAttributes reapplies, so any
 * setter that changes one of them must call reloadAttributes afterwards.
 */
class IFormInputField : BaseView, IFormTextInterface, IFormValueInterface, IFormComponent,
    IFormLabelAndError {

    private var label: String? = null
    override var error: String? = null
    override var inputAllowRegularExpression: String? = null
    override var minLength: Int? = null
    override var maxLength: Int? = null
    private var required: Boolean? = null
    private var fontSize: Int? = null
    override var fontColor: String? = null
    /**
     * reloadAttributes dereferences this with !!, so init and bind always give it a value (5 by
     * default) before the attributes are applied.
     */
    private var numOfLine: Int? = null

    override var edtInput: IFormInputEditTextNative? = null
    override var lytInput: IFormNativeTextInputLayout? = null
    override var tvError: IFormTextViewNative? = null

    private var layoutWeight: Double? = null
    private var preferredWidth: Int? = null

    private var fontStyle: Int? = null
    private var show: Boolean? = null

    // Outline box color
    override var boxDefaultColor: String? = null
    override var boxFocusedColor: String? = null
    override var boxDisabledColor: String? = null
    override var boxDefaultStrokeWidth: Double? = null
    override var boxFocusedStrokeWidth: Double? = null

    // Status watcher
    override var currentlyFocused: Boolean = false
    override var currentlyError: Boolean = false

    // Error labels
    override var fontErrorColor: String? = null
    override var fontHighlightColor: String? = null
    override var fontLabelColor: String? = null
    override var fontBorderThickness: Int? = null
    override var fontLabelHighlightColor: String? = null

    // Input callbacks
    override var readOnly: Boolean = false
    private var formWidget: FormWidget? = null
    override var onFocusChange: (hasFocus: Boolean) -> Unit = {}
    override var onValueChange: (value: String) -> Unit = {}

    /**
     * Kept in a field so that removeTextChangedListener can remove this same instance before it is
     * added again, which stops repeated bind calls from stacking watchers.
     */
    private var textWatcher: TextWatcher? = null
    private var focusWatcher: OnFocusChangeListener? = null

    lateinit var lytFrame: FrameLayout
    lateinit var lytLinear: LinearLayout

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    /**
     * Because required defaults to true here, an unbound field fails quietValidate while it is
     * empty.
     */
    private fun init() {
        label = "Enter Here"
        error = ""
        inputAllowRegularExpression = null
        minLength = -1
        maxLength = -1
        required =  true
        boxFocusedColor = null
        boxDefaultColor = null
        boxDisabledColor = null
        fontSize = 15
        fontColor = null
        preferredWidth = null
        layoutWeight = null
        fontStyle = null
        show = true
        numOfLine = 5
        initLabelError()
    }

    fun initListeners() {
        if (textWatcher == null) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The text is stored both in the form value and in the widget's own value, and
                    // bind gives the widget's value priority when it restores the text.
                    formWidget?.formValue?.value = editable.toString()
                    formWidget?.value = editable.toString()
                    // The id falls back to an empty string when the widget has none, and the third
                    // argument is always null.
                    if (formWidget != null) formWidget!!.onValueChange.invoke(
                        formWidget?.inpId ?: "",
                        editable.toString(),
                        null
                    )
                    // Validation runs on every edit, so the error state follows the text as the
                    // user types.
                    validate()
                }
            }
        }

        if (focusWatcher == null) {
            focusWatcher = object : OnFocusChangeListener {
                // When no widget is bound, focus changes are ignored entirely, and
                // currentlyFocused then keeps its old value.
                override fun onFocusChange(view: View?, hasFocus: Boolean) {
                    if (formWidget != null) {
                        formWidget!!.onFocus.invoke(hasFocus)
                        currentlyFocused = hasFocus
                        reloadTextState()
                    }
                }

            }
        }

        // Setting the focus listener replaces any previous one, while the text watcher is removed
        // first because listeners added with addTextChangedListener accumulate.
        edtInput?.onFocusChangeListener = focusWatcher
        edtInput?.removeTextChangedListener(textWatcher)
        edtInput?.addTextChangedListener(textWatcher)
    }

    override fun getLayoutId(): Int {
        return R.layout.iform_inputfield
    }

    /**
     * A null widget clears the stored reference but leaves the previous settings and text
     * untouched, and only reattaches the listeners.
     */
    fun bind(formWidget: FormWidget?) {
        this.formWidget = formWidget

        if (formWidget != null) {
            label = formWidget.caption
            error = formWidget.validateErrMsg
            numOfLine = formWidget.numOfLine ?: 5
            inputAllowRegularExpression = formWidget.inputAllowRegularExpression
            minLength = formWidget.minLen
            maxLength = formWidget.maxLen
            required = formWidget.compulsory
            fontSize = formWidget.fontSize ?: 15
            fontColor = formWidget.fontHexColor
            layoutWeight = formWidget.layoutWeight
            fontStyle = formWidget.fontBoldItalic
            preferredWidth = formWidget.preferredWidth?.toInt()
            show = formWidget.show
            // Fallback colors are bare six-digit hex, the same form reloadAttributes expects for
            // fontColor when it prefixes "#".
            fontLabelColor = formWidget.fontLabelHexColor ?: "CFCFCF"
            fontErrorColor = formWidget.fontErrorHexColor ?: "D81B60"
            fontHighlightColor = formWidget.fontHighlightHexColor ?: "2196F3"
            fontLabelHighlightColor = formWidget.fontLabelHighlightHexColor ?: "2196F3"
            // The border thickness is converted from dp to pixels once, here, and stored in
            // pixels.
            fontBorderThickness = NUIDisplayUtil.dp_to_px(formWidget.fontBorderThickness, context).toInt()
            boxDefaultColor = formWidget.textboxColorDefault
            boxDisabledColor = formWidget.textboxColorDisabled
            boxFocusedColor = formWidget.textboxColorFocused
            boxDefaultStrokeWidth = formWidget.textboxDefaultStrokeWidth
            boxFocusedStrokeWidth = formWidget.textboxFocusedStrokeWidth
            readOnly = formWidget.readOnly

            // Each check is true when the value is null or empty. For example, with value null and
            // formValue.value "abc", the else branch shows "abc". With value "" and
            // formValue.value "abc", the Elvis operator keeps the non-null "" instead.
            if (formWidget.value?.isEmpty() != false && formWidget.formValue.value?.isEmpty() != false) {
                edtInput?.setText("")
            } else {
                // On the first bind the watcher is not yet attached, so this setText is silent. On
                // a later bind the watcher is already attached, so setText triggers onValueChange
                // and validation.
                edtInput?.setText(formWidget.value ?: formWidget.formValue.value)
                formatValue(formWidget.value ?: formWidget.formValue.value ?: "", edtInput, formWidget)
            }

            reloadAttributes()
        }

        initListeners()
    }

    /**
     * The child views must exist before init and reloadAttributes, because both of them touch
     * edtInput, lytInput and tvError.
     */
    override fun onCreate(attrs: AttributeSet?) {
        lytLinear = baseView.findViewById(R.id.lytFormInputLinear)
        lytFrame = baseView.findViewById(R.id.lytFormInputFrame)
        lytInput = baseView.findViewById(R.id.lytFormInput)
        edtInput = baseView.findViewById(R.id.edtFormInput)
        tvError = baseView.findViewById(R.id.tvFormInputError)

        init()
        reloadAttributes()
    }

    /**
     * Called by every setter, so each call also creates a new Scroller and a new touch listener,
     * which replace the previous ones.
     */
    fun reloadAttributes() {
        setLabel(label)
        setInputError(error)
        setTextMinLength(edtInput, minLength)
        setTextMaxLength(edtInput, maxLength)
        setNumOfLine(numOfLine!!)

        // Configure color state of outline box
        configureOutlineBoxColorState(context)

        val size = fontSize ?: 15
        // Color.parseColor throws on a malformed string, so fontColor must be six or eight hex
        // digits without "#". For example, "FF0000" becomes "#FF0000".
        val color = fontColor ?: "000000"
        Log.e("IFormInputText", "Set font size : $size")

        edtInput?.setTextColor(Color.parseColor("#$color"))

        FormTextUtil.setTextSizeSp(edtInput, size)
        FormTextUtil.setTextStyle(edtInput, fontStyle)
        reloadTextState()

        edtInput!!.setScroller(Scroller(context))
        edtInput!!.isVerticalScrollBarEnabled = true
        edtInput!!.movementMethod = ScrollingMovementMethod()

        // Keep the parent from stealing touches while the text is being scrolled
        edtInput!!.setOnTouchListener(OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> edtInput!!.parent.requestDisallowInterceptTouchEvent(
                    true
                )
                MotionEvent.ACTION_UP -> edtInput!!.parent.requestDisallowInterceptTouchEvent(
                    false
                )
            }
            // The event is still handed to the edit text, and returning true marks it as consumed,
            // so no other touch handling runs after this listener.
            v.onTouchEvent(event)
            true
        })

        invalidate()
        requestLayout()
    }

    fun setLabel(text: String?) {
        label = text

        if (lytInput != null) {
            lytInput?.hint = label
        }
    }

    fun setInputError(text: String?) {
        error = text
        tvError?.text = error
    }

    fun setAllowRegularExpression(allowExpression: String?) {
        inputAllowRegularExpression = allowExpression
    }

    /**
     * Checks run in this order: required-but-empty, then minimum length (only when the field is
     * required), then the pattern and the widget's contentCheck. The text is trimmed first, so
     * with required set and minLen 3, the input " ab " becomes "ab" and fails. The minimum comes
     * from formWidget.minLen, not from the minLength field.
     */
    override fun quietValidate(): Boolean {
        val text = edtInput?.text.toString().trim()

        // Check for mandatory (required) first
        if (required != null && required!! && text.isEmpty()) {
            currentlyError = true
            formWidget?.formValue?.validated = !currentlyError
            return false
        }

        // Validate for minimum input length
        if (required != null && required!!) {
            if (formWidget?.minLen != null && text.length < formWidget!!.minLen!!) {
                currentlyError = true
                formWidget?.formValue?.validated = !currentlyError
                return false
            }
        }

        // Validate for regular expression pattern
        val cleanText = NUIStringUtil.validateStringPattern(
            text,
            inputAllowRegularExpression
        )

        if (formWidget != null) {
            // contentCheck is called even after the pattern has failed, and the error text is
            // reset to validateErrMsg whatever the result is.
            val cleanTextWithCallback = formWidget!!.contentCheck.invoke(text)
            val result = cleanTextWithCallback && cleanText
            tvError?.text = formWidget?.validateErrMsg
            currentlyError = !result
            formWidget?.formValue?.validated = result
            return result
        }

        currentlyError = !cleanText
        formWidget?.formValue?.validated = cleanText
        return cleanText
    }

    override fun validate(): Boolean {
        with (quietValidate()) {
            reloadErrorState(!this)
            return this
        }
    }

    /**
     * On failure this returns null after validate has already updated the error display.
     */
    fun getValidatedValue(): String? {
        if (!this.validate()) return null
        return this.getValue()
    }

    /**
     * This has a side effect: it overwrites the form value with the trimmed text, whereas
     * afterTextChanged stores the untrimmed text.
     */
    override fun getValue(): String? {
        val text = edtInput?.text.toString().trim()

        // Update form value instance
        formWidget?.formValue?.value = text
        return text
    }

    fun setFontSize(size: Int?) {
        this.fontSize = size
        reloadAttributes()
    }

    fun setInputFontColor(color: String?) {
        this.fontColor = color
        reloadAttributes()
    }

    fun setLayoutWidth(value: Double?) {
        this.layoutWeight = value
        reloadAttributes()
    }

    fun setPreferredWidth(value: Int?) {
        this.preferredWidth = value
        reloadAttributes()
    }

    fun setFontStyle(style: FontStyle) {
        this.fontStyle = style.value
        reloadAttributes()
    }

    override fun getFormValue(): FormValue? {
        return formWidget?.formValue
    }

    /**
     * GONE removes the view from layout instead of just hiding it, and the show field only records
     * the request.
     */
    fun setShow(isShow: Boolean) {
        show = isShow

        if (isShow) {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }

    fun setNumOfLine(value: Int) {
        this.numOfLine = value
        edtInput?.setLines(value)
    }

    /**
     * Any content that is not a FormWidget is ignored, so the view keeps its current binding.
     */
    override fun setFormContent(content: FormContent) {
        if (content is FormWidget) {
            bind(content)
        }
    }

    override fun getComponentId(): String? {
        return formWidget?.inpId
    }
}
