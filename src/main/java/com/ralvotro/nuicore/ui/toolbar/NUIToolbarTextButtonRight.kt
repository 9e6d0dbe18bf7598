/*
 * Right-side toolbar text button that takes all its behavior from NUIToolbarTextButton.
 */
package com.ralvotro.nuicore.ui.toolbar

import android.content.Context
import android.util.AttributeSet

class NUIToolbarTextButtonRight(context: Context, attrs: AttributeSet?) : NUIToolbarTextButton(context, attrs)
