/*
 * Renders a colour question as a card in one of three states: expanded with a radio choice,
 * collapsed with an answer, or collapsed and empty. The state comes from the bound
 * PreBookColourQuestion. Each holder inflates the two collapsed views once and adds them to the
 * question container on its first bind. Every bind rebuilds the radio buttons from questionList
 * and shows exactly one of the three containers. User actions are reported through
 * adapter.onItemClickListener with a tag: "edit" when an answer is picked, "normal" for taps on
 * any container, and "long" when the expand animation finishes.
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
import com.ralvivia.HondaTouch.data.PreBookColourQuestion
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter

import java.util.Locale

/**
 * Registered under the PreBookColourQuestion class name with the radio question layout;
 * getViewHolder inflates that layout and applies the recycler layout params before wrapping it.
 */
class RecyclerItemPreBookColourQuestion :
    NUIRecyclerItem(PreBookColourQuestion::class.java.name, R.layout.listitem_radio_question) {
    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        return ViewHolder(inflateView(parent, parent.context).also { setRecyclerLayoutParams(it) })
    }

    /**
     * Returns the data itself only when it is a String, so a PreBookColourQuestion instance always
     * yields null here.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else null
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        val typeQuestionExpandedContainer: CardView = view.findViewById(R.id.expanded_radio_question_container)
        val typeQuestionSelectionContainer: RadioGroup = view.findViewById(R.id.survey_radio_question_selection_container)
        val typeQuestionContainer: LinearLayout = view.findViewById(R.id.survey_radio_question_container)
        /**
         * Both collapsed views are inflated with attachToRoot false, so they belong to no parent
         * until bindValue adds them; the title and answer fields below are looked up inside these
         * detached views.
         */
        val typeQuestionCollapsedContainerEmpty: View = LayoutInflater.from(view.context)
            .inflate(R.layout.listitem_survey_interest_collapsed_question_empty, typeQuestionContainer, false)
        val typeQuestionCollapsedContainerFilled: View = LayoutInflater.from(view.context)
            .inflate(R.layout.listitem_survey_interest_collapsed_question_filled, typeQuestionContainer, false)

        val expandedImageQuestionTitle: AppTextView = view.findViewById(R.id.expanded_radio_question_title)
        val typeQuestionEmptyCollapsedTitle: AppTextView =
            typeQuestionCollapsedContainerEmpty.findViewById(R.id.collapsed_empty_question_title_text)
        val typeQuestionFilledCollapsedTitle: AppTextView =
            typeQuestionCollapsedContainerFilled.findViewById(R.id.collapsed_filled_question_title)
        val typeQuestionFilledCollapsedAnswer: AppTextView =
            typeQuestionCollapsedContainerFilled.findViewById(R.id.collapsed_filled_question_answer)

        init {
            skeletalView = view.findViewById(R.id.survey_interest_radio_question_skeleton)
        }

        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {

            val itemData = data as PreBookColourQuestion

            // The two views are added only when neither is already a child. A recycled holder
            // therefore never adds them twice, and the fixed "Colour" titles are set just once per
            // holder.
            if (this.typeQuestionContainer.indexOfChild(this.typeQuestionCollapsedContainerEmpty) == -1 &&
                this.typeQuestionContainer.indexOfChild(this.typeQuestionCollapsedContainerFilled) == -1){
                this.typeQuestionContainer.addView(this.typeQuestionCollapsedContainerEmpty)
                this.typeQuestionContainer.addView(this.typeQuestionCollapsedContainerFilled)
                //init titles
                typeQuestionFilledCollapsedTitle.text = "Colour"
                typeQuestionEmptyCollapsedTitle.text = "Colour"
                expandedImageQuestionTitle.text = "Colour"
            }

            //Radio button group
            typeQuestionSelectionContainer.setOnCheckedChangeListener(null)
            // The listener was detached on the line above. Without that, removing and re-checking
            // buttons could fire a callback that still captures the previously bound item and
            // position.
            typeQuestionSelectionContainer.removeAllViews()

            itemData.questionList.forEach { selection ->

                val radioSelection = LayoutInflater.from(view.context)
                    .inflate(R.layout.listitem_survey_interest_radio_question_selection, typeQuestionSelectionContainer, false)
                val radioButton = radioSelection.findViewById<RadioButton>(R.id.survey_interest_radio_button)
                // Each button's id is its position in questionList, which the checked-change
                // listener later uses to find it. With duplicate entries, indexOf returns the
                // first index, so those buttons share one id.
                radioButton.id = (itemData.questionList.indexOf(selection))

                // The comparison ignores case, so a stored "RED" checks the button for "red" and
                // vice versa. An empty selectedAnswer matches only an empty entry.
                if (selection.lowercase(Locale.getDefault()) == itemData.selectedAnswer.lowercase(Locale.getDefault())) {
                    radioButton.isChecked = true
                }

                // The listener stores the button text, so selectedAnswer always becomes the
                // uppercase form (e.g. "red" is saved as "RED"). The comparison above still
                // matches it on the next bind.
                radioButton.text = selection.uppercase(Locale.getDefault())
                typeQuestionSelectionContainer.addView(radioButton)

            }

            // Attached only after all buttons exist and the initial check is set, so building the
            // group never reports an "edit".
            typeQuestionSelectionContainer.setOnCheckedChangeListener { _, checkedId ->
                val selectedButton = typeQuestionSelectionContainer.findViewById<RadioButton>(checkedId)
                selectedButton?.let {
                    itemData.selectedAnswer = selectedButton.text.toString()
                    adapter.onItemClickListener(data, position, "edit")
                }
            }

            // The open state takes priority over any saved answer. Both collapsed views are hidden
            // and the expanded card animates in each time the item is bound while open.
            if (itemData.isOpen) {
                val animation = AnimationUtils.loadAnimation(view.context, R.anim.non_honda_user_survey_animation)
                animation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // Fires only after the expand animation ends, using the position captured
                        // at bind time.
                        adapter.onItemClickListener(data, position, "long")
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                typeQuestionCollapsedContainerEmpty.visibility = View.GONE
                typeQuestionCollapsedContainerFilled.visibility = View.GONE
                typeQuestionExpandedContainer.visibility = View.VISIBLE
                typeQuestionExpandedContainer.startAnimation(animation)
            } else if (itemData.selectedAnswer.isNotEmpty()) {

                // A non-empty answer with the item closed shows the filled summary, with the
                // stored, possibly uppercased, answer text.
                typeQuestionFilledCollapsedAnswer.text = itemData.selectedAnswer
                typeQuestionCollapsedContainerEmpty.visibility = View.GONE
                typeQuestionCollapsedContainerFilled.visibility = View.VISIBLE
                typeQuestionExpandedContainer.visibility = View.GONE
            } else {
                // This is the fallback when the item is closed and selectedAnswer is empty.
                typeQuestionCollapsedContainerEmpty.visibility = View.VISIBLE
                typeQuestionCollapsedContainerFilled.visibility = View.GONE
                typeQuestionExpandedContainer.visibility = View.GONE
            }

            // All three containers send the same "normal" event, so the adapter cannot tell from
            // the tag which state was tapped.
            typeQuestionCollapsedContainerEmpty.setOnClickListener {
                adapter.onItemClickListener(data, position,"normal")
            }

            typeQuestionExpandedContainer.setOnClickListener {
                adapter.onItemClickListener(data, position,"normal")
            }

            typeQuestionCollapsedContainerFilled.setOnClickListener {
                adapter.onItemClickListener(data, position,"normal")
            }

        }
    }
}
