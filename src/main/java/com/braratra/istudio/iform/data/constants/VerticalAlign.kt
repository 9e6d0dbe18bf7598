/*
 * Vertical alignments coded 0 to 2, the same numbering as HorizontalAlign's first three.
 */
package com.braratra.istudio.iform.data.constants

enum class VerticalAlign(val value: Int) {
    TOP(0),
    CENTER(1),
    BOTTOM(2)
}
