/*
 * Keeps the given answer strings in order; firstAnswer is null when none were passed.
 */
package com.braratra.istudio.iform.data

open class Answer(vararg value: String) {

    private val values: ArrayList<String> = ArrayList(value.asList())

    val answers: List<String>
        get() = values

    val firstAnswer: String?
        get() = if (values.isNotEmpty()) values[0] else null
}
