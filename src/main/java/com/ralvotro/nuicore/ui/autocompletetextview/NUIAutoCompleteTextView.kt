package com.ralvotro.nuicore.ui.autocompletetextview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Filter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.ralvotro.nuicore.ui.arrayadapter.NUIArrayItemRepository
import com.ralvotro.nuicore.ui.arrayadapter.NUIUniversalArrayAdapter

class NUIAutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attrs) {

    /**
     * Each call replaces the adapter and the item-selected and item-click listeners; callback receives the item at
     * the selected position in the adapter's data.
     */
    fun setAutoCompleteData(
        data: List<Any>,
        arrayItemRepo: NUIArrayItemRepository,
        callback: (selectedData: Any, position: Int) -> Unit = { _, _ -> },
        getCustomFilter: (NUIUniversalArrayAdapter) -> Filter? = { null }
    ) {
        val adapter = object : NUIUniversalArrayAdapter(context, arrayItemRepo, data) {
            var customFilter: Filter? = null

            // Uses the cached filter first, then the caller's filter, then the default one.
            override fun getFilter(): Filter {
                if (customFilter != null) {
                    return customFilter!!
                }
                // A null result is not cached, so getCustomFilter runs again on each call until it
                // returns a filter.
                val filter = getCustomFilter(this)
                customFilter = filter
                if (filter != null) {
                    return filter
                }
                return super.getFilter()
            }
        }
        setAdapter(adapter)
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                callback(adapter.data[position], position)
            }

            // Clearing the selection does not call callback.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // A click position counts in the filtered list the dropdown shows.
        onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            callback(adapter.getItem(position)!!, position)
        }
    }
}
