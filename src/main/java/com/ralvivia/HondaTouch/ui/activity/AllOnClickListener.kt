/*
 * Accepts a string item and ignores it, so invoking it does nothing.
 */
package com.ralvivia.HondaTouch.ui.activity

internal object AllOnClickListener : Function1<String, Unit> {
    override fun invoke(interestedItem: String) {
    }
}
