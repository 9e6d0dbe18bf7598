/*
 * Styled text range: start and end indices, style codes, an optional color and a default action
 * that does nothing.
 */
package com.ralvotro.nuicore.data

class NUITextSpan(val startIndex: Int, val endIndex: Int, val spanTypes: List<Int>, val spanColor: Int? = null, val spanAction: () -> Unit = {}) {
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_BOLD = 1
        const val TYPE_ITALIC = 2
        const val TYPE_UNDERLINE = 999
    }
}
