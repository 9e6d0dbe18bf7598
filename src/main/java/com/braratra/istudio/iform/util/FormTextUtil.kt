/*
 * Small helpers that apply form text settings to TextView and EditText widgets, each leaving the
 * widget in a defined state for missing input.
 */
package com.braratra.istudio.iform.util

import android.graphics.Typeface
import android.text.InputFilter
import android.widget.EditText
import android.widget.TextView

import com.braratra.istudio.iform.data.constants.FontStyle
import com.ralvotro.nuicore.util.NUIDateTimeUtil
import com.ralvotro.nuicore.util.NUIDisplayUtil

import java.util.Date

object FormTextUtil {
    fun setTextSizeSp(
        textView: TextView?,
        size: Int?
    ) {
        // A null size leaves the current text size unchanged.
        if(size == null) return
        NUIDisplayUtil.setTextSize(size, textView)
    }

    fun setTextStyle(
        textView: TextView?,
        style: Int?
    ) {
        // Style codes are matched against FontStyle values, and a null or unknown code resets to
        // normal; the current typeface is kept, so only the weight or slant changes.
        when {
            style == FontStyle.BOLD.value -> {
                textView?.setTypeface(textView.typeface, Typeface.BOLD)
            }
            style == FontStyle.ITALIC.value -> {
                textView?.setTypeface(textView.typeface, Typeface.ITALIC)
            }
            style == FontStyle.BOTH.value -> {
                textView?.setTypeface(textView.typeface, Typeface.BOLD_ITALIC)
            }
            else -> {
                textView?.setTypeface(textView.typeface, Typeface.NORMAL)
            }
        }
    }

    fun dateToStringFormat(date: Date): String {
        // Uses a fixed pattern: day, then month, then a four-digit year.
        return NUIDateTimeUtil.dateToString(date, "dd/MM/yyyy")
    }

    fun setTextMaxLength(
        editText: EditText,
        maxLength: Int?
    ) {
        // Assigning filters replaces every input filter already on the field. A null, zero or
        // negative length leaves no filters at all, and a positive one leaves only the length
        // limit.
        if(maxLength != null && maxLength > 0) {
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            editText.filters = arrayOf()
        }
    }
}
