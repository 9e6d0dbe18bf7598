/*
 * Loads font assets as Typefaces or coloured FormFontDrawables and applies an icon typeface across
 * a view tree. Font paths are relative to the app's assets, so FONTAWESOME resolves to
 * fonts/fontawesome-webfont.ttf there.
 */
package com.braratra.istudio.iform.font

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.braratra.istudio.iform.util.FormFontDrawable
import com.ralvotro.nuicore.ui.textview.NUIFontTextInputEditText
import com.ralvotro.nuicore.ui.textview.NUIFontTextInputLayout
import com.ralvotro.nuicore.ui.textview.NUIFontTextView

object FormFontManager {
    const val ROOT = "fonts/"

    //fortawesome
    const val FONTAWESOME = ROOT+"fontawesome-webfont.ttf"

    /**
     * Builds a new Typeface from the asset on every call and caches nothing, so callers that reuse
     * a font should keep the result.
     */
    fun getTypeface(context: Context, font: String) : Typeface {
        return Typeface.createFromAsset(context.assets, font)
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for other text.
     */
    fun getFontDrawable(context: Context, font: String, colorHex: String): FormFontDrawable =
        FormFontDrawable(context, font).apply {
            setTextColor(Color.parseColor(colorHex))
        }

    /**
     * Walks the tree depth-first, and a ViewGroup only passes the typeface on to its children.
     */
    fun markAsIconContainer(v: View, typeface: Typeface) {
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                markAsIconContainer(v.getChildAt(i), typeface)
            }
        } else if (v is NUIFontTextView) {
            v.setFontAwesomeTypeface(typeface)
        } else if (v is NUIFontTextInputEditText) {
            v.setFontAwesomeTypeface(typeface)
        } else if (v is NUIFontTextInputLayout) {
            v.setFontAwesomeTypeface(typeface)
        }
    }
}
