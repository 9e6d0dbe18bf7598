/*
 * Checks a widget's text by its first two characters only.
 */
package com.ralvivia.HondaTouch.ui.activity

// Accepts numbers starting with a prefix from 10 to 19
internal object UserProfileActivityInitialize81 : Function1<String?, Boolean> {
    /**
     * One matching prefix is enough, so the order of the checks does not change the result:
     * "1712345678" passes and "0123" fails.
     */
    override fun invoke(it: String?) = it!!.startsWith("10") || it.startsWith("12")
            || it.startsWith("13") || it.startsWith("14")
            || it.startsWith("15") || it.startsWith("16")
            || it.startsWith("17") || it.startsWith("18")
            || it.startsWith("19") || it.startsWith("11")
}
