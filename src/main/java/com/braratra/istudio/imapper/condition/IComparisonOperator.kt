/*
 * Maps each comparison operator to the token string that IConditionCompare matches its comparator
 * against.
 */
package com.braratra.istudio.imapper.condition

enum class IComparisonOperator(val value : String) {
    EQUAL("="),
    MORE_THAN(">"),
    LESS_THAN("<"),
    MORE_THAN_EQUAL_TO(">="),
    LESS_THAN_EQUAL_TO("<="),
    NOT_EQUAL("!="),
    LIKE("=|"),
    IS_NULL("is_null"),
    IS_NOT_NULL("is_not_null");
}
