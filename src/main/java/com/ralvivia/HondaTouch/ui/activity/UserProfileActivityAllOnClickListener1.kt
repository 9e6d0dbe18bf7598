/*
 * Callback that takes a nullable string, ignores it and does nothing.
 */
package com.ralvivia.HondaTouch.ui.activity

private object UserProfileActivityAllOnClickListener1 : Function1<String?, Unit> {
    override fun invoke(p1: String?) {}
}
