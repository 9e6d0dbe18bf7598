/*
 * Default methods that style a text-input layout, its edit text and an error text view from color
 * and width properties held by the implementer. initLabelError seeds the label, highlight and
 * error colors, and configureOutlineBoxColorState applies box colors and stroke widths to the
 * layout. reloadErrorState shows or hides the error text, then calls reloadTextState, which picks
 * the hint color from the focus and error flags and applies readOnly. Colors are kept as hex text
 * without "#" and prefixed when parsed, so a null color used there becomes "#null" and parseColor
 * throws.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputType
import com.ralvotro.nuicore.util.NUIDisplayUtil
import com.ralvotro.nuicore.util.dp_to_px

interface IFormLabelAndError {
    /**
     * The implementer keeps these flags current; reloadTextState reads them, and reloadErrorState
     * does not set currentlyError.
     */
    var currentlyError : Boolean
    var currentlyFocused : Boolean
    var fontColor : String?
    var fontBorderThickness : Int?
    var readOnly: Boolean

    var lytInput : IFormNativeTextInputLayout?
    var edtInput : IFormInputEditTextNative?
    var tvError :IFormTextViewNative?

    var error: String?
    var boxDefaultColor : String?
    var boxDefaultStrokeWidth : Double?

    var boxFocusedColor : String?
    var boxFocusedStrokeWidth : Double?

    var boxDisabledColor : String?

    var fontHighlightColor : String?
    var fontLabelColor : String?
    var fontErrorColor : String?
    var fontLabelHighlightColor : String?


    fun initLabelError() {
        fontHighlightColor="2196F3" //BOX_DEFAULT_FOCUSED
        fontLabelColor="CFCFCF" //BOX_DEFAULT_UNFOCUSED
        fontErrorColor="D81B60" // BOX_DEFAULT_ERROR
        fontLabelHighlightColor="2196F3" //BOX_DEFAULT_FOCUSED
    }

    companion object {
        const val BOX_DEFAULT_FOCUSED = "2196F3"
        const val BOX_DEFAULT_UNFOCUSED = "CFCFCF"
        const val BOX_DEFAULT_ERROR = "D81B60"

        /**
         * Codes accepted by setInputType; any other int falls back to plain text.
         */
        const val NORMAL_TEXT = 0
        const val CAP_SENTENCE = 1
        const val CAP_WORD = 2
        const val PASSWORD = 3
        const val EMAIL = 4
        const val IDENTIFICATION = 5
        const val INTEGER = 6
        const val DECIMAL = 7
        const val PHONE_NUMBER = 8
        const val CAP_CHARACTER = 9
        const val NAME = 10

        const val TAG = "IFormLabelAndError"
    }

    fun configureOutlineBoxColorState(context: Context){
        // A null or empty color passes null to the layout; anything else is parsed as "#" plus the
        // stored hex.
        lytInput?.setBoxDefaultColor(if (boxDefaultColor.isNullOrEmpty()) null else Color.parseColor("#$boxDefaultColor"))
        lytInput?.setBoxFocusedColor(if (boxFocusedColor.isNullOrEmpty()) null else Color.parseColor("#$boxFocusedColor"))
        lytInput?.setBoxDisabledColor(if (boxDisabledColor.isNullOrEmpty()) null else Color.parseColor("#$boxDisabledColor"))
        // The stroke color falls back to the fixed "#CC3333" when no focused color is set.
        lytInput?.setBoxStrokeColor(Color.parseColor(if (boxFocusedColor.isNullOrEmpty()) "#CC3333" else "#$boxFocusedColor"))
        // Widths are stored in dp, and the converted value is truncated by toInt, so 2.25 becomes
        // 2.
        lytInput?.setBoxDefaultStrokeWidth(boxDefaultStrokeWidth?.let {
            dp_to_px(it.toFloat(), context).toInt()
        })
        lytInput?.setBoxFocusedStrokeWidth(boxFocusedStrokeWidth?.let {
            dp_to_px(it.toFloat(), context).toInt()
        })
    }
    fun reloadTextState() {
        // The error color is used only when the field is both focused and in error; an unfocused
        // field in error still shows the plain label color.
        lytInput?.defaultHintTextColor = when{
            currentlyFocused && currentlyError -> ColorStateList.valueOf(Color.parseColor("#$fontErrorColor"))
            currentlyFocused -> ColorStateList.valueOf(Color.parseColor("#$fontLabelHighlightColor"))
            else -> ColorStateList.valueOf(Color.parseColor("#$fontLabelColor"))
        }

        tvError?.setTextColor(Color.parseColor("#$fontErrorColor"))

        // captured before enabling the layout, which may re-enable its children
        val inputEnabled = edtInput?.isEnabled ?: true
        val layoutEnabled = lytInput?.isEnabled ?: true

        lytInput?.isEnabled = !readOnly
        // When the edit text was off while the layout was on, the edit text is turned off again,
        // so enabling the layout cannot re-enable an input that was disabled on its own.
        if (!inputEnabled && layoutEnabled) {
            edtInput?.isEnabled = false
        }
    }
    fun reloadErrorState(isError: Boolean) {
        // The error view is visible only when isError is true and the error text is non-empty.
        tvError?.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(isError && !error.isNullOrEmpty())
        reloadTextState()
    }
    fun setInputType(type:Int){
        when(type){
            // NORMAL_TEXT and CAP_SENTENCE give the same flags, and IDENTIFICATION, INTEGER and
            // PHONE_NUMBER all become plain number input.
            NORMAL_TEXT->edtInput?.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            CAP_SENTENCE -> edtInput?.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
            CAP_WORD -> edtInput?.inputType= InputType.TYPE_CLASS_TEXT  or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            PASSWORD -> edtInput?.inputType= InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            EMAIL -> edtInput?.inputType=InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            IDENTIFICATION -> edtInput?.inputType=InputType.TYPE_CLASS_NUMBER
            INTEGER -> edtInput?.inputType=InputType.TYPE_CLASS_NUMBER
            DECIMAL -> edtInput?.inputType=InputType.TYPE_CLASS_NUMBER  or InputType.TYPE_NUMBER_FLAG_DECIMAL
            PHONE_NUMBER ->  edtInput?.inputType=InputType.TYPE_CLASS_NUMBER
            CAP_CHARACTER -> edtInput?.inputType=InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            NAME ->  edtInput?.inputType=InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            else -> edtInput?.inputType=InputType.TYPE_CLASS_TEXT
        }
    }

}
