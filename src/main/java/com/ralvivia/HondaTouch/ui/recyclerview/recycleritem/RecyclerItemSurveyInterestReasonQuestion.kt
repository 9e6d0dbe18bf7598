/*
 * Shows a purchase-reason survey question as a recycler row with three states: an expanded card of
 * answer checkboxes, a collapsed "empty" view, or a collapsed "filled" view listing the chosen
 * answers. The outer item class creates the ViewHolder, and the ViewHolder does all the work in
 * its init block and in bindValue. The checked answers and the open flag live on
 * SurveyInterestReasonQuestion itself, not on the holder, so every holder of this item reads and
 * writes the same state. User actions go back to the adapter's onItemClickListener as "edit",
 * "normal" or "long", and the adapter then decides which state to show next.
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
import com.ralvivia.HondaTouch.data.SurveyInterestReasonQuestion
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

/**
 * Registers this item under the class name of SurveyInterestReasonQuestion, which pairs that data
 * type with the checkbox-question layout.
 */
class RecyclerItemSurveyInterestReasonQuestion :
    NUIRecyclerItem(
        SurveyInterestReasonQuestion::class.java.name,
        R.layout.listitem_survey_interest_checkbox_question,
    ) {
    /**
     * Inflates the row through the base class's inflateView, applies the recycler layout params,
     * then wraps the view in the inner ViewHolder.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.getContext()
        val view: View = inflateView(parent, context)
        setRecyclerLayoutParams(view)
        return ViewHolder(view)
    }

    /**
     * Returns the data as its id only when it is a String, so a SurveyInterestReasonQuestion
     * object gets a null id.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) data else null
    }

    /**
     * Declared inner so it belongs to an instance of the item class. All of its child views are
     * looked up once, here, and reused on every bind.
     */
    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {
        val reasonQuestionContainer: LinearLayout
        val reasonQuestionExpandedContainer: CardView
        val reasonQuestionSelectionContainer: LinearLayout
        val reasonQuestionCollapsedContainerEmpty: View
        val reasonQuestionCollapsedContainerFilled: View
        val expandedReasonTitle: AppTextView
        val reasonQuestionEmptyCollapsedTitle: AppTextView
        val reasonQuestionFilledCollapsedTitle: AppTextView
        val reasonQuestionFilledCollapsedAnswer: AppTextView

        init {
            skeletalView = view.findViewById(R.id.survey_interest_checkbox_question_skeleton)
            reasonQuestionExpandedContainer = view.findViewById(R.id.expanded_checkbox_question_container)
            reasonQuestionSelectionContainer = view.findViewById(R.id.survey_interest_checkbox_question_container)
            // Uses the same id as skeletalView, so the two collapsed views are added inside that
            // view.
            reasonQuestionContainer = view.findViewById(R.id.survey_interest_checkbox_question_skeleton)
            // Inflating with the container as parent but attachToRoot false gives the view the
            // container's layout params without attaching it. It is attached on the first bind.
            reasonQuestionCollapsedContainerEmpty = LayoutInflater.from(view.context)
                .inflate(
                    R.layout.listitem_survey_interest_collapsed_question_empty,
                    reasonQuestionContainer,
                    false,
                )
            reasonQuestionCollapsedContainerFilled = LayoutInflater.from(view.context)
                .inflate(
                    R.layout.listitem_survey_interest_collapsed_question_filled,
                    reasonQuestionContainer,
                    false,
                )
            expandedReasonTitle = view.findViewById(R.id.expanded_checkbox_question_title)
            reasonQuestionEmptyCollapsedTitle =
                reasonQuestionCollapsedContainerEmpty.findViewById(R.id.collapsed_empty_question_title_text)
            reasonQuestionFilledCollapsedTitle =
                reasonQuestionCollapsedContainerFilled.findViewById(R.id.collapsed_filled_question_title)
            reasonQuestionFilledCollapsedAnswer =
                reasonQuestionCollapsedContainerFilled.findViewById(R.id.collapsed_filled_question_answer)
        }

        /**
         * The guard below runs the setup only once. After that, each bind just picks which of the
         * three states is visible and resets the click listeners.
         */
        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>,
        ) {
            // The collapsed views and answer checkboxes are built only once per holder
            if (reasonQuestionContainer.indexOfChild(reasonQuestionCollapsedContainerEmpty) == -1 &&
                reasonQuestionContainer.indexOfChild(reasonQuestionCollapsedContainerFilled) == -1
            ) {
                reasonQuestionContainer.addView(reasonQuestionCollapsedContainerEmpty)
                reasonQuestionContainer.addView(reasonQuestionCollapsedContainerFilled)

                // The titles and checkbox labels come from the data given on the first bind of
                // this holder. Later binds keep those texts.
                expandedReasonTitle.text = (data as SurveyInterestReasonQuestion).purchaseReasonText
                reasonQuestionEmptyCollapsedTitle.text = data.purchaseReasonText
                reasonQuestionFilledCollapsedTitle.text = data.purchaseReasonText

                // The six selection fields are added in a fixed order, so the card always shows
                // six checkboxes in that order.
                val answersArray = ArrayList<String>()
                answersArray.add(data.purchaseReasonSelection1)
                answersArray.add(data.purchaseReasonSelection2)
                answersArray.add(data.purchaseReasonSelection3)
                answersArray.add(data.purchaseReasonSelection4)
                answersArray.add(data.purchaseReasonSelection5)
                answersArray.add(data.purchaseReasonSelection6)

                for (answer in answersArray) {
                    val surveyCheckboxAnswer: View =
                        LayoutInflater.from(this.view.context)
                            .inflate(
                                R.layout.listitem_survey_interest_checkbox_question_selection,
                                reasonQuestionSelectionContainer,
                                false,
                            )

                    val checkbox: CheckBox = surveyCheckboxAnswer.findViewById(R.id.survey_interest_checkbox)

                    // Pre-checks a box whenever its label matches an answer saved earlier. For
                    // example, with saved answers ["A", "C"], only the "C" box starts checked.
                    for (checkedAnswer in SurveyInterestReasonQuestion.checkedAnswers) {
                        if (answer == checkedAnswer) {
                            checkbox.isChecked = true
                        }
                    }

                    checkbox.text = answer
                    // By the time this runs, the click has already toggled isChecked, so it holds
                    // the new state. The label is then added to or removed from the shared answer
                    // list, and the adapter is told with "edit".
                    checkbox.setOnClickListener {
                        if (checkbox.isChecked) {
                            SurveyInterestReasonQuestion.checkedAnswers.add(checkbox.text.toString())
                            adapter.onItemClickListener(data, position, "edit")
                        } else {
                            SurveyInterestReasonQuestion.checkedAnswers.remove(checkbox.text.toString())
                            adapter.onItemClickListener(data, position, "edit")
                        }
                    }

                    reasonQuestionSelectionContainer.addView(surveyCheckboxAnswer)
                }
            }

            // When the question is open, both collapsed views are hidden and the card is shown
            // with an animation. When the animation ends, the adapter gets "long".
            if (SurveyInterestReasonQuestion.isOpen) {
                val animation = AnimationUtils.loadAnimation(view.context, R.anim.non_honda_user_survey_animation)
                animation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}

                        override fun onAnimationEnd(animation: Animation?) {
                            adapter.onItemClickListener(data, position, "long")
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    },
                )
                reasonQuestionCollapsedContainerEmpty.visibility = View.GONE
                reasonQuestionCollapsedContainerFilled.visibility = View.GONE
                reasonQuestionExpandedContainer.visibility = View.VISIBLE
                reasonQuestionExpandedContainer.startAnimation(animation)
            } else {
                // When the question is closed, the filled view shows the saved answers joined by
                // ", ", so ["Price", "Design"] becomes "Price, Design". If nothing is saved, the
                // empty view is shown instead.
                if (SurveyInterestReasonQuestion.checkedAnswers.isNotEmpty()) {
                    val answerString = SurveyInterestReasonQuestion.checkedAnswers.joinToString(", ")
                    reasonQuestionFilledCollapsedAnswer.text = answerString
                    reasonQuestionCollapsedContainerEmpty.visibility = View.GONE
                    reasonQuestionCollapsedContainerFilled.visibility = View.VISIBLE
                    reasonQuestionExpandedContainer.visibility = View.GONE
                } else {
                    reasonQuestionCollapsedContainerEmpty.visibility = View.VISIBLE
                    reasonQuestionCollapsedContainerFilled.visibility = View.GONE
                    reasonQuestionExpandedContainer.visibility = View.GONE
                }
            }

            // These listeners are set again on every bind so that they report the current data and
            // position. A tap on any of the three states sends "normal".
            reasonQuestionExpandedContainer.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }
            reasonQuestionCollapsedContainerEmpty.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }
            reasonQuestionCollapsedContainerFilled.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }
        }
    }
}
