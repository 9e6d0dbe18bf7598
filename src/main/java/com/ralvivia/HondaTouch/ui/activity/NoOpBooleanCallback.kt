/*
 * Boolean callback that discards its argument and returns Unit, doing nothing.
 */
package com.ralvivia.HondaTouch.ui.activity

internal object NoOpBooleanCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) = Unit
}
