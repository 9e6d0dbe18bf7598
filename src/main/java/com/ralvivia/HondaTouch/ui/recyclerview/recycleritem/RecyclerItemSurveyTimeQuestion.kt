/*
 * A list item that shows one single-choice survey question about purchase time, in one of three
 * states: an expanded card with five radio buttons, a collapsed card with no answer, or a
 * collapsed card showing the chosen answer. Which state shows, and which button is checked, comes
 * from the shared SurveyInterestTimeQuestion_3 object (isOpen and selectedTime), not from the
 * bound data. The first bind of a holder builds the collapsed views and the radio buttons once;
 * every bind then sets visibility and re-attaches click handlers. User actions go to
 * adapter.onItemClickListener tagged "normal", "edit" or "long".
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.cardview.widget.CardView

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SurveyInterestTimeQuestion
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

class RecyclerItemSurveyTimeQuestion :
    NUIRecyclerItem(SurveyInterestTimeQuestion::class.java.name, R.layout.listitem_radio_question) {

    /**
     * Inflates the item layout and applies the recycler layout params before wrapping it, so every
     * holder starts with the same sizing.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(
                inflateView(parent, parent.context).also { setRecyclerLayoutParams(it) }
        )
    }

    /**
     * Returns an id only when the data itself is a String; for SurveyInterestTimeQuestion data the
     * safe cast gives null.
     */
    override fun getUniqueId(data: Any): String? {
        return data as? String
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        init {
            skeletalView = view.findViewById(R.id.survey_interest_radio_question_skeleton)
        }

        val radioQuestionExpandedContainer: CardView = view.findViewById(R.id.expanded_radio_question_container)
        val radioQuestionSelectionContainer: RadioGroup = view.findViewById(R.id.survey_radio_question_selection_container)
        val radioQuestionContainer: LinearLayout = view.findViewById(R.id.survey_radio_question_container)

        /**
         * Inflated with attachToRoot false, so this view stays out of the container until the
         * first bind adds it; whether it is a child yet tells bindValue if the holder has been
         * built.
         */
        val radioQuestionCollapsedContainerEmpty: View =
                LayoutInflater.from(view.context).inflate(
                        R.layout.listitem_survey_interest_collapsed_question_empty,
                        radioQuestionContainer,
                        false
                )

        val radioQuestionCollapsedContainerFilled: View =
                LayoutInflater.from(view.context).inflate(
                        R.layout.listitem_survey_interest_collapsed_question_filled,
                        radioQuestionContainer,
                        false
                )

        val expandedRadioTitle: AppTextView = view.findViewById(R.id.expanded_radio_question_title)
        val radioQuestionEmptyCollapsedTitle: AppTextView = radioQuestionCollapsedContainerEmpty.findViewById(R.id.collapsed_empty_question_title_text)
        val radioQuestionFilledCollapsedTitle: AppTextView = radioQuestionCollapsedContainerFilled.findViewById(R.id.collapsed_filled_question_title)
        val radioQuestionFilledCollapsedAnswer: AppTextView = radioQuestionCollapsedContainerFilled.findViewById(R.id.collapsed_filled_question_answer)

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            // indexOfChild gives -1 for a view that is not a child, so both being -1 means this
            // holder has never been bound.
            val emptySurveyViewIndex = radioQuestionContainer.indexOfChild(radioQuestionCollapsedContainerEmpty)
            val filledSurveyViewIndex = radioQuestionContainer.indexOfChild(radioQuestionCollapsedContainerFilled)

            // The collapsed views and radio buttons are built only on the first bind
            if (emptySurveyViewIndex == -1 && filledSurveyViewIndex == -1) {
                radioQuestionContainer.addView(radioQuestionCollapsedContainerEmpty)
                radioQuestionContainer.addView(radioQuestionCollapsedContainerFilled)
                // The cast is unchecked and throws ClassCastException if the item is given any
                // other data type.
                val question = data as SurveyInterestTimeQuestion

                radioQuestionEmptyCollapsedTitle.text = question.purchaseDateText
                radioQuestionFilledCollapsedTitle.text = question.purchaseDateText
                expandedRadioTitle.text = question.purchaseDateText

                // The list order fixes each button's id: selection1 gets 0 through selection5
                // getting 4.
                val radioSelections = arrayListOf(
                        question.purchaseDateSelection1,
                        question.purchaseDateSelection2,
                        question.purchaseDateSelection3,
                        question.purchaseDateSelection4,
                        question.purchaseDateSelection5
                )

                for (item in radioSelections) {
                    val radioSelection: RadioButton = LayoutInflater.from(view.context).inflate(
                            R.layout.listitem_survey_interest_radio_question_selection,
                            radioQuestionSelectionContainer,
                            false
                    ).findViewById(R.id.survey_interest_radio_button)

                    // indexOf returns the first equal entry, so two selections with the same text
                    // would get the same id.
                    radioSelection.id = radioSelections.indexOf(item)
                    // Restores an earlier answer by checking the button whose text matches the
                    // stored selectedTime.
                    if (item == SurveyInterestTimeQuestion.SurveyInterestTimeQuestion_3.selectedTime){
                        radioSelection.isChecked = true
                    }
                    radioSelection.text = item

                    radioQuestionSelectionContainer.addView(radioSelection)
                }

                // Set after the buttons are added, so the check restored above does not call this
                // listener. It keeps the data and position from the first bind, even if the holder
                // is later rebound at another position.
                radioQuestionSelectionContainer.setOnCheckedChangeListener { radioGroup, checkedId ->
                    val radioSelected: RadioButton = radioGroup.findViewById(checkedId)
                    // Stores the chosen button's text on the shared object, so the filled
                    // collapsed card can show it on the next bind, and then reports "edit".
                    SurveyInterestTimeQuestion.SurveyInterestTimeQuestion_3.selectedTime = radioSelected.text.toString()
                    adapter.onItemClickListener(data, position, "edit")
                }
            }


            // The three branches cover every bind: open shows the expanded card, closed with no
            // answer shows the empty card, and closed with an answer shows the filled card.
            if (SurveyInterestTimeQuestion.SurveyInterestTimeQuestion_3.isOpen) {
                val animation = AnimationUtils.loadAnimation(
                        view.context,
                        R.anim.non_honda_user_survey_animation
                )

                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        // Reports "long" only after the expand animation has finished, not when it
                        // starts.
                        adapter.onItemClickListener(data, position, "long")
                    }

                    override fun onAnimationStart(animation: Animation?) {}
                })

                radioQuestionCollapsedContainerEmpty.visibility = View.GONE
                radioQuestionCollapsedContainerFilled.visibility = View.GONE

                radioQuestionExpandedContainer.visibility = View.VISIBLE
                radioQuestionExpandedContainer.startAnimation(animation)
            } else if (SurveyInterestTimeQuestion.SurveyInterestTimeQuestion_3.selectedTime.isNullOrEmpty()) {
                radioQuestionCollapsedContainerEmpty.visibility = View.VISIBLE
                radioQuestionCollapsedContainerFilled.visibility = View.GONE
                radioQuestionExpandedContainer.visibility = View.GONE
            } else {
                // The filled card's answer text is refreshed on every bind, unlike the titles,
                // which are set only once.
                radioQuestionFilledCollapsedAnswer.text = SurveyInterestTimeQuestion.SurveyInterestTimeQuestion_3.selectedTime
                radioQuestionCollapsedContainerEmpty.visibility = View.GONE
                radioQuestionCollapsedContainerFilled.visibility = View.VISIBLE
                radioQuestionExpandedContainer.visibility = View.GONE
            }

            // These handlers are replaced on every bind, so each one reports the current data and
            // position with the "normal" tag.
            radioQuestionCollapsedContainerEmpty.setOnClickListener {
                adapter.onItemClickListener(data, position,"normal")
            }

            radioQuestionExpandedContainer.setOnClickListener {
                adapter.onItemClickListener(data, position,"normal")
            }

            radioQuestionCollapsedContainerFilled.setOnClickListener {
                adapter.onItemClickListener(data, position,"normal")
            }
        }
    }
}
