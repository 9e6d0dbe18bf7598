package com.ralvotro.nuicore.util

import android.content.Context

/**
 * Top-level shortcut so callers need not name the object.
 */
fun isInternetAvailable(context: Context): Boolean {
    return NUIInternetUtil.isInternetAvailable(context)
}
