/*
 * Shows a SurveyInterestDialog as a row that holds the dialog text and its answer. The holder sets
 * its skeleton view and looks up both text views once, when it is created. Binding copies text and
 * answer into them and does nothing for other data.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SurveyInterestDialog
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemSurveyInterestDialog : NUIRecyclerItem(SurveyInterestDialog::class.java.name, R.layout.listitem_survey_interest_dialog) {
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    override fun getUniqueId(data: Any): String? {
        if (data is String) {
            return data
        }
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        /**
         * Declared as a non-null TextView, so if the layout lacks tvYesNo, creating the holder
         * throws instead of failing later in bind.
         */
        private val tvYesNo: TextView = view.findViewById(R.id.tvYesNo)

        init {
            // The skeleton is assigned through the holder's property, which other items do via
            // setSkeletalView.
            skeletalView = view.findViewById(R.id.survey_interest_dialog_skeleton)
        }

        val dialogText = view.findViewById<AppTextView>(R.id.survey_interest_dialog_text)

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (data is SurveyInterestDialog) {
                dialogText.text = data.text
                // Both fields are written on every matching bind, so a recycled row never shows a
                // stale answer for this data type.
                tvYesNo.text = data.answer
            }
        }
    }
}
