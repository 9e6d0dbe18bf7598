/*
 * Returns the string unchanged, or an empty string when it is null.
 */
package com.ralvivia.HondaTouch.utils

object NullUtil {

    fun wrap(value: String?): String {
        return if (value != null) {
            value;
        } else {
            "";
        }
    }

}
