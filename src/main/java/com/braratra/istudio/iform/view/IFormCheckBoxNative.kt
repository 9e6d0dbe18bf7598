/*
 * Open AppCompatCheckBox subclass that adds no behaviour of its own.
 */
package com.braratra.istudio.iform.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

open class IFormCheckBoxNative(
    context: Context, attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs)
