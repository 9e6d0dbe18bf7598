/*
 * Builds SpannableStrings for TextViews: bold or normal style over the whole text, one style span
 * with an optional colour, and clickable spans described by NUITextSpan that add style, underline
 * and colour. Style types reuse the Typeface constants, and TYPE_UNDERLINE is an extra value read
 * only by the clickable span's draw state. getTextSpan adds spans to the SpannableString it is
 * given and switches the view to LinkMovementMethod, and setTextSpan applies it repeatedly to one
 * shared string. HTML is parsed with the flags overload on N and later.
 */
package com.ralvotro.nuicore.util

import android.graphics.Color
import android.graphics.Typeface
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

object NUITextUtil {

	const val TYPE_NORMAL = Typeface.NORMAL
	const val TYPE_BOLD = Typeface.BOLD
	const val TYPE_ITALIC = Typeface.ITALIC
	/**
	 * This is not a Typeface style, so getNormalTextSpan rejects it, and getTextSpan uses it only
	 * to turn on underlining.
	 */
	const val TYPE_UNDERLINE = 999

	fun setTextBold(textView: TextView, bold: Boolean) {
		// The text is rebuilt from toString, so any spans already on it are dropped.
		val displayText = textView.text.toString()
		textView.text = getNormalTextSpan(displayText, 0, displayText.length, if (bold) TYPE_BOLD else TYPE_NORMAL)
	}

	fun getNormalTextSpan(displayText: String, spanStartIndex: Int, spanEndIndex: Int, spanType: Int, spanColor: Int? = null): SpannableString {
		val spanString = SpannableString(displayText)
		if (spanType == TYPE_BOLD || spanType == TYPE_ITALIC || spanType == TYPE_NORMAL) {
			spanString.setSpan(
				StyleSpan(spanType),
				spanStartIndex,
				spanEndIndex,
				Spannable.SPAN_INCLUSIVE_INCLUSIVE
			)

			if (spanColor != null) {
				spanString.setSpan(
					ForegroundColorSpan(spanColor),
					spanStartIndex,
					spanEndIndex,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}
		} else {
			// TYPE_UNDERLINE and any other value end up here.
			throw RuntimeException("NUITextUtil : Invalid parameter for spanTypes")
		}
		return spanString
	}

	fun getTextSpan(textView: TextView, spanString: SpannableString, textSpan: NUITextSpan): SpannableString {
		textSpan.spanTypes.forEach { spanType ->
			if (spanType == TYPE_BOLD || spanType == TYPE_ITALIC || spanType == TYPE_NORMAL) {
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
				// Underlining is decided on each draw from spanTypes and replaces the default
				// ClickableSpan underline.
				ds.isUnderlineText = textSpan.spanTypes.contains(TYPE_UNDERLINE)
			}
		},
			textSpan.startIndex,
			textSpan.endIndex,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

		// When spanColor is null, the range keeps the link colour that ClickableSpan's default
		// draw state applies.
		textSpan.spanColor?.run {
			spanString.setSpan(
				ForegroundColorSpan(this),
				textSpan.startIndex,
				textSpan.endIndex,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}

		// ClickableSpan.onClick only fires under LinkMovementMethod; the transparent highlight
		// hides the background shown on tap.
		textView.movementMethod = LinkMovementMethod.getInstance()
		textView.highlightColor = Color.TRANSPARENT
		return spanString
	}

	fun setTextSpan(textView: TextView, displayText: String, vararg textSpans: NUITextSpan): SpannableString {
		val spanString = SpannableString(displayText)
		textSpans.forEach { textSpan ->
			textView.text = getTextSpan(textView, spanString, textSpan)
		}
		return spanString
	}

	fun setHTMLText(value: String, textView: TextView) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			// FROM_HTML_MODE_LEGACY is zero, so the combined flag is the same as COMPACT.
			textView.text = Html.fromHtml(value, Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_MODE_LEGACY)
		} else {
			textView.text = Html.fromHtml(value)
		}
	}
}
