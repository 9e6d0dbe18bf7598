/*
 * Adapts a list of mixed objects for a Spinner-style ArrayAdapter. Each row's layout, binding and
 * enabled state come from the repository entry keyed by the row object's runtime class name.
 * Closed and drop-down rows share one inflate-and-bind path.
 */
package com.ralvotro.nuicore.ui.arrayadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * ArrayAdapter over mixed data: each row is drawn by the NUIArrayItem its data class is
 * registered with in [arrayItemRepo].
 */
open class NUIUniversalArrayAdapter(context: Context, private val arrayItemRepo: NUIArrayItemRepository, val data: List<Any>) :
    ArrayAdapter<Any>(context, 0, data) {

    /**
     * convertView is ignored, so every call inflates a fresh view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup) = row(position, parent, false)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup) = row(position, parent, true)

    private fun row(position: Int, parent: ViewGroup, dropdown: Boolean): View {
        // The !! throws if the list holds a null.
        val item = getItem(position)!!
        // The lookup uses the exact runtime class name, so a subclass of a registered class needs
        // its own registration.
        val arrayItem = arrayItemRepo.getArrayItemFromDataClass(item.javaClass.name)
        val view = LayoutInflater.from(context).inflate(if (dropdown) arrayItem.dropdownLayoutId else arrayItem.spinnerLayoutId, parent, false)
        // count is the adapter's current size.
        if (dropdown) arrayItem.bindDropdownView(item, position, view, count) else arrayItem.bindSpinnerView(item, position, view, count)
        return view
    }

    override fun isEnabled(position: Int): Boolean =
        !arrayItemRepo.isDataClassDisabled(getItem(position)!!.javaClass.name)
}
