/*
 * Horizontal alignments with integer codes numbered from 0 in order.
 */
package com.braratra.istudio.iform.data.constants

enum class HorizontalAlign(val value: Int) {
    LEFT(0),
    CENTER(1),
    RIGHT(2),
    JUSTIFIED(3)
}
