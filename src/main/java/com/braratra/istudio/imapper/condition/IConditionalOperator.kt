/*
 * Names the two ways conditions are joined, each with its string form.
 */
package com.braratra.istudio.imapper.condition

enum class IConditionalOperator(val value: String) {
    AND("AND"), OR("OR")
}
