/*
 * Top-level versions of the NUITextUtil helpers. setTextBold and getNormalTextSpan delegate to it,
 * but setTextSpan and setHTMLText are written out here. This setTextSpan differs from the object's
 * version: when spanColor is null it colours each span with the view's current text colour, and it
 * assigns the text, movement method and highlight inside the loop for each span.
 */
@file:JvmName("NUITextUtilKt")

package com.ralvotro.nuicore.util

import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import com.ralvotro.nuicore.data.NUITextSpan

fun setTextBold(textView: TextView, bold: Boolean) {
	NUITextUtil.setTextBold(textView, bold)
}

fun getNormalTextSpan(displayText: String, spanStartIndex: Int, spanEndIndex: Int, spanType: Int, spanColor: Int? = null): SpannableString {
	return NUITextUtil.getNormalTextSpan(displayText, spanStartIndex, spanEndIndex, spanType, spanColor)
}

fun setTextSpan(textView: TextView, displayText: String, vararg textSpans: NUITextSpan): SpannableString {
	val spanString = SpannableString(displayText)
	textSpans.forEach { textSpan ->
		textSpan.spanTypes.forEach { spanType ->
			if (spanType == NUITextUtil.TYPE_BOLD || spanType == NUITextUtil.TYPE_ITALIC || spanType == NUITextUtil.TYPE_NORMAL) {
				spanString.setSpan(
					StyleSpan(spanType),
					textSpan.startIndex,
					textSpan.endIndex,
					Spannable.SPAN_INCLUSIVE_INCLUSIVE
				)
			}
		}

		spanString.setSpan(object : ClickableSpan() {
			override fun onClick(widget: View) {
				textSpan.spanAction.invoke()
			}

			override fun updateDrawState(ds: TextPaint) {
				super.updateDrawState(ds)
				ds.isUnderlineText = textSpan.spanTypes.contains(NUITextUtil.TYPE_UNDERLINE)
			}
		},
			textSpan.startIndex,
			textSpan.endIndex,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

		textSpan.spanColor?.run {
			spanString.setSpan(
				ForegroundColorSpan(this),
				textSpan.startIndex,
				textSpan.endIndex,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		} ?: run {
			// Without a spanColor, the span takes the view's current text colour instead of the
			// link colour from ClickableSpan's draw state.
			spanString.setSpan(
				ForegroundColorSpan(textView.currentTextColor),
				textSpan.startIndex,
				textSpan.endIndex,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}

		// The text is reassigned for each span; the last assignment holds the string with all
		// spans.
		textView.text = spanString
		textView.movementMethod = LinkMovementMethod.getInstance()
		textView.highlightColor = Color.TRANSPARENT
	}
	return spanString
}

fun setHTMLText(value: String, textView: TextView) {
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
		// COMPACT ORed with LEGACY, which is zero, acts as COMPACT; older releases use the
		// one-argument overload.
		textView.text = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
	} else {
		textView.text = Html.fromHtml(value)
	}
}
