/*
 * Renders one pre-booking question as a list row that switches between an expanded card of radio
 * buttons and two collapsed summaries, one for no answer and one showing the chosen answer. The
 * item is registered under the PreBookVariantQuestion class name and the radio-question layout,
 * and getViewHolder inflates that layout and wraps it in the inner ViewHolder. The holder inflates
 * both collapsed views once, attaches them on the first bind, and then rebuilds the radio buttons
 * on every bind. It writes the user's choice straight into the bound PreBookVariantQuestion and
 * reports each action to the adapter's onItemClickListener with a tag of "edit", "long" or
 * "normal".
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
import com.ralvivia.HondaTouch.data.PreBookVariantQuestion
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

class RecyclerItemPreBookVariantQuestion :
    NUIRecyclerItem( PreBookVariantQuestion::class.java.name, R.layout.listitem_radio_question)
{
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder
    {
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)
        val viewHolder = ViewHolder(view)
        return viewHolder
    }

    /**
     * Only a String item yields an id, and that id is the string itself. A PreBookVariantQuestion
     * therefore gets null here.
     */
    override fun getUniqueId(data: Any): String?
    {
        if (data is String)
            return data
        return null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view)
    {
        val typeQuestionExpandedContainer: CardView = view.findViewById(R.id.expanded_radio_question_container)
        val typeQuestionSelectionContainer: RadioGroup = view.findViewById(R.id.survey_radio_question_selection_container)
        val typeQuestionContainer: LinearLayout = view.findViewById(R.id.survey_radio_question_container)
        /**
         * Both collapsed views are inflated with attachToRoot false, so they belong to no parent
         * until the first bindValue adds them to typeQuestionContainer.
         */
        val typeQuestionCollapsedContainerEmpty: View = LayoutInflater.from(view.context).inflate(R.layout.listitem_survey_interest_collapsed_question_empty,
            typeQuestionContainer, false)
        val typeQuestionCollapsedContainerFilled: View = LayoutInflater.from(view.context).inflate(R.layout.listitem_survey_interest_collapsed_question_filled,
            typeQuestionContainer, false)

        val expandedImageQuestionTitle : AppTextView = view.findViewById(R.id.expanded_radio_question_title)
        val typeQuestionEmptyCollapsedTitle : AppTextView = typeQuestionCollapsedContainerEmpty.findViewById(R.id.collapsed_empty_question_title_text)
        val typeQuestionFilledCollapsedTitle : AppTextView = typeQuestionCollapsedContainerFilled.findViewById(R.id.collapsed_filled_question_title)
        val typeQuestionFilledCollapsedAnswer : AppTextView = typeQuestionCollapsedContainerFilled.findViewById(R.id.collapsed_filled_question_answer)

        init
        {
            skeletalView = view.findViewById(R.id.survey_interest_radio_question_skeleton)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>)
        {
            // The cast throws for any other type. It also smart-casts data, which lets the
            // listener below assign data.selectedAnswer.
            val questionData = data as PreBookVariantQuestion


            // A recycled holder is bound many times. This check makes sure the collapsed views are
            // added and the titles set only once, so the container never gets duplicate children.
            if(typeQuestionContainer.indexOfChild(typeQuestionCollapsedContainerEmpty) == -1 && typeQuestionContainer.indexOfChild(typeQuestionCollapsedContainerFilled) == -1)
            {
                typeQuestionContainer.addView(typeQuestionCollapsedContainerEmpty)
                typeQuestionContainer.addView(typeQuestionCollapsedContainerFilled)
                typeQuestionFilledCollapsedTitle.text = "Variants"
                typeQuestionEmptyCollapsedTitle.text = "Variants"
                expandedImageQuestionTitle.text = "Variants"
            }

            // A RadioGroup reports a check change when a checked button is added to it. Removing
            // the old listener first stops the listener from the previous bind, which holds the
            // previous data and position, from firing while the buttons are rebuilt.
            typeQuestionSelectionContainer.setOnCheckedChangeListener(null)
            typeQuestionSelectionContainer.removeAllViews()
            for(answer in questionData.questionList)
            {
                val layout = LayoutInflater.from(view.context).inflate(R.layout.listitem_survey_interest_radio_question_selection, typeQuestionSelectionContainer, false)
                val radioButton = layout.findViewById<RadioButton>(R.id.survey_interest_radio_button)
                // The answer's position in the list serves as the button id
                radioButton.id = questionData.questionList.indexOf(answer)
                if(answer == questionData.selectedAnswer)
                    radioButton.isChecked = true
                radioButton.text = answer
                typeQuestionSelectionContainer.addView(radioButton)
            }

            // This listener is attached only after the pre-selected button is added, so restoring
            // selectedAnswer does not send an "edit" event. Only a user's change writes the button
            // text back into selectedAnswer. The position is the one captured at bind time.
            typeQuestionSelectionContainer.setOnCheckedChangeListener { group, checkedId ->

                val checkedRadioButton = group.findViewById(checkedId) as? RadioButton
                checkedRadioButton?.let {
                    data.selectedAnswer = it.text.toString()
                    adapter.onItemClickListener(data, position, "edit")
                }

            }

            if(questionData.isOpen)
            {
                val animation = AnimationUtils.loadAnimation(view.context, R.anim.non_honda_user_survey_animation)
                animation.setAnimationListener(object : Animation.AnimationListener
                {
                    override fun onAnimationEnd(animation: Animation?)
                    {
                        adapter.onItemClickListener(data, position, "long")
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationStart(animation: Animation?) {}
                })
                // The visibility check must run before visibility is set to VISIBLE below. Because
                // of that order, the animation and its "long" callback happen only when the card
                // goes from hidden to open, and not when an open item is bound again.
                if(typeQuestionExpandedContainer.visibility != View.VISIBLE)
                    typeQuestionExpandedContainer.startAnimation(animation)
                typeQuestionCollapsedContainerEmpty.visibility = View.GONE
                typeQuestionCollapsedContainerFilled.visibility = View.GONE
                typeQuestionExpandedContainer.visibility = View.VISIBLE
            }
            else
            {
                // While the item is closed, an empty selectedAnswer shows the empty summary and
                // any other value shows the filled summary with that answer. Exactly one of the
                // three views stays visible.
                if(questionData.selectedAnswer.isNotEmpty())
                {
                    typeQuestionFilledCollapsedAnswer.text = questionData.selectedAnswer
                    typeQuestionCollapsedContainerEmpty.visibility = View.GONE
                    typeQuestionCollapsedContainerFilled.visibility = View.VISIBLE
                    typeQuestionExpandedContainer.visibility = View.GONE
                }
                else
                {
                    typeQuestionCollapsedContainerEmpty.visibility = View.VISIBLE
                    typeQuestionCollapsedContainerFilled.visibility = View.GONE
                    typeQuestionExpandedContainer.visibility = View.GONE
                }
            }

            // Every visible state sends the same "normal" tag, so whatever the adapter does with
            // it applies whether the row is open, empty or filled.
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
}
