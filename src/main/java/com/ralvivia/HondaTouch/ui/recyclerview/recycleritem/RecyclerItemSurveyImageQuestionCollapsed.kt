/*
 * Shows a SurveyInterestImageQuestionCollapsed as a compact chip with a car model name and a
 * delete button, sized for a staggered grid. The holder points its skeleton at the chip's skeleton
 * view. Binding fills the name and wires the delete button to report the data to the adapter, but
 * only when the data is not in single-selection mode.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestionCollapsed
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemSurveyImageQuestionCollapsed :
    NUIRecyclerItem(SurveyInterestImageQuestionCollapsed::class.java.name, R.layout.listitem_survey_interest_collapsed_image_question_selection) {

    override fun getUniqueId(data: Any): String? {
        if (data is String) {
            return data
        }
        return null
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val view = inflateView(parent, parent.context)
        // Wrap content in both directions, so each chip takes the width of its model name instead
        // of the shared recycler layout params.
        view.layoutParams = StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        init {
            skeletalView = view.findViewById(R.id.collapsed_image_button_selection_skeleton)
        }

        var carModel = view.findViewById<AppTextView>(R.id.collapsed_image_question_car_model)
        var closeButton = view.findViewById<NUIRippleImageButton>(R.id.delete_image_answer_button)

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // In single-selection mode nothing is set, so a recycled chip keeps its previous name
            // and delete listener.
            if (data is SurveyInterestImageQuestionCollapsed && !data.isSingleSelectionMode) {
                carModel.text = data.modelName
                // The listener captures this bind's position, so the adapter receives the position
                // the chip had at its last bind.
                closeButton.setOnClickListener {
                    adapter.onItemClickListener(data, position, "normal")
                }
            }

            // This runs for every bind, whatever the data. Setting the layout params again makes
            // the view request a new layout.
            val lp = itemView.layoutParams
            itemView.layoutParams = lp
        }
    }
}
