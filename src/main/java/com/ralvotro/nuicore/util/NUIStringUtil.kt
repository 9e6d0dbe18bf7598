/*
 * Stateless string helpers: dash-grouping a 12-character value, joining values with a bullet
 * separator, summing character codes, case-insensitive equality and substring checks, regex
 * validation, truncation and lowercase splitting. Case folding uses the default locale throughout,
 * and validateStringPattern reuses match, so a pattern of "any" in any letter case accepts every
 * value.
 */
package com.ralvotro.nuicore.util

import java.util.Locale
import java.util.regex.Pattern

object NUIStringUtil {

	const val FILLED_DOT = "\u2022"
	const val SPILTTER = "<@&@>"

	fun formatNRIC(nric: String) : String {
		// Dashes are stripped first, so "123456-78-9012" and "123456789012" both become
		// "123456-78-9012"; any other cleaned length returns the original input, untrimmed.
		val cleanedNRIC = nric.trim().replace("-", "")
		return if(cleanedNRIC.length == 12) {
			val first = cleanedNRIC.substring(0, 6)
			val second = cleanedNRIC.substring(6, 8)
			val third = cleanedNRIC.substring(8, 12)
			"$first-$second-$third"
		} else {
			nric
		}
	}

	/**
	 * An empty list gives "", and ["a", "b"] gives "a • b"; if the first value is empty the
	 * builder is still empty, so the next value is appended without a separator.
	 */
	fun getDottedString(values: List<String>): String {
		var dottedStringBuilder = ""
		values.forEach { value ->
			if (dottedStringBuilder.isEmpty()) {
				dottedStringBuilder += value
			} else {
				dottedStringBuilder += " $FILLED_DOT $value"
			}
		}
		return dottedStringBuilder
	}

	fun getUniqueIntFromString(str: String): Int {
		// The sum ignores order, so "ab" and "ba" both give 97 + 98 = 195.
		var res = 0
		for (element in str) {
			res += element.code
		}
		return res
	}

	fun match(value1: String?, value2: String?): Boolean {
		if (value1 != null && value2 != null) {
			return value1.lowercase(Locale.getDefault()) == value2.lowercase(Locale.getDefault())
		}
		return false
	}

	fun validateStringPattern(value: String?, pattern: String?): Boolean {
		// A null or empty value or pattern counts as valid and skips compiling.
		if (value.isNullOrEmpty() || pattern.isNullOrEmpty() || match(pattern, "any") ) {
			return true
		}
		val regex = Pattern.compile(pattern)
		// matches needs the whole value to fit the regex, not just a substring.
		return value.matches(regex.toRegex())
	}

	fun contains(value: String?, keyword: String?): Boolean {
		if (value.isNullOrEmpty()) {
			return false
		}
		if (keyword.isNullOrEmpty()) {
			return true
		}
		return value.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()), ignoreCase = false)
	}

	fun ellipseEnd(value: String, maxLength: Int, appendThreeDots: Boolean = true): String {
		// A maxLength above the length keeps the whole value, and the dots are still appended, so
		// ("abc", 5) gives "abc...".
		var resultValue =  value.subSequence(0, if (value.length < maxLength) value.length else maxLength).toString()
		if (appendThreeDots) {
			resultValue += "..."
		}
		return resultValue
	}

	fun splitByToSmallCases(value: String, regex: String): List<String> {
		return ArrayList(value.lowercase(Locale.getDefault()).split(regex))
	}

}
