/*
 * Directions for a gradient, each carrying a string value identical to its constant name.
 */
package com.braratra.istudio.iform.data.constants

enum class GradientDirection(val value: String) {
    LEFT_RIGHT("LEFT_RIGHT"),
    RIGHT_LEFT("RIGHT_LEFT"),
    TOP_BOTTOM("TOP_BOTTOM"),
    BOTTOM_TOP("BOTTOM_TOP"),
    BL_TR("BL_TR"),
    BR_TL("BR_TL"),
    TR_BL("TR_BL"),
    TL_BR("TL_BR")
}
