/*
 * A form check box whose label comes from a bound FormWidget, with an optional text field below or
 * beside it that is shown only when the widget has a placeholder and enabled only while the box is
 * checked. onCreate finds the child views and sets defaults, bind copies the widget's settings
 * into private fields, and reloadAttributes pushes those fields into the views, so onCreate must
 * run before either of the others. initListeners then wires the text, focus and check callbacks.
 * Edits flow into the widget's formValue and trigger validate, which runs quietValidate to set
 * formValue's value and validated flag and then refreshes the error display.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.data.FormValue
import com.braratra.istudio.iform.data.constants.FontStyle
import com.braratra.istudio.iform.data.constants.LinearLayoutType
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormTextUtil
import com.ralvotro.nuicore.ui.BaseView
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.visibility_true_visible_false_gone

class IFormCheckBox : BaseView, IFormComponent, IFormLabelAndError, IFormValueInterface {

    // Implements
    override var currentlyFocused: Boolean = false
    override var currentlyError: Boolean = false
    override var fontColor: String? = null
    override var fontHighlightColor: String? = null
    override var fontErrorColor: String? = null
    override var fontLabelColor: String? = null
    override var fontLabelHighlightColor: String? = null
    override var boxDefaultColor: String? = null
    override var boxDisabledColor: String? = null
    override var boxFocusedColor: String? = null
    override var boxDefaultStrokeWidth: Double? = null
    override var boxFocusedStrokeWidth: Double? = null
    override var fontBorderThickness: Int? = null
    override var error: String? = null
    override var edtInput: IFormInputEditTextNative? = null
    override var tvError: IFormTextViewNative? = null
    override var lytInput: IFormNativeTextInputLayout? = null
    /**
     * Starts true and is only replaced by bind, so until a widget is bound, reloadAttributes
     * leaves the check box disabled.
     */
    override var readOnly: Boolean = true
    override var onValueChange: (value: String) -> Unit = { value -> }
    override var onFocusChange: (focused: Boolean) -> Unit = { focused -> }

    /**
     * The watcher and the focus listener are created once, on the first initListeners call, and
     * reused by every later call.
     */
    private var textWatcher: TextWatcher? = null
    private var focusWatcher: View.OnFocusChangeListener? = null

    // Internal attributes
    private var label: String? = null
    private var value: String? = null
    private var showInputText: Boolean? = null
    private var hint: String? = null
    private var fontSize: Int? = null
    private var fontStyle: Int? = null
    private var inputAllowType: Double? = null
    private var inputAllowRegularExpression: String? = null
    private var inputType: Int? = null
    private var inputTextPreferredWidth: Int? = null
    private var inputTextPreferredHeight: Int? = null
    /**
     * Mirrors the check box state. It drives whether the text field is enabled and whether
     * quietValidate checks anything at all.
     */
    private var selected: Boolean? = null
    private var intLayout: Int? = null
    /**
     * Both the source of settings and the place results are written to. While it is null, bind has
     * nothing to copy, value writes are skipped, and callbacks to the widget are not made.
     */
    private var formWidgetChild: FormWidget? = null

    // Layout properties
    lateinit var lytLinearMain: NUIDividerLinearLayout
    lateinit var cbInput: IFormCheckBoxNative
    lateinit var lytFormInput: IFormNativeTextInputLayout


    /**
     * Only the XML inflation constructor exists, so this view is built from layout files.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.iform_checkbox
    }

    /**
     * Leaves fontColor null, so reloadAttributes falls back to white text until a widget supplies
     * a colour.
     */
    private fun init() {
        label = "Checkbox Label"
        value = null
        showInputText = false
        selected = false
        hint = null
        fontSize = 15
        fontColor = null
        fontStyle = null
        inputAllowType = null
        error = null
        inputAllowRegularExpression = null
        inputType = InputType.TYPE_CLASS_TEXT
        inputTextPreferredWidth = null
        inputTextPreferredHeight = null
        intLayout = LinearLayoutType.VERTICAL.value
        initLabelError()
    }

    /**
     * A null widget changes nothing and skips the reload. The formValue id is set to inpId first,
     * so a later getFormValue call already carries it.
     */
    public fun bind(widget: FormWidget?) {
        formWidgetChild = widget
        widget?.let {
            it.formValue.id = it.inpId
            label = it.caption
            // A value already held in formValue wins over the widget's initial value, so rebinding
            // the same widget keeps text the user has entered.
            value = (it.formValue.value ?: it.value)
            selected = it.selected
            // The field appears only for a non-empty placeholder. For example, a null or ""
            // placeholder gives false and a hidden field.
            showInputText = !(it.otherTxtPlaceHolder.isNullOrEmpty())
            error = it.validateErrMsg
            hint = it.otherTxtPlaceHolder
            fontSize = it.fontSize ?: 15
            fontColor = it.fontHexColor
            fontStyle = it.fontBoldItalic

            // Label Font Color
            fontLabelColor = it.fontLabelHexColor ?: "CFCFCF"
            // Error Font Color
            fontErrorColor = it.fontErrorHexColor ?: "D81B60"
            // Hightlight Font Color
            fontHighlightColor = it.fontHighlightHexColor ?: "2196F3"
            // Hightlight Label Font Color
            fontLabelHighlightColor = it.fontLabelHighlightHexColor ?: "2196F3"
            // Font Border Thickness
            fontBorderThickness = NUIDisplayUtil.dp_to_px(it.fontBorderThickness, context).toInt()
            // preferred width
            inputTextPreferredWidth = it.preferredWidth?.toInt()
            // preferred height
            inputTextPreferredHeight = it.preferredHeight?.toInt()
            // Allow regular
            inputAllowRegularExpression = it.inputAllowRegularExpression
            // Allow type
            inputAllowType = it.inputAllowType
            // Input Type
            inputType = InputType.TYPE_CLASS_TEXT
            // Int layout
            intLayout = it.intLayout ?: LinearLayoutType.VERTICAL.value

            // Read only
            readOnly = it.readOnly

            // Box Colors
            boxDefaultColor = it.textboxColorDefault;
            boxDisabledColor = it.textboxColorDisabled;
            boxFocusedColor = it.textboxColorFocused;
            boxDefaultStrokeWidth = it.textboxDefaultStrokeWidth;
            boxFocusedStrokeWidth = it.textboxFocusedStrokeWidth;

            // Reload
            reloadAttributes()
        }
    }

    /**
     * Needs cbInput, so it must follow onCreate. It is separate from bind, and callers invoke it
     * on its own.
     */
    public fun initListeners() {
        // New text change listeners
        if (textWatcher == null) {
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // This runs on every change, including the setText done by setValue inside
                    // reloadAttributes once the watcher is attached. Each such change stores the
                    // text, reports it to the widget and validates again.
                    this@IFormCheckBox.value = s.toString()
                    this@IFormCheckBox.formWidgetChild?.formValue?.value = s.toString()
                    formWidgetChild?.let {
                        // An unbound id is reported as an empty string, not null.
                        it.onValueChange.invoke(this@IFormCheckBox.formWidgetChild?.inpId ?: "", s.toString(), null)
                    }
                    this@IFormCheckBox.validate()
                }
            }
        }
        // New focus change listener
        if (focusWatcher == null) {
            focusWatcher = object : View.OnFocusChangeListener {
                // Focus changes are ignored until a widget is bound. Once bound, the new state is
                // stored before the text state is redrawn.
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    formWidgetChild?.let {
                        it.onFocus.invoke(hasFocus)
                        currentlyFocused = hasFocus
                        reloadTextState()
                    }
                }

            }
        }

        // Apply the new Text Change listener to the inner view
        edtInput?.removeTextChangedListener(textWatcher)
        // Removing before adding keeps the watcher registered only once when initListeners is
        // called more than once.
        edtInput?.addTextChangedListener(textWatcher)
        edtInput?.setOnFocusChangeListener(focusWatcher)

        // Init CheckChange
        initCheckChangeListener()
    }

    fun initCheckChangeListener() {
        // reloadAttributes calls setChecked with the value just stored. The checked state does not
        // change, so this listener does not fire again.
        cbInput.setOnCheckedChangeListener { buttonView, isChecked ->
            selected = isChecked
            reloadAttributes()

            lytInput?.isEnabled = isChecked
            edtInput?.isEnabled = isChecked
        }

        // Click listeners fire only on user taps, so programmatic setChecked calls do not reach
        // onCheckChange.
        cbInput.setOnClickListener { view ->
            formWidgetChild?.onCheckChange?.invoke(cbInput.isChecked, formWidgetChild?.inpId ?: "", this);
        };
    }

    override fun onCreate(attrs: AttributeSet?) {
        lytLinearMain = baseView.findViewById(R.id.lytFormCheckboxLinearMain)
        edtInput = baseView.findViewById<IFormInputEditTextNative>(R.id.edtInput)
        cbInput = baseView.findViewById(R.id.cbInput)
        lytFormInput = baseView.findViewById<IFormNativeTextInputLayout>(R.id.lytFormInput)
        // lytInput and lytFormInput refer to the same view, one through the interface property and
        // one through the non-null field.
        lytInput = lytFormInput

        init()

        // When built without attributes, only the defaults from init are set, and the views are
        // not refreshed until bind or a setter runs.
        if (attrs == null) return
        reloadAttributes()
    }

    /**
     * Rebuilds the whole view from the private fields, so every setter can simply store its field
     * and call this method.
     */
    public fun reloadAttributes() {
        // Set Labels
        setLabel(label)
        setValue(value)
        setChecked(selected ?: false)

        // Font size
        val textSize = fontSize ?: 15
        // Font hex color
        val fontColor = fontColor ?: "FFFFFF"
        // Font style
        val fontStyle = fontStyle
        // Set text color
        cbInput.setTextColor(Color.parseColor("#${fontColor}"))
        // Colours are kept as hex without '#', which is added here. For example, "D81B60" becomes
        // "#D81B60". An unparsable string makes Color.parseColor throw.
        edtInput?.setTextColor(Color.parseColor("#${fontColor}"))
        lytFormInput.visibility = visibility_true_visible_false_gone(showInputText ?: false)
        // Input Type
        val inputType = inputType ?: InputType.TYPE_CLASS_TEXT
        // Set input type
        setInputType(inputType)
        // Disabled
        cbInput.isEnabled = !readOnly
        // Set Hint
        lytFormInput.setHint(hint)
        // Prepare input layout view params
        val lytInputLayoutParams = (lytInput?.layoutParams ?: LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)) as LinearLayout.LayoutParams
        // Preferred sizes are in dp and are converted to px. Without them the field fills the
        // width and wraps its height. For example, preferredHeight 80 sets both the outer layout
        // and the edit text to 80dp.
        var inputEditLayoutParams = edtInput?.layoutParams ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Apply preferred width
        lytInputLayoutParams.width = inputTextPreferredWidth?.let { NUIDisplayUtil.dp_to_px(it, context).toInt() } ?: ViewGroup.LayoutParams.MATCH_PARENT
        // Apply preferred height
        lytInputLayoutParams.height = inputTextPreferredHeight?.let { NUIDisplayUtil.dp_to_px(it, context).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // Apply preferred height to input edit layout
        inputEditLayoutParams.height = inputTextPreferredHeight?.let { NUIDisplayUtil.dp_to_px(it, context).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        // Set multiline if need too
        if (inputTextPreferredHeight != null) {
            edtInput?.let {
                // The multi-line flag is ORed into the edit text's current type, so a fixed height
                // adds multi-line input on top of the plain text class.
                it.inputType = it.inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
        }

        // Int layout
        val intLayout = intLayout
        // Determine if it is vertical layout
        val isVertical = (intLayout == LinearLayoutType.VERTICAL.value)
        // Apply margin
        if (isVertical) {
            // Vertical puts the field under the check box and indents it 35dp. Any other intLayout
            // value gives a side-by-side row with a 5dp gap.
            lytInputLayoutParams.setMarginStart(NUIDisplayUtil.dp_to_px(35.0f, context).toInt())
            lytLinearMain.orientation = LinearLayout.VERTICAL
        }
        else {
            lytInputLayoutParams.setMarginStart(NUIDisplayUtil.dp_to_px(5.0f, context).toInt())
            lytLinearMain.orientation = LinearLayout.HORIZONTAL
        }


        // Apply input layout view params
        lytInput?.layoutParams = lytInputLayoutParams

        // Apply Layout params
        edtInput?.layoutParams = inputEditLayoutParams

        // Configure box style
        configureOutlineBoxColorState(context)

        // Set Font Size
        FormTextUtil.setTextSizeSp(edtInput, textSize)
        FormTextUtil.setTextSizeSp(cbInput, textSize)

        // Apply Font Style
        FormTextUtil.setTextStyle(cbInput, fontStyle)
        FormTextUtil.setTextStyle(edtInput, fontStyle)

        reloadTextState()

        // Set enabled
        lytInput?.isEnabled = selected ?: false
        // A null selected counts as unchecked, so the field starts disabled.
        edtInput?.isEnabled = selected ?: false

        // Invalidate
        edtInput?.invalidate()
        // Each level is redrawn and measured again, from the edit text up to this view, so new
        // sizes and margins take effect.
        edtInput?.requestLayout()
        lytInput?.invalidate()
        lytInput?.requestLayout()

        lytLinearMain.invalidate()
        lytLinearMain.requestLayout()

        invalidate()
        requestLayout()
    }

    public fun setLabel(label: String?) {
        this.label = label
        cbInput.text = label
    }

    public fun setValue(value: String?) {
        this.value = value
        // Once listeners are attached, this setText triggers the text watcher and with it
        // validate.
        edtInput?.setText(value)
    }

    public fun setFontSize(size: Int?) {
        this.fontSize = size
        reloadAttributes()
    }

    public fun setFontStyle(style: FontStyle) {
        this.fontStyle = style.value
        reloadAttributes()
    }

    /**
     * Content that is not a FormWidget is ignored.
     */
    override fun setFormContent(content: FormContent) {
        if (content is FormWidget) {
            bind(content)
        }
    }

    override fun getComponentId(): String? {
        return formWidgetChild?.inpId
    }

    fun setChecked(checked: Boolean) {
        this.selected = checked
        cbInput.isChecked = checked
    }

    fun isChecked(): Boolean {
        return cbInput.isChecked
    }

    /**
     * This overwrites formValue whatever the checked state. With the field shown, the raw text is
     * used even when it is empty. Otherwise getValue applies. For example, a hidden empty field
     * with label "Agree" yields "Agree".
     */
    override fun getFormValue(): FormValue? {
        formWidgetChild?.formValue?.let {
            it.value = if (showInputText == true) edtInput?.text?.toString() else getValue()
        }
        formWidgetChild?.formValue?.let {
            it.id = getComponentId()
        }
        return formWidgetChild?.formValue
    }

    override fun getValue(): String? {
        // An empty or missing field falls back to the label text.
        if (edtInput?.text.isNullOrEmpty()) {
            return label
        }
        return edtInput?.text?.toString()
    }

    override fun quietValidate(): Boolean {
        // If component is not checked, return valid
        if (selected != true)
            // Unchecked boxes pass without touching formValue or currentlyError.
            return true

        // Validate required
        if (showInputText != null) {
            // A shown field must not be empty, so it acts as required input whenever the box is
            // checked.
            if (showInputText!! && edtInput?.text.toString().isEmpty()) {
                formWidgetChild?.formValue?.validated = false
                currentlyError = true;
                return false;
            }
        }

        // Validate text
        if (showInputText != null) {
            if (showInputText!!) {
                // The text must then match inputAllowRegularExpression. A mismatch marks formValue
                // as not validated and stops here.
                val validate = NUIStringUtil.validateStringPattern(edtInput?.text.toString(), inputAllowRegularExpression)
                formWidgetChild?.formValue?.validated = validate
                currentlyError = !validate
                if (!validate) {
                    return false
                }
            }
        }


        // A passing value is the typed text if the field is shown. Otherwise it is the widget
        // caption, not the label field, so setLabel does not change what is stored here.
        if (showInputText == true) {
            formWidgetChild?.formValue?.let {
                it.value = edtInput?.text.toString()
            }
        }
        else {
            formWidgetChild?.formValue?.let {
                it.value = formWidgetChild?.caption
            }
        }

        formWidgetChild?.formValue?.validated = true;
        return true;
    }

    override fun validate(): Boolean {
        // Perform validation
        val quietValidationResult = quietValidate()
        // The error display gets the inverse of the result, so a failed check shows the error
        // state.
        reloadErrorState(!quietValidationResult)
        // The text field of an unchecked box stays disabled, whatever the reload did to its layout.
        if (selected != true) edtInput?.isEnabled = false
        return quietValidationResult
    }

}
