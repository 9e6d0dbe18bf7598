/*
 * Formats Doubles as digit-grouped strings with fixed or trimmed decimals, and parses such strings
 * back. Each call builds a new DecimalFormat from a grouping pattern and then overrides its
 * fraction-digit limits. The default locale supplies the grouping and decimal symbols.
 */
package com.ralvotro.nuicore.util

import java.text.DecimalFormat

object NUINumberUtil {
    /**
     * Truncates toward zero before formatting, e.g. 1234567.9 gives "1,234,567" and -2.7 gives
     * "-2".
     */
    fun formatNumberWithCommas(amount: Double): String {
        val formatter = DecimalFormat("#,###,###")
        return formatter.format(amount.toInt())
    }

    /**
     * Always prints exactly decimals fraction digits, rounding half-even, e.g. (1234.567, 2) gives
     * "1,234.57" and (1234.5, 2) gives "1,234.50".
     */
    fun formatToDecimalsAndCommas(amount: Double, decimals: Int): String {
        val formatter = DecimalFormat("#,###,###.##")
        formatter.isDecimalSeparatorAlwaysShown = true
        formatter.minimumFractionDigits = decimals
        formatter.maximumFractionDigits = decimals
        return formatter.format(amount)
    }

    /**
     * With no limit it keeps the value's own decimals, up to two, e.g. 1234.5 gives "1,234.5" and
     * 5.0 gives "5". With a limit it cuts longer fractions to that many digits, e.g. 7.25 with
     * limit 1 gives "7.2" under half-even rounding.
     */
    fun formatNumberWithFlexibleDecimalsAndCommas(amount: Double, maxDecimalPoint: Int? = null): String {
        val formatter = DecimalFormat("#,###,###.##")
        val numOfDecimalPlaces = getNumberOfDecimalPlaces(amount)
        // The separator is shown only when there is a fractional part, so whole numbers print
        // without a trailing point.
        formatter.isDecimalSeparatorAlwaysShown = numOfDecimalPlaces > 0

        if (maxDecimalPoint == null) {
            formatter.maximumFractionDigits = 2
            formatter.minimumFractionDigits = minOf(numOfDecimalPlaces, 2)
        }
        else if (numOfDecimalPlaces > maxDecimalPoint) {
            formatter.maximumFractionDigits = maxDecimalPoint
            formatter.minimumFractionDigits = maxDecimalPoint
        } else {
            formatter.maximumFractionDigits = numOfDecimalPlaces
            formatter.minimumFractionDigits = numOfDecimalPlaces
        }

        return formatter.format(amount)
    }

    /**
     * @desc find the number of decimal places of a Double
     * @usage getNumberOfDecimalPlaces(1.34) will return 2
     *          getNumberOfDecimalPlaces(7.567) will return 3
     */
    private fun getNumberOfDecimalPlaces(amount: Double, currentDecimalCount: Int = 0): Int {
        // Multiplies by 10 until the fractional part vanishes and counts the steps, e.g. 7.25 →
        // 72.5 → 725.0 returns 2.
        val floor = Math.floor(amount)
        if (amount - floor > 0) {
            return getNumberOfDecimalPlaces(amount * 10, currentDecimalCount + 1)
        }
        return currentDecimalCount
    }

    fun stringToDouble(value: String): Double {
        return value.replace(",", "").toDouble()
    }
}
