/*
 * Animated form content view that applies Fonty fonts to itself through the afterBindCallback it
 * sets at construction, and again each time it is attached to a window.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.util.AttributeSet

import com.braratra.istudio.iform.view.IFormContentViewAnimate
import com.marcinorlowski.fonty.Fonty

class AppFormContentViewAnimate(context: Context, attrs: AttributeSet?) :
    IFormContentViewAnimate(context, attrs) {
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
