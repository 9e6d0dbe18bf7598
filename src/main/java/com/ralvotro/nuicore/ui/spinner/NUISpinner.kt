/*
 * A spinner that builds its own adapter from a list of items and an item repository, reports each
 * selection through a callback, and selects items by comparing the unique ids the repository
 * computes for each item's class. setData must run before the select methods. Until then,
 * spinnerAdapter and arrayItemRepo are null, so both selectData overloads fall back to position 0
 * and selectMatchingData does nothing. With reselect listening on, both setSelection overrides
 * call the listener again when the position does not change.
 */
package com.ralvotro.nuicore.ui.spinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Filter
import androidx.appcompat.widget.AppCompatSpinner
import com.ralvotro.nuicore.ui.arrayadapter.NUIArrayItemRepository
import com.ralvotro.nuicore.ui.arrayadapter.NUIUniversalArrayAdapter
import com.ralvotro.nuicore.util.NUIStringUtil
import com.ralvotro.nuicore.util.log

class NUISpinner: AppCompatSpinner {

    /**
     * When true, setting the already selected position calls the selection listener again; false
     * by default.
     */
    private var listenToReselect: Boolean = false
    var arrayItemRepo: NUIArrayItemRepository? = null
    var spinnerAdapter: NUIUniversalArrayAdapter? = null
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Each call replaces the adapter and the listener. A given filter overrides the adapter's own
     * getFilter, and the default callback ignores selections.
     */
    fun setData(data: List<Any>, arrayItemRepo: NUIArrayItemRepository, callback: (data: Any, position: Int) -> Unit = { _, _ -> }, filter: Filter? = null){
        this.arrayItemRepo = arrayItemRepo
        spinnerAdapter = object : NUIUniversalArrayAdapter(context, arrayItemRepo, data){
            override fun getFilter(): Filter {
                return filter ?: super.getFilter()
            }
        }
        adapter = spinnerAdapter
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Reads the item from the adapter's data list at the selected position; a null
                // item throws at the !! below.
                val data = spinnerAdapter!!.data[position]
                callback(data!!, position)
            }
        }
    }

    fun setListenToReselect(listen: Boolean){
        listenToReselect = listen
    }

    override fun setSelection(position: Int, animate: Boolean) {
        // Captured before super changes the selection, so the comparison sees the old position.
        val sameSelected = position == selectedItemPosition
        super.setSelection(position, animate)
        // Relies on an onItemSelectedListener being set, as setData does.
        if (sameSelected && listenToReselect){
            // Spinner does not support reselecting an item
                // Selection is the same. Just force listener
            onItemSelectedListener!!.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    override fun setSelection(position: Int) {
        val sameSelected = position == selectedItemPosition
        super.setSelection(position)
        if (sameSelected && listenToReselect) {
            // Spinner does not support reselecting an item
            // Selection is the same. Just force listener
            onItemSelectedListener!!.onItemSelected(this, selectedView, position, selectedItemId)
        }
    }

    /**
     * Computes the id of data through the repository entry for its runtime class name, then
     * selects the first adapter item whose id matches; with no match, position 0. Null data, or a
     * call before setData, selects 0 instead, and any exception from that call is printed, not
     * thrown.
     */
    fun selectData(data: Any?){
        var pos = 0
        if (data != null && spinnerAdapter != null && arrayItemRepo != null) {
            val dataClassInUse = "${data::class.java.name}"
            val itemUniqueId = arrayItemRepo!!.getArrayItemFromDataClass(dataClassInUse).getUniqueId(data)
            val adapter = spinnerAdapter!!
            for (counter in 0 until adapter.data.size){
                val mData = adapter.getItem(counter)
                val mDataClassInUse = "${mData::class.java.name}"
                val mItemUniqueId = arrayItemRepo!!.getArrayItemFromDataClass(mDataClassInUse).getUniqueId(mData)
                if (NUIStringUtil.match(itemUniqueId, mItemUniqueId)){
                    pos = counter
                    break
                }
            }
            setSelection(pos)
            return
        }
        try {
            log(this, "Setting selection to position 0")
            setSelection(0)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Same search as the overload above, but compares the given id directly; a null or empty id
     * selects position 0.
     */
    fun selectData(uniqueId: String?) {
        var pos = 0
        if (!uniqueId.isNullOrEmpty() && spinnerAdapter != null && arrayItemRepo != null) {
            val adapter = spinnerAdapter!!
            for (counter in 0 until adapter.data.size){
                val mData = adapter.getItem(counter)
                val mDataClassInUse = "${mData::class.java.name}"
                val mItemUniqueId = arrayItemRepo!!.getArrayItemFromDataClass(mDataClassInUse).getUniqueId(mData)
                if (NUIStringUtil.match(uniqueId, mItemUniqueId)){
                    pos = counter
                    break
                }
            }
            setSelection(pos)
            return
        }
        try {
            log(this, "Setting selection to position 0")
            setSelection(0)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * Selects the first item whose id contains every keyword, for example an id holding both "a"
     * and "b" for keywords "a" and "b". With no match it selects 0; with no keywords, or before
     * setData, the selection is left unchanged.
     */
    fun selectMatchingData(vararg keyword: String){
        var pos = 0
        if (keyword.isNotEmpty() && spinnerAdapter != null && arrayItemRepo != null) {
            val adapter = spinnerAdapter!!
            for (counter in 0 until adapter.data.size){
                val mData = adapter.getItem(counter)
                val mDataClassInUse = "${mData::class.java.name}"
                val mItemUniqueId = arrayItemRepo!!.getArrayItemFromDataClass(mDataClassInUse).getUniqueId(mData)
                var allIsInside = true
                for (word in keyword){
                    // Once allIsInside is false, the && skips the remaining contains calls.
                    allIsInside = allIsInside && NUIStringUtil.contains(mItemUniqueId, word)
                }
                if (allIsInside){
                    pos = counter
                    break
                }
            }
            setSelection(pos)
        }
    }

    /**
     * Null before setData, since spinnerAdapter is unset.
     */
    fun getCurrentSelectedItem(): Any?{
        return spinnerAdapter?.getItem(selectedItemPosition)
    }
}
