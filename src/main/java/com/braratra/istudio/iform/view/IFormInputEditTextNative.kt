package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/**
 * Adds no behaviour to TextInputEditText; it is open so it can be subclassed.
 */
open class IFormInputEditTextNative(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs)
