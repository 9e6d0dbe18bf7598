/*
 * Form content view that applies Fonty fonts to itself through the afterBindCallback it sets at
 * construction, and again on each window attach.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet

import com.braratra.istudio.iform.view.IFormContentView
import com.marcinorlowski.fonty.Fonty

class AppFormContentView(context: Context, attrs: AttributeSet?) :
    IFormContentView(context, attrs) {
    init {
        afterBindCallback = {
            Fonty.setFonts(this)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Fonty.setFonts(this)
    }
}
