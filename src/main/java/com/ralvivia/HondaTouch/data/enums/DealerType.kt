/*
 * Pairs each dealer kind with its string code, mixing lower-case words and "BP".
 */
package com.ralvivia.HondaTouch.data.enums

enum class DealerType(val value: String) {
    SERVICE("service"),
    BODY_PAINT("BP"),
    SALES("sales")
}
