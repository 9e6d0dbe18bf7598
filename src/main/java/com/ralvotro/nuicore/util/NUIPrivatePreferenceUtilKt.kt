/*
 * Exposes the NUIPrivatePreferenceUtil save, delete and get calls as top-level functions. JvmName
 * fixes the generated class name, so Java callers reach them as static methods of
 * NUIPrivatePreferenceUtilKt.
 */
@file:JvmName("NUIPrivatePreferenceUtilKt")

package com.ralvotro.nuicore.util

import android.content.Context

/**
 * Represent static member SharedPreference
 */

fun savePreference(folder: String, context: Context, key: String, value: Any): Boolean {
    return NUIPrivatePreferenceUtil.savePreference(folder, context, key, value)
}

fun deletePreference(folder: String, context: Context, key: String): Boolean {
    return NUIPrivatePreferenceUtil.deletePreference(folder, context, key)
}

fun getPreference(folder: String, context: Context, key: String, defaultValue: Any): Any? {
    return NUIPrivatePreferenceUtil.getPreference(folder, context, key, defaultValue)
}
