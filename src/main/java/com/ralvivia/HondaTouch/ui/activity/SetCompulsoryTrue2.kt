package com.ralvivia.HondaTouch.ui.activity

import com.braratra.istudio.iform.json.FormWidget

// Marks the given form widget as compulsory
private object SetCompulsoryTrue2 : (FormWidget) -> Unit {
    /**
     * Changes the passed widget itself and returns nothing.
     */
    override fun invoke(widget: FormWidget) {
        widget.compulsory = true
    }
}
