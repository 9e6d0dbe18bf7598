/*
 * Layout arrangements with integer codes starting at 1, not 0.
 */
package com.braratra.istudio.iform.data.constants

enum class LayoutType(val value: Int) {
    FULL_HORIZONTAL(1),
    HORIZONTAL_TOGETHER(2),
    NEW_LINE_TOGETHER(3)
}
