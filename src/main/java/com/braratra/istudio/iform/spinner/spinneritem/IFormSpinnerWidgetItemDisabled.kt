/*
 * Binds IFormSpinnerItemDisabled entries so that they show no content of their own. In the
 * collapsed spinner view, the text is made INVISIBLE. In the dropdown, both the text and the
 * bottom divider are set to GONE. Both views are inflated from the same layouts that
 * IFormSpinnerWidgetItem uses.
 */
package com.braratra.istudio.iform.spinner.spinneritem

import android.view.View
import android.widget.TextView
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.spinner.model.IFormSpinnerItemDisabled
import com.ralvotro.nuicore.ui.arrayadapter.NUIArrayItem

class IFormSpinnerWidgetItemDisabled: NUIArrayItem(
    IFormSpinnerItemDisabled::class.java.name,
    R.layout.iform_spinner_init,
    R.layout.iform_spinner_list_item
) {
    /**
     * The entry's title serves as its unique id; any other data type yields null.
     */
    override fun getUniqueId(data: Any): String? {
        return when (data) {
            is IFormSpinnerItemDisabled -> data.title
            else -> null
        }
    }

    override fun bindSpinnerView(data: Any, position: Int, view: View, totalCount: Int) {
        val tvSpinner = view.findViewById<TextView>(R.id.tvSpinner)

        when (data) {
            is IFormSpinnerItemDisabled -> {
                // INVISIBLE hides the text but keeps the space it takes up in the collapsed view.
                tvSpinner.visibility = View.INVISIBLE
            }
        }
    }

    override fun bindDropdownView(data: Any, position: Int, view: View, totalCount: Int) {

        val tvSpinner = view.findViewById<TextView>(R.id.tvSpinner)
        val bottomDivider = view.findViewById<View>(R.id.lytBottomDivider)

        when (data) {
            is IFormSpinnerItemDisabled -> {
                // GONE removes the text and the divider from the row's layout.
                tvSpinner.visibility = View.GONE
                bottomDivider.visibility = View.GONE
            }
        }

    }

}
