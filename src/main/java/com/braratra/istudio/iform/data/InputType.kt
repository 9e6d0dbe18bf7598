/*
 * Pairs an AllowedInputType numeric code with its name and character range.
 */
package com.braratra.istudio.iform.data

class InputType(
    val id: Double,
    val code: String,
    val value: String
)
