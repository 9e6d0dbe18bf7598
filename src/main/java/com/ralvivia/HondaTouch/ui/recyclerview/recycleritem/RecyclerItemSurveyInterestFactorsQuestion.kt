/*
 * Shows one purchase-factor survey question as a recycler row that switches between an expanded
 * card of checkboxes and one of two collapsed summary rows. On its first bind, the holder adds the
 * collapsed rows and builds one checkbox per selection. On every bind, it reads isOpen and
 * checkedAnswers from SurveyInterestFactorQuestion to choose which view is visible. Checkbox
 * clicks add or remove the selection text in checkedAnswers and report "edit" to the adapter; taps
 * on the card or a collapsed row report "normal", and the end of the expand animation reports
 * "long". Answers are stored and matched by their text, and the state is read through the class
 * rather than per item.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SurveyInterestFactorQuestion
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

/**
 * Passes the data class name and the row layout to NUIRecyclerItem.
 */
class RecyclerItemSurveyInterestFactorsQuestion : NUIRecyclerItem(
    SurveyInterestFactorQuestion::class.java.name,
    R.layout.listitem_survey_interest_checkbox_question
) {
    inner class ViewHolder(val view: View) :
        NUIRecyclerViewHolder(view) {

        val factorQuestionSelectionContainer: LinearLayout =
            view.findViewById(R.id.survey_interest_checkbox_question_container)

        /**
         * This is the same view that init assigns to skeletalView, and it is the parent that
         * receives both collapsed rows.
         */
        val factorQuestionContainer: LinearLayout =
            view.findViewById(R.id.survey_interest_checkbox_question_skeleton)
        /**
         * Both collapsed rows are inflated with the container as parent but not attached, so they
         * get its layout params while bindValue decides when to add them.
         */
        val factorQuestionCollapsedContainerEmpty: View = LayoutInflater.from(view.context)
            .inflate(
                R.layout.listitem_survey_interest_collapsed_question_empty,
                factorQuestionContainer,
                false
            )
        val factorQuestionCollapsedContainerFilled: View = LayoutInflater.from(view.context)
            .inflate(
                R.layout.listitem_survey_interest_collapsed_question_filled,
                factorQuestionContainer,
                false
            )

        val factorQuestionExpandedContainer: CardView =
            view.findViewById(R.id.expanded_checkbox_question_container)

        val expandedFactorQuestionTitle: AppTextView =
            view.findViewById(R.id.expanded_checkbox_question_title)
        /**
         * These titles are looked up in the detached inflated rows, not in view, because those
         * rows are not in the item's hierarchy when the holder is built.
         */
        val factorQuestionEmptyCollapsedTitle: AppTextView =
            factorQuestionCollapsedContainerEmpty.findViewById<AppTextView>(R.id.collapsed_empty_question_title_text)
        val factorQuestionFilledCollapsedTitle: AppTextView =
            factorQuestionCollapsedContainerFilled.findViewById<AppTextView>(R.id.collapsed_filled_question_title)
        val factorQuestionFilledCollapsedAnswer: AppTextView =
            factorQuestionCollapsedContainerFilled.findViewById<AppTextView>(R.id.collapsed_filled_question_answer)

        init {
            skeletalView = view.findViewById(R.id.survey_interest_checkbox_question_skeleton)
        }

        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {

            // The collapsed rows and the checkboxes are only built on the first bind
            if (factorQuestionContainer.indexOfChild(factorQuestionCollapsedContainerEmpty) == -1 &&
                factorQuestionContainer.indexOfChild(factorQuestionCollapsedContainerFilled) == -1
            ) {
                // Once both rows are added, the guard is false on every later bind, so titles and
                // checkboxes keep the text of the data from the first bind only.
                factorQuestionContainer.addView(factorQuestionCollapsedContainerEmpty)
                factorQuestionContainer.addView(factorQuestionCollapsedContainerFilled)

                // The cast also smart-casts data for the lines below; data of any other type
                // throws ClassCastException here.
                expandedFactorQuestionTitle.text = (data as SurveyInterestFactorQuestion).purchaseFactorText

                factorQuestionEmptyCollapsedTitle.text = data.purchaseFactorText
                factorQuestionFilledCollapsedTitle.text = data.purchaseFactorText
                // Each of the nine selections becomes one checkbox in this order, including empty
                // or repeated texts.
                val selections = arrayListOf(
                    data.purchaseFactorSelection1,
                    data.purchaseFactorSelection2,
                    data.purchaseFactorSelection3,
                    data.purchaseFactorSelection4,
                    data.purchaseFactorSelection5,
                    data.purchaseFactorSelection6,
                    data.purchaseFactorSelection7,
                    data.purchaseFactorSelection8,
                    data.purchaseFactorSelection9
                )

                selections.forEach { selection ->

                    val selectionContainer =
                        LayoutInflater.from(view.context).inflate(
                            R.layout.listitem_survey_interest_checkbox_question_selection,
                            factorQuestionSelectionContainer,
                            false
                        )

                    val checkbox =
                        selectionContainer.findViewById<CheckBox>(R.id.survey_interest_checkbox)

                    // A box starts checked when its text equals any stored answer, e.g. with
                    // checkedAnswers holding "Price", only the box labelled "Price" is checked;
                    // boxes with the same text share that state.
                    SurveyInterestFactorQuestion.checkedAnswers.forEach { checkedAnswer ->
                        if (selection == checkedAnswer) {
                            checkbox.isChecked = true
                        }
                    }

                    checkbox.text = selection

                    // isChecked already holds the new state when the click listener runs, so a
                    // checked box adds its text and an unchecked one removes it; both report
                    // "edit" with this bind's data and position.
                    checkbox.setOnClickListener {
                        if (checkbox.isChecked) {
                            SurveyInterestFactorQuestion.checkedAnswers.add(
                             selection
                            )
                            adapter.onItemClickListener(data, position, "edit")
                        } else {
                            SurveyInterestFactorQuestion.checkedAnswers.remove(
                               selection
                            )
                            adapter.onItemClickListener(data, position, "edit")
                        }
                    }

                    factorQuestionSelectionContainer.addView(selectionContainer)
                }
            }

            // isOpen is read through the class, not from data, so it applies to every row of this
            // type bound while it is true.
            if (SurveyInterestFactorQuestion.isOpen) {

                val animation: Animation = AnimationUtils.loadAnimation(
                    view.context,
                    R.anim.non_honda_user_survey_animation
                )

                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(p0: Animation?) {

                    }

                    // "long" is reported only after the expand animation finishes, and again on
                    // each bind while isOpen stays true, since every such bind starts a new
                    // animation.
                    override fun onAnimationEnd(p0: Animation?) {
                        adapter.onItemClickListener(data, position, "long")
                    }

                    override fun onAnimationStart(p0: Animation?) {
                    }
                })

                factorQuestionCollapsedContainerEmpty.visibility = View.GONE
                factorQuestionCollapsedContainerFilled.visibility = View.GONE
                factorQuestionExpandedContainer.visibility = View.VISIBLE
                factorQuestionExpandedContainer.startAnimation(animation)
            } else {
                // The filled row shows the answers joined by ", ", e.g. "Price" and "Fuel economy"
                // give "Price, Fuel economy"; with no answers the empty row is shown instead.
                if (SurveyInterestFactorQuestion.checkedAnswers.isNotEmpty()) {

                    val answer =
                        SurveyInterestFactorQuestion.checkedAnswers.joinToString(", ")

                    factorQuestionFilledCollapsedAnswer.text = answer

                    factorQuestionCollapsedContainerEmpty.visibility = View.GONE
                    factorQuestionCollapsedContainerFilled.visibility = View.VISIBLE
                    factorQuestionExpandedContainer.visibility = View.GONE
                } else {
                    factorQuestionCollapsedContainerEmpty.visibility = View.VISIBLE
                    factorQuestionCollapsedContainerFilled.visibility = View.GONE
                    factorQuestionExpandedContainer.visibility = View.GONE
                }
            }

            // Listeners are set again on each bind so they capture the current data and position.
            factorQuestionExpandedContainer.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }

            factorQuestionCollapsedContainerEmpty.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }

            factorQuestionCollapsedContainerFilled.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val inflater = parent.context
        // parent.context is passed to inflateView under the name inflater, and the view gets
        // recycler layout params before being wrapped.
        val view = inflateView(parent, inflater)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Only String data yields an id, the string itself; any other data, including a
     * SurveyInterestFactorQuestion, gives null.
     */
    override fun getUniqueId(data: Any): String? {
        if (data is String) {
            return data
        }
        return null
    }
}
