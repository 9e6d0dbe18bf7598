/*
 * Lists the six binary operators, each with its symbol as string and character.
 */
package com.braratra.istudio.imapper.calculation

enum class IMathOpt(val value: String,val char: Char) {
    ADD("+",'+'),
    MINUS("-",'-'),
    MULTIPLY("*",'*'),
    DIVIDE("/",'/'),
    POWER("^",'^'),
    REMAINDER("%",'%')
}
