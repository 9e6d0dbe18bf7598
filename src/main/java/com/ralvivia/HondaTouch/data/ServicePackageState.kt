/*
 * Process-wide checked flag exposed as read-only LiveData that starts as false. setItemState
 * assigns value, so it must run on the main thread.
 */
package com.ralvivia.HondaTouch.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object ServicePackageState {
    private val _isChecked = MutableLiveData<Boolean>().apply { value = false }
    val isChecked: LiveData<Boolean> get() = _isChecked

    fun setItemState(isChecked: Boolean) {
        _isChecked.value = isChecked
    }
}
