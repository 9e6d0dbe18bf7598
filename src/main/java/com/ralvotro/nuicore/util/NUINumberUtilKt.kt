/*
 * Top-level Kotlin functions that delegate to NUINumberUtil, exposed to Java as static methods of
 * NUINumberUtilKt.
 */
@file:JvmName("NUINumberUtilKt")

package com.ralvotro.nuicore.util

fun formatNumberWithCommas(amount: Double): String {
   return NUINumberUtil.formatNumberWithCommas(amount)
}

fun formatToDecimalsAndCommas(amount: Double, decimals: Int): String {
   return NUINumberUtil.formatToDecimalsAndCommas(amount, decimals)
}

fun stringToDouble(value: String): Double {
   return NUINumberUtil.stringToDouble(value)
}
