/*
 * Top-level functions and extensions that forward to NUIDisplayUtil, so Kotlin callers need no
 * object prefix. The JvmName keeps the Java class name for these functions.
 */
@file:JvmName("NUIDisplayUtilKt")

package com.ralvotro.nuicore.util

import android.content.Context

/**
 * Top-level wrappers delegating to NUIDisplayUtil.
 */
fun dp_to_px(dp: Float?, context: Context?): Float = NUIDisplayUtil.dp_to_px(dp, context)

/**
 * An Int overload so whole-number dp values need no toFloat call.
 */
fun dp_to_px(dp: Int?, context: Context?): Float = NUIDisplayUtil.dp_to_px(dp, context)

/**
 * The receiver form reads as 16f.dp_to_px(context).
 */
fun Float.dp_to_px(context: Context?): Float = NUIDisplayUtil.dp_to_px(this, context)

fun visibility_true_visible_false_gone(visible: Boolean?): Int =
    NUIDisplayUtil.visibility_true_visible_false_gone(visible)

/** Receiver form, as in (!hidden).visibility_true_visible_false_gone(). */
fun Boolean.visibility_true_visible_false_gone(): Int =
    NUIDisplayUtil.visibility_true_visible_false_gone(this)

fun visibility_true_visible_false_invisible(visible: Boolean?): Int =
    NUIDisplayUtil.visibility_true_visible_false_invisible(visible)
