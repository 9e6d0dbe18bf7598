/*
 * Shows a DealershipDisabledTitle in the closed spinner using spinner_state_base. Its dropdown
 * row, inflated from spinner_listitem_regular, has both text and border hidden, so the entry shows
 * no content in the list.
 */
package com.ralvivia.HondaTouch.ui.spinner.arrayitem

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.ui.arrayadapter.NUIArrayItem

/** This is used from [com.ralvivia.HondaTouch.ui.spinner.AppSpinnerItemRepo.initializeAllArrayItems]; */
class ArrayItemStringDealershipDisabled : NUIArrayItem(
    DealershipDisabledTitle::class.java.name,
    R.layout.spinner_state_base, R.layout.spinner_listitem_regular
) {
    class DealershipDisabledTitle(val title: String)

    override fun bindSpinnerView(data: Any, position: Int, view: View, totalCount: Int) {
        val tvSpinner = view.findViewById<TextView>(com.ralvivia.HondaTouch.prod.R.id.tvSpinner)
        val imgDown = view.findViewById<ImageView>(R.id.imgSpnStateDown)
        val imgUp = view.findViewById<ImageView>(R.id.imgSpnStateUp)

        if (data is DealershipDisabledTitle) {
            tvSpinner.text = data.title
        }
    }

    override fun bindDropdownView(data: Any, position: Int, view: View, totalCount: Int) {
        // Gone
        val tvSpinner = view.findViewById<TextView>(com.ralvivia.HondaTouch.prod.R.id.tvSpinner)
        val viewBorder = view.findViewById<View>(com.ralvivia.HondaTouch.prod.R.id.viewStateBorder)
        // Nothing is written to tvSpinner here; the row's text and divider are set to GONE
        // regardless of data or position.
        tvSpinner.visibility = View.GONE
        viewBorder.visibility = View.GONE
    }

    override fun getUniqueId(data: Any): String? {
        // Null for every input, unlike ArrayItemStringDealership, which keys on the title.
        return null
    }
}
