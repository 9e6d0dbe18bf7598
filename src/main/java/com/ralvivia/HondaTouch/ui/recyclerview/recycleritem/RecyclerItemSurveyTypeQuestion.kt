/*
 * Binds one survey question row whose answer is picked from the radio choices in
 * item.questionList, shown either as an expanded card of radio buttons or as a collapsed summary
 * in an empty or a filled form. The first bind of a holder adds both collapsed views to the
 * container, sets the titles, builds the radio buttons and attaches the checked-change listener;
 * later binds skip that setup because the views are already children. The chosen answer is kept in
 * SurveyTypeQuestion.selectedType, accessed through the class, so it survives rebinding. Each bind
 * then picks which view is visible from item.isOpen and that stored answer, and sends "edit",
 * "long" or "normal" to the adapter's onItemClickListener.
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
import com.ralvivia.HondaTouch.data.SurveyTypeQuestion
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

class RecyclerItemSurveyTypeQuestion :
    NUIRecyclerItem(SurveyTypeQuestion::class.java.name, R.layout.listitem_radio_question) {

    inner class ViewHolder(val view: View) :
        NUIRecyclerViewHolder(view) {

        /**
         * The init block runs before the property initializers below it and gives the base holder
         * its skeleton placeholder view.
         */
        init {
            skeletalView = view.findViewById(R.id.survey_interest_radio_question_skeleton)
        }

        val typeQuestionExpandedContainer =
            view.findViewById<CardView>(R.id.expanded_radio_question_container)
        val typeQuestionSelectionContainer =
            view.findViewById<RadioGroup>(R.id.survey_radio_question_selection_container)
        val typeQuestionContainer =
            view.findViewById<LinearLayout>(R.id.survey_radio_question_container)
        /**
         * Both collapsed views are inflated with attachToRoot false, so they are not in
         * typeQuestionContainer until bindValue adds them.
         */
        val typeQuestionCollapsedContainerEmpty = LayoutInflater.from(view.context).inflate(
            R.layout.listitem_survey_interest_collapsed_question_empty,
            typeQuestionContainer,
            false
        )
        val typeQuestionCollapsedContainerFilled = LayoutInflater.from(view.context).inflate(
            R.layout.listitem_survey_interest_collapsed_question_filled,
            typeQuestionContainer,
            false
        )
        val expandedImageQuestionTitle =
            view.findViewById<AppTextView>(R.id.expanded_radio_question_title)
        val typeQuestionEmptyCollapsedTitle =
            typeQuestionCollapsedContainerEmpty.findViewById<AppTextView>(R.id.collapsed_empty_question_title_text)
        val typeQuestionFilledCollapsedTitle =
            typeQuestionCollapsedContainerFilled.findViewById<AppTextView>(R.id.collapsed_filled_question_title)
        val typeQuestionFilledCollapsedAnswer =
            typeQuestionCollapsedContainerFilled.findViewById<AppTextView>(R.id.collapsed_filled_question_answer)

        override fun bindValue(
            data: Any,
            position: Int,
            adapter: NUIUniversalRecyclerViewAdapter<*>
        ) {
            val item = data as SurveyTypeQuestion

            // This is true only when neither collapsed view is a child yet, which happens on the
            // first bind of this holder. A recycled holder keeps its radio buttons and listener
            // from that first bind.
            if (
                typeQuestionContainer.indexOfChild(typeQuestionCollapsedContainerEmpty) == -1
                && typeQuestionContainer.indexOfChild(typeQuestionCollapsedContainerFilled) == -1
            ) {
                typeQuestionContainer.addView(typeQuestionCollapsedContainerEmpty)
                typeQuestionContainer.addView(typeQuestionCollapsedContainerFilled)
                typeQuestionFilledCollapsedTitle.text = "What is your future type of purchase?"
                typeQuestionEmptyCollapsedTitle.text = "What is your future type of purchase?"
                expandedImageQuestionTitle.text = "What is your future type of purchase?"

                item.questionList.forEach {
                    var radioButton = LayoutInflater.from(view.context)
                        .inflate(
                            R.layout.listitem_survey_interest_radio_question_selection,
                            typeQuestionSelectionContainer,
                            false
                        ).findViewById<RadioButton>(R.id.survey_interest_radio_button)
                    // The id is the first index of the text in the list, so ["A","B"] gives ids 0
                    // and 1. Two equal strings would get the same id.
                    radioButton.id = item.questionList.indexOf(it)
                    // Pre-checks the entry equal to the stored answer, so a reopened card shows
                    // the earlier choice. This runs before the listener is attached, so it does
                    // not send "edit".
                    if (it == SurveyTypeQuestion.selectedType)
                        radioButton.isChecked = true
                    radioButton.text = it
                    typeQuestionSelectionContainer.addView(radioButton)
                }

                // Looks up the checked button by the index id set above, stores its text as the
                // shared answer, then tells the adapter with "edit".
                typeQuestionSelectionContainer.setOnCheckedChangeListener { group, checkedId ->
                    var selRadioButton =
                        typeQuestionSelectionContainer.findViewById<RadioButton>(checkedId)
                    SurveyTypeQuestion.selectedType = selRadioButton.text.toString()
                    adapter.onItemClickListener(data, position, "edit")

                }
            }
            // When open, both collapsed views are hidden and the card is shown and animated. The
            // adapter gets "long" only once the animation ends.
            if (item.isOpen) {
                val animation: Animation = AnimationUtils.loadAnimation(
                    view.context,
                    R.anim.non_honda_user_survey_animation
                )
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        adapter.onItemClickListener(data, position, "long")
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }

                })
                typeQuestionCollapsedContainerEmpty.visibility = View.GONE
                typeQuestionCollapsedContainerFilled.visibility = View.GONE
                typeQuestionExpandedContainer.visibility = View.VISIBLE
                typeQuestionExpandedContainer.startAnimation(animation)

            } else {
                // When collapsed, a null or empty stored answer shows the empty summary. Any other
                // answer shows the filled summary, with that answer as its text.
                if (SurveyTypeQuestion.selectedType.isNullOrEmpty()) {
                    typeQuestionCollapsedContainerEmpty.visibility = View.VISIBLE
                    typeQuestionCollapsedContainerFilled.visibility = View.GONE
                    typeQuestionExpandedContainer.visibility = View.GONE
                } else {
                    typeQuestionFilledCollapsedAnswer.text = SurveyTypeQuestion.selectedType
                    typeQuestionCollapsedContainerEmpty.visibility = View.GONE
                    typeQuestionCollapsedContainerFilled.visibility = View.VISIBLE
                    typeQuestionExpandedContainer.visibility = View.GONE
                }

            }
            // The click listeners are reset on every bind so they carry the current data and
            // position. All three views send "normal".
            typeQuestionCollapsedContainerEmpty.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }
            typeQuestionExpandedContainer.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }
            typeQuestionCollapsedContainerFilled.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }


        }
    }

    /**
     * Inflates the item layout through the base helper, applies the recycler layout params, and
     * wraps the view in this class's ViewHolder.
     */
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        val context = parent.context
        val v = inflateView(parent, context)
        setRecyclerLayoutParams(v)
        return ViewHolder(v)
    }

    /**
     * Returns the data itself only when it is a String. A SurveyTypeQuestion therefore yields
     * null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else {
            null
        }
    }


}
