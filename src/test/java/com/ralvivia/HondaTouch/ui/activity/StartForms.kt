package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.braratra.istudio.iform.IForm

/** Types [text] into the edit field of the form input [id], as a user would. */
fun IForm.type(id: String, text: String) {
    val view = getComponentViewById(id) as View
    editOf(view)!!.setText(text)
}

private fun editOf(v: View): EditText? = when (v) {
    is EditText -> v
    is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editOf(v.getChildAt(it)) }
    else -> null
}
