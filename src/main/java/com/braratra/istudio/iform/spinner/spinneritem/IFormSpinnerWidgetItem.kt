/*
 * Binds a FormWidget to a spinner's collapsed view and to each dropdown row, both built around a
 * TextView with id tvSpinner. Both paths apply the widget's font size, bold/italic style and
 * caption. The collapsed view takes its text color from the nui_transparent resource. Dropdown
 * rows instead use the widget's hex color and show a bottom divider on every row except the last.
 * Data of any other type leaves the view unchanged.
 */
package com.braratra.istudio.iform.spinner.spinneritem

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.braratra.istudio.iform.R
import com.braratra.istudio.iform.json.FormWidget
import com.braratra.istudio.iform.util.FormTextUtil
import com.ralvotro.nuicore.ui.arrayadapter.NUIArrayItem
import com.ralvotro.nuicore.util.NUIDisplayUtil

class IFormSpinnerWidgetItem: NUIArrayItem(
    FormWidget::class.java.name,
    R.layout.iform_spinner_init,
    R.layout.iform_spinner_list_item
) {
    /**
     * The widget's inpId is its identity; any other data type yields null.
     */
    override fun getUniqueId(data: Any): String? {
        return when (data) {
            is FormWidget -> data.inpId
            else -> null
        }
    }

    override fun bindSpinnerView(data: Any, position: Int, view: View, totalCount: Int) {
        val tvSpinner = view.findViewById<TextView>(R.id.tvSpinner)

        when (data) {
            is FormWidget -> {
                // When the widget gives no size, it defaults to 15 sp.
                val fontSize = data.fontSize ?: 15

                FormTextUtil.setTextSizeSp(tvSpinner, fontSize)

                tvSpinner.setTextColor(ContextCompat.getColor(tvSpinner.context, R.color.nui_transparent))

                FormTextUtil.setTextStyle(tvSpinner, data.fontBoldItalic)

                tvSpinner.text = data.caption
            }
        }
    }

    override fun bindDropdownView(data: Any, position: Int, view: View, totalCount: Int) {

        val tvSpinner = view.findViewById<TextView>(R.id.tvSpinner)
        val bottomDivider = view.findViewById<View>(R.id.lytBottomDivider)

        when (data) {
            is FormWidget -> {
                val fontSize = data.fontSize ?: 15
                // The stored hex has no leading #, so "FF0000" becomes "#FF0000". A missing value
                // falls back to FFFFFF, and Color.parseColor throws IllegalArgumentException on a
                // string it cannot parse.
                val hexColor = data.fontHexColor ?: "FFFFFF"

                FormTextUtil.setTextSizeSp(tvSpinner, fontSize)

                tvSpinner.setTextColor(Color.parseColor("#$hexColor"))

                FormTextUtil.setTextStyle(tvSpinner, data.fontBoldItalic)

                tvSpinner.text = data.caption

                // With totalCount 3, rows 0 and 1 show the divider, and row 2 sets it to GONE.
                bottomDivider.visibility = NUIDisplayUtil.visibility_true_visible_false_gone(
                    position < totalCount - 1
                )
            }
        }

    }

}
