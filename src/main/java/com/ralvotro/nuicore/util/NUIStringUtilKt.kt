/*
 * Top-level and infix wrappers that delegate to NUIStringUtil's match and contains; the JvmName
 * annotations give the infix forms different JVM names, because otherwise they would share a JVM
 * signature with the two-argument functions.
 */
@file:JvmName("NUIStringUtilKt")

package com.ralvotro.nuicore.util

fun match(value1: String?, value2: String?): Boolean  {
	return NUIStringUtil.match(value1, value2)
}

@JvmName("matchWith")
infix fun String?.match(value: String?): Boolean {
	return NUIStringUtil.match(this, value)
}

fun contains(value: String?, keyword: String?): Boolean {
	return NUIStringUtil.contains(value, keyword)
}

@JvmName("containsWith")
infix fun String?.contains(keyword: String?): Boolean {
	return NUIStringUtil.contains(this, keyword)
}
