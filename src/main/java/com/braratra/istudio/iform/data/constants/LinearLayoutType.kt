/*
 * Orientation codes: HORIZONTAL is 1 and VERTICAL is 2; FormSelection defaults to VERTICAL.
 */
package com.braratra.istudio.iform.data.constants

enum class LinearLayoutType(val value: Int) {
    HORIZONTAL(1),
    VERTICAL(2)
}
