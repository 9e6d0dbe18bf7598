/*
 * Recycler item for a free-text row. bindValue fills the label and hint and restores any earlier
 * text. A tap on the frame, once the box holds non-blank text, writes the trimmed text into the
 * data object and reports the row through the adapter's click listener. Because the data object
 * itself is changed, whoever receives the click reads the typed value from it.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

/**
 * The last row of a dropdown list ("Others"): the user types the value that the row hands back.
 */
class RecyclerItemDropdownSelectOther : NUIRecyclerItem(DropdownSelectOther::class.java.name, R.layout.listitem_dropdown_select_other) {
    /**
     * id is the row's unique id, title the shown label, value the typed text and hint the text
     * shown while nothing is typed.
     */
    class DropdownSelectOther(val id: String, val title: String, var value: String?, val hint: String)

    /**
     * Looks up the three views once per holder so that binding does not search the layout again.
     */
    inner class ViewHolder(view: View) : NUIRecyclerViewHolder(view) {
        val lytFrame = view.findViewById<FrameLayout>(R.id.lytFrame)
        val tvSpinner = view.findViewById<AppTextView>(R.id.tvSpinner)
        val edtOther = view.findViewById<EditText>(R.id.edtOther)

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is DropdownSelectOther) {
                tvSpinner.text = data.title
                edtOther.hint = data.hint
                // A null value shows an empty box, so a reused holder does not keep text from an
                // earlier bind.
                edtOther.setText(data.value ?: "")
                lytFrame.background = ViewUtil.getTransparentButtonBackground(itemView.context)

                // The row is picked only once something is typed, and the typed text is its value.
                lytFrame.setOnClickListener {
                    // Trimming means a box of only spaces counts as empty, and " Teacher " is
                    // stored as "Teacher".
                    val typed = edtOther.text.toString().trim()
                    if (typed.isNotEmpty()) {
                        data.value = typed
                        adapter.onItemClickListener(data, position, "normal")
                    }
                }
            }
        }
    }

    /**
     * Inflates the item's layout and applies the recycler layout params before wrapping it in a
     * ViewHolder.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Rows are told apart by their id; data of any other type has no id.
     */
    override fun getUniqueId(data: Any): String? {
        if (data is DropdownSelectOther) return data.id
        return null
    }
}
