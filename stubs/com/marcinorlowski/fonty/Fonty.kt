// Stand-in for Fonty (com.marcinorlowski:fonty, JCenter only): typefaces from assets/fonts applied
// to every TextView of a view tree by its text style; only the members the app calls.
package com.marcinorlowski.fonty

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class Fonty private constructor(private val context: Context) {

    private var normal: String? = null
    private var italic: String? = null
    private var bold: String? = null

    fun normalTypeface(fileName: String) = apply { normal = fileName }
    fun italicTypeface(fileName: String) = apply { italic = fileName }
    fun boldTypeface(fileName: String) = apply { bold = fileName }

    /** Loads the typefaces from assets/fonts; throws when a file is missing. */
    fun build(): Fonty {
        fun load(name: String?) = name?.let { Typeface.createFromAsset(context.assets, "fonts/$it") }
        typefaces = listOfNotNull(
            load(normal)?.let { Typeface.NORMAL to it },
            load(italic)?.let { Typeface.ITALIC to it },
            load(bold)?.let { Typeface.BOLD to it }
        ).toMap()
        return this
    }

    companion object {
        private var typefaces: Map<Int, Typeface> = emptyMap()

        @JvmStatic
        fun context(context: Context): Fonty = Fonty(context.applicationContext ?: context)

        @JvmStatic
        fun setFonts(activity: Activity) = setFonts(activity.window.decorView as ViewGroup)

        @JvmStatic
        fun setFonts(view: View) {
            if (view is TextView) {
                val style = view.typeface?.style ?: Typeface.NORMAL
                (typefaces[style] ?: typefaces[Typeface.NORMAL])?.let { view.setTypeface(it, style) }
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) setFonts(view.getChildAt(i))
        }
    }
}
