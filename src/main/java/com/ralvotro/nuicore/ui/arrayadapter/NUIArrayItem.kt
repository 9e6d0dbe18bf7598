/*
 * Contract for one data class in a list adapter. An instance is found by dataClassName, and it
 * binds both the closed view and the dropdown row for that class.
 */
package com.ralvotro.nuicore.ui.arrayadapter

import android.view.View

/**
 * How one data class shows in a spinner / auto-complete list: its closed (spinner) layout and its
 * dropdown row layout, each bound by the subclass.
 */
abstract class NUIArrayItem(val dataClassName: String, val spinnerLayoutId: Int, val dropdownLayoutId: Int) {

    /**
     * Gives each data object an id string; implementations may return null.
     */
    abstract fun getUniqueId(data: Any): String?

    abstract fun bindSpinnerView(data: Any, position: Int, view: View, totalCount: Int)

    abstract fun bindDropdownView(data: Any, position: Int, view: View, totalCount: Int)
}
