/*
 * Binds DealershipTitle values to spinner rows. Both the closed spinner and its dropdown use
 * spinner_listitem_regular and write the title into tvSpinner. The closed view always hides the
 * state border. Dropdown rows keep it except on the last row and get a white-to-gray ripple
 * background. Data of any other type leaves the text as the layout set it.
 */
package com.ralvivia.HondaTouch.ui.spinner.arrayitem

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.arrayadapter.NUIArrayItem
import com.ralvotro.nuicore.util.NUIRippleUtil

/** This is used from [com.ralvivia.HondaTouch.ui.spinner.AppSpinnerItemRepo.initializeAllArrayItems]; */
class ArrayItemStringDealership : NUIArrayItem(
    DealershipTitle::class.java.name,
    R.layout.spinner_listitem_regular, R.layout.spinner_listitem_regular
) {
    class DealershipTitle(val title: String, val stateCode: String)

    override fun bindSpinnerView(data: Any, position: Int, view: View, totalCount: Int) {
        val tvSpinner = view.findViewById<AppTextView>(com.ralvivia.HondaTouch.prod.R.id.tvSpinner)
        val viewBorder = view.findViewById<View>(com.ralvivia.HondaTouch.prod.R.id.viewStateBorder)
        viewBorder.visibility = View.GONE

        if (data is DealershipTitle) {
            tvSpinner.text = data.title
        }
    }

    override fun bindDropdownView(data: Any, position: Int, view: View, totalCount: Int) {
        val tvSpinner = view.findViewById<TextView>(com.ralvivia.HondaTouch.prod.R.id.tvSpinner)
        val viewBorder = view.findViewById<View>(com.ralvivia.HondaTouch.prod.R.id.viewStateBorder)

        if (data is DealershipTitle) {
            tvSpinner.text = data.title
        }

        // Hides the divider under the final row only: with totalCount 3, position 2 is the one
        // that loses it.
        if (position == totalCount - 1) {
            // Last item
            viewBorder.visibility = View.GONE
        }

        // Selector
        view.background = NUIRippleUtil.getRippleButtonDrawable(
            view.context,
            ContextCompat.getColor(tvSpinner.context, R.color.nui_white),
            ContextCompat.getColor(tvSpinner.context, R.color.nui_gray)
        )
    }

    override fun getUniqueId(data: Any): String? {
        // The title is the identifier, so two dealerships with the same title share one id; other
        // data types get null.
        if (data is DealershipTitle) {
            return data.title
        }
        return null
    }
}
