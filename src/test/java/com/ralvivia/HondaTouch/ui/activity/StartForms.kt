/*
 * Extension helpers that work IForm fields as a user's typing and tapping would, shared by the
 * activity tests in this package. type writes into the first EditText found inside the field's
 * view. pick selects a dropdown option by its caption and then settles, so that listeners
 * depending on the choice have run. withText finds a descendant text view by its exact text for
 * tapping buttons or pad keys.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.braratra.istudio.iform.IForm
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.view.IFormSpinner
import com.ralvivia.HondaTouch.AppHost

/** Types [text] into the edit field of the form input [id], as a user would. */
fun IForm.type(id: String, text: String) {
    // The cast fails when no view has this id, and the !! below fails when the field holds no
    // EditText.
    val view = getComponentViewById(id) as View
    editOf(view)!!.setText(text)
}

/**
 * Searches depth-first in child order and returns the first EditText it meets, or null if there is
 * none.
 */
private fun editOf(v: View): EditText? = when (v) {
    is EditText -> v
    is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editOf(v.getChildAt(it)) }
    else -> null
}

/** Picks the option captioned [caption] in the form's dropdown [id], as a user's tap does. */
fun IForm.pick(id: String, caption: String) {
    val spinner = getSpecificComponentViewById<IFormSpinner>(id)!!.spnInput
    // first throws NoSuchElementException when no option has the caption, and items that are not
    // FormWidget never match.
    spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as? FormWidget)?.caption == caption })
    // Settling after the selection lets the form's listeners, such as fields that depend on this
    // one, run before the caller's next step.
    AppHost.settle(1)
}

/** The view under this one showing [text] (a button, a key of a pad). */
fun View.withText(text: String): View =
    if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { runCatching { g.getChildAt(it).withText(text) }.getOrNull() } }
        ?: throw NoSuchElementException(text)
