/*
 * Unwraps a Context to its hosting Activity or FragmentActivity by following baseContext through
 * ContextThemeWrapper layers recursively until one matches. When nothing matches, the final cast
 * throws ClassCastException.
 */
package com.ralvotro.nuicore.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity

object NUIContextUtil {
    fun getActivityFromContext(context: Context): Activity {
        return when (context) {
            is Activity -> context
            is ContextThemeWrapper -> getActivityFromContext(context.baseContext)
            else -> context as Activity
        }
    }

    /**
     * Unlike getActivityFromContext, an Application is also unwrapped through its baseContext.
     */
    fun getFragmentActivityFromContext(context: Context): FragmentActivity {
        return when (context) {
            is FragmentActivity -> context
            is ContextThemeWrapper -> getFragmentActivityFromContext(context.baseContext)
            is Application -> getFragmentActivityFromContext(context.baseContext)
            else -> context as FragmentActivity
        }
    }
}
