/*
 * Turns a bound form widget into a three-column on-screen number pad and keeps the digits typed so
 * far as a string. Binding through setFormContent copies the widget's colors, font, spacing and
 * length limit into fields, seeds the current value and rebuilds every key. Each key's click goes
 * through onButtonClick, which routes to one of three handlers. Digit and cancel keys edit the
 * shared currentValue and report it through the widget's onValueChange, while OK only passes the
 * widget's id to onClick.
 */
package com.braratra.istudio.iform.view

import com.braratra.istudio.iform.data.itemId
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.json.FormContent
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormTextUtil
import com.ralvotro.nuicore.ui.button.NUISquareButton
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.NUIRippleUtil
import com.ralvotro.nuicore.util.NUIStringUtil

class IFormNumPad: IFormLinearLayout, IFormComponent {
    /**
     * Colors are hex strings without a leading '#', which is added at parse time. The pressed
     * color has eight digits, so Color.parseColor reads its first byte as alpha. The button tokens
     * are the strings that onButtonClick compares against.
     */
    companion object {
        const val DEFAULT_NUMBER_COLOR = "CFCFCF"
        const val DEFAULT_ACTION_COLOR = "2196F3"
        const val DEFAULT_PRESSED_COLOR = "30646464"
        const val BUTTON_CANCEL = "cancel"
        const val BUTTON_OK = "ok"
        const val BUTTON_0 = "0"
        const val BUTTON_1 = "1"
        const val BUTTON_2 = "2"
        const val BUTTON_3 = "3"
        const val BUTTON_4 = "4"
        const val BUTTON_5 = "5"
        const val BUTTON_6 = "6"
        const val BUTTON_7 = "7"
        const val BUTTON_8 = "8"
        const val BUTTON_9 = "9"
    }
    /**
     * The id is null until a widget is bound, and the value callbacks are skipped while it is
     * null.
     */
    override fun getComponentId(): String? = formWidget?.itemId

    private var colorNumber: String? = null
    private var colorAction: String? = null
    private var fontSize: Int? = null
    private var outlineThickness: Int? = null
    private var colorOutlineAction: String? = null
    private var colorOutlineNumber: String? = null
    private var fontStyle: Int? = null
    /**
     * Holds the digits typed so far. onNumberEntered can only add to it, and onCancelEntered can
     * only remove its last character.
     */
    private var currentValue: String = ""
    private var dividerSpacing: Double? = null
    /**
     * These are positions in the 0..11 key loop. Positions 0 to 8 have no named constant and are
     * labelled index + 1.
     */
    val CANCEL_INDEX = 9
    val ZERO_INDEX = 10
    private var pressedColor: String? = null
    val OK_INDEX = 11
    private var maxLen: Int? = null

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        init()
    }

    private fun init() {
        colorNumber = null
        colorAction = null
        fontSize = null
        outlineThickness = null
        colorOutlineAction = null
        colorOutlineNumber = null
        fontStyle = null
        currentValue = ""
        dividerSpacing = null
        pressedColor = null
        maxLen = null
    }

    private var formWidget: FormWidget? = null
    /**
     * Content that is not a FormWidget is ignored, so the previous binding and its buttons stay as
     * they were.
     */
    override fun setFormContent(content: FormContent) {
        if (content is FormWidget) {
            bind(content)
        }
    }
    private fun bind(formWidget:FormWidget) {
        this.formWidget = formWidget
        colorNumber = formWidget.colorChoice
        colorAction = formWidget.colorChoice2
        fontSize = formWidget.fontSize
        outlineThickness = formWidget.outlineThickness
        colorOutlineNumber = formWidget.outlineColorChoice
        colorOutlineAction = formWidget.outlineColorChoice2
        fontStyle = formWidget.fontBoldItalic
        dividerSpacing = formWidget.spaceBetIntHoriComponent
        pressedColor = formWidget.colorFocused
        maxLen = formWidget.maxLen
        // The widget's own value is used first, then its formValue, then an empty string.
        this.currentValue = formWidget.value ?: formWidget.formValue.value ?: ""

        // Every bind rebuilds the whole keypad, so attribute changes only show up after another
        // bind.
        reloadAttributes()
    }

    private fun reloadAttributes() {
        insertAllButtons()
    }

    private fun insertAllButtons() {
        orientation = VERTICAL
        dividerPadding = NUIDisplayUtil.dp_to_px(dividerSpacing?.toFloat(), context).toInt()
        showDividers=SHOW_DIVIDER_MIDDLE
        // When no color is bound, "CFCFCF" becomes "#CFCFCF" before parsing. A bound value must
        // also be plain hex without '#', or parseColor rejects it.
        val numberColor = Color.parseColor("#${colorNumber ?: DEFAULT_NUMBER_COLOR}")
        val actionColor = Color.parseColor("#${colorAction ?: DEFAULT_ACTION_COLOR}")
        // Text size falls back to 16, which is passed to setTextSizeSp.
        val fontSize = this.fontSize ?: 16
        val roundRadius = NUIDisplayUtil.dp_to_px(outlineThickness, context)
        val outlineColorNumber = Color.parseColor("#${colorOutlineNumber ?: DEFAULT_NUMBER_COLOR}")
        val outlineColorAction = Color.parseColor("#${colorOutlineAction ?: DEFAULT_ACTION_COLOR}")
        val pressedColor = Color.parseColor("#${pressedColor ?: DEFAULT_PRESSED_COLOR}")


        // Removing the old rows first keeps a second bind from appending another full keypad below
        // the first.
        removeAllViews()

        var rowView = IFormLinearLayout(context, null).apply {
            orientation = HORIZONTAL
            dividerPadding = NUIDisplayUtil.dp_to_px(dividerSpacing?.toFloat(), context).toInt()
            showDividers = SHOW_DIVIDER_MIDDLE
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }
        // 12 keys in rows of three: digits 1-9, then C, 0, OK
        for((index) in (0..11).withIndex()) {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                weight = 1.0F
                width = LayoutParams.MATCH_PARENT
                height = LayoutParams.WRAP_CONTENT
            }
            val button = NUISquareButton(context, null).apply {
                gravity = Gravity.CENTER
                layoutParams = params
                FormTextUtil.setTextSizeSp(this, fontSize)
                FormTextUtil.setTextStyle(this, fontStyle)

            }
            // The loop's index equals the range value because the range starts at 0. Positions 9,
            // 10 and 11 become C, 0 and OK. C and OK use the action text and outline colors, while
            // the digit keys use the number colors.
            when (index) {
                CANCEL_INDEX -> {
                    button.text = "C"
                    button.background = NUIRippleUtil.getCircleButtonDrawableOutline(
                        context,
                        ContextCompat.getColor(context, R.color.iform_transparent),
                        pressedColor,
                        outlineColorAction,
                        0.0f,
                        roundRadius.toInt())
                    button.setTextColor(actionColor)
                    button.setOnClickListener {
                        onButtonClick(BUTTON_CANCEL)
                    }
                }
                ZERO_INDEX -> {
                    button.text = "0"
                    button.background = NUIRippleUtil.getCircleButtonDrawableOutline(
                        context,
                        ContextCompat.getColor(context, R.color.iform_transparent),
                        pressedColor,
                        outlineColorNumber,
                        0.0f,
                        roundRadius.toInt())
                    button.setTextColor(numberColor)
                    button.setOnClickListener {
                        onButtonClick(BUTTON_0)
                    }
                }
                OK_INDEX -> {
                    button.text = "OK"
                    button.background = NUIRippleUtil.getCircleButtonDrawableOutline(
                        context,
                        ContextCompat.getColor(context, R.color.iform_transparent),
                        pressedColor,
                        outlineColorAction,
                        0.0f,
                        roundRadius.toInt())
                    button.setTextColor(actionColor)
                    button.setOnClickListener {
                        onButtonClick(BUTTON_OK)
                    }
                }
                else -> {
                    // For example, index 4 shows "5" and sends "5" when clicked, so positions 0 to
                    // 8 cover the digits 1 to 9.
                    button.text = "${index + 1}"
                    button.background = NUIRippleUtil.getCircleButtonDrawableOutline(
                        context,
                        ContextCompat.getColor(context, R.color.iform_transparent),
                        pressedColor,
                        outlineColorNumber,
                        0.0f,
                        roundRadius.toInt())
                    button.setTextColor(numberColor)
                    button.setOnClickListener {
                        onButtonClick("${index + 1}")
                    }
                }
            }
            rowView.addView(button)
            // A row is attached to the pad once it holds three keys. This happens after indices 2,
            // 5, 8 and 11, giving four rows, and a fresh empty row is started each time.
            if (rowView.childCount >= 3) {
                this.addView(rowView)
                rowView = IFormLinearLayout(context, null).apply {
                    orientation = HORIZONTAL
                    dividerPadding = NUIDisplayUtil.dp_to_px(dividerSpacing?.toFloat(), context).toInt()
                    gravity = Gravity.CENTER_VERTICAL
                    showDividers = SHOW_DIVIDER_MIDDLE
                    layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }
        // The children were replaced wholesale, so the pad asks for a new layout pass and a
        // redraw.
        invalidate()
        requestLayout()
    }

    private fun onButtonClick(value: String) {
        // The "cancel" and "ok" tokens are checked first. Any other token is treated as digit text
        // and appended.
        if (NUIStringUtil.match(value, BUTTON_CANCEL)) {
            onCancelEntered()
        }
        else if (NUIStringUtil.match(value, BUTTON_OK)) {
            onOkEntered()
        }
        else {
            onNumberEntered(value)
        }
    }

    private fun onCancelEntered() {
        if (currentValue.isNotEmpty()) {
            // Drops only the last character, so "123" becomes "12". On an empty value nothing
            // changes and no callback is sent.
            currentValue = currentValue.substring(0, currentValue.lastIndex)
            val id = getComponentId() ?: return
            formWidget!!.onValueChange.invoke(id, currentValue, formWidget)
        }
    }

    private fun onOkEntered() {
        if (formWidget != null && !getComponentId().isNullOrEmpty()) {
            // OK reports only the item id through onClick. The typed value has already been sent
            // keystroke by keystroke through onValueChange.
            formWidget!!.onClick.invoke(formWidget!!.itemId ?: "")
        }
    }

    private fun onNumberEntered(number: String) {
        // At the limit, the digit is dropped but the callback still fires. For example, with
        // maxLen 4, "1234" plus "5" stays "1234" and onValueChange receives "1234" again.
        if (maxLen != null) {
            if (currentValue.length < maxLen!!) {
                currentValue += number
            }
        }
        else {
            currentValue += number
        }
        // Buttons exist only after bind, so formWidget is set here. Without an itemId the
        // value-change callback is skipped.
        val id = getComponentId() ?: return
        formWidget!!.onValueChange.invoke(id, currentValue, formWidget)
    }
}
