/*
 * Plain AppCompatButton subclass with no added state or behaviour of its own.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class IFormButtonNative(context: Context, attrs: AttributeSet?) :
    AppCompatButton(context, attrs)
