/*
 * A plain CheckBox built from a context alone, adding no behavior of its own.
 */
package com.ralvivia.HondaTouch.ui.custom

import android.content.Context
import android.widget.CheckBox

class NonHondaUserSurveyCheckbox(context: Context): CheckBox(context) {
}
