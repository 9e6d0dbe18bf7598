/*
 * Font styles with integer codes; BOTH's 3 equals BOLD's 1 plus ITALIC's 2.
 */
package com.braratra.istudio.iform.data.constants

enum class FontStyle(val value: Int) {
    BOLD(1),
    ITALIC(2),
    BOTH(3)
}
