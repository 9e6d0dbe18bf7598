/*
 * Gives an image button with no behaviour added beyond AppCompatImageButton.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class IFormImageButtonNative(context: Context, attrs: AttributeSet?) :
    AppCompatImageButton(context, attrs)
