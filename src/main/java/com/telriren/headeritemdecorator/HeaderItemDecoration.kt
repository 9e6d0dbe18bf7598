/*
 * Runs the action after every later layout pass of the view.
 */
package com.telriren.headeritemdecorator

import android.view.View

fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}
