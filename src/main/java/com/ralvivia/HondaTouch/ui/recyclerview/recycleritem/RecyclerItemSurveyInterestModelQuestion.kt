/*
 * Binds a survey question where the user picks models from an image grid, and switches the row
 * between three views: an empty collapsed card, a filled collapsed card listing the chosen
 * answers, and an expanded grid. The choice is held in shared lists,
 * SurveyInterestImageQuestionCollapsed.selectedAnswers and
 * SurveyInterestImageQuestion.selectedModels. Clicks on the grid and on the collapsed list both
 * edit these lists, and bindValue reads them on every bind. Each interaction reports back to the
 * owning adapter through onItemClickListener with "edit", "normal" or "long". At bind time the
 * shared flag SurveyInterestImageQuestion.isOpen decides whether the expanded grid or a collapsed
 * card shows. In single selection mode the filled card shows one answer as text; otherwise it
 * shows a horizontal staggered grid whose row count follows the number of answers.
 */
package com.ralvivia.HondaTouch.ui.recyclerview.recycleritem

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.GridView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.HondaModelGrid
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestionCollapsed
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerItemRepo
import com.ralvivia.HondaTouch.ui.recyclerview.adapter.SurveyImageExpandedQuestionGridAdapter
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerItem
import com.ralvotro.nuicore.ui.recyclerview.NUIRecyclerViewHolder
import com.ralvotro.nuicore.ui.recyclerview.NUIUniversalRecyclerViewAdapter
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingView

class RecyclerItemSurveyInterestModelQuestion :
    NUIRecyclerItem(SurveyInterestImageQuestion::class.java.name, R.layout.listitem_survey_interest_image_question) {
    /**
     * This field lives on the item, not the holder, so every holder this item creates writes to
     * the same field. Each multi selection bind replaces it before bindValue reads it; single
     * selection binds never set or read it.
     */
    lateinit var collapsedRvAdapter: NUIUniversalRecyclerViewAdapter<Any>
    /**
     * This is set only when a holder's grid has no adapter yet, and the grid click handler
     * refreshes whichever adapter was assigned most recently.
     */
    lateinit var expandedGridAdapter: SurveyImageExpandedQuestionGridAdapter

    /**
     * Only String data yields an id; any other data, including a question object, gives null.
     */
    override fun getUniqueId(data: Any): String? {
        return if (data is String) {
            data
        } else {
            null
        }
    }

    override fun getViewHolder(parent: ViewGroup): NUIRecyclerViewHolder {
        //set extra properties for layout manager
        val view = inflateView(parent, parent.context)
        setRecyclerLayoutParams(view)

        return ViewHolder(view)
    }

    inner class ViewHolder(val view: View) : NUIRecyclerViewHolder(view) {

        init {
            // This runs before the property initializers below, because Kotlin runs init blocks
            // and initializers in declaration order. The nullable cast lets a layout without the
            // skeleton view bind.
            skeletalView = view.findViewById<View>(R.id.survey_interest_image_question_skeleton) as NUISkeletalLoadingView?
        }

        val imageQuestionExpandedContainer = view.findViewById<CardView>(R.id.expanded_image_question_container)
        val imageQuestionExpandedSelectionGrid = view.findViewById<GridView>(R.id.image_question_selection_grid_view)
        val imageQuestionContainer = view.findViewById<LinearLayout>(R.id.survey_image_question_container)
        /**
         * Both collapsed cards are inflated detached (attachToRoot false), once per holder, and
         * are attached to the container on the first bind only.
         */
        val imageQuestionCollapsedContainerEmpty = LayoutInflater.from(view.context)
            .inflate(R.layout.listitem_survey_interest_collapsed_question_empty, imageQuestionContainer, false)
        val imageQuestionCollapsedContainerFilled = LayoutInflater.from(view.context)
            .inflate(R.layout.listitem_survey_interest_collapsed_image_question, imageQuestionContainer, false)
        val imageQuestionCollapsedSelectionRV = imageQuestionCollapsedContainerFilled.findViewById<RecyclerView>(R.id.collapsed_image_question_recycler_view)

        //text views
        val expandedImageQuestionTitle = view.findViewById<AppTextView>(R.id.expanded_image_question_title_text)
        val imageQuestionEmptyCollapsedTitle = imageQuestionCollapsedContainerEmpty.findViewById<AppTextView>(R.id.collapsed_empty_question_title_text)
        val imageQuestionFilledCollapsedTitle = imageQuestionCollapsedContainerFilled.findViewById<AppTextView>(R.id.collapsed_filled_question_title)
        val collapsedSingleSelectionAnswer = imageQuestionCollapsedContainerFilled.findViewById<AppTextView>(R.id.collapsed_single_selection_answer)

        /**
         * The order is: build the grid click handler, set up the collapsed list, attach the
         * collapsed cards once, fill the titles and grid, then pick which card is visible from
         * isOpen and the stored answers.
         */
        override fun bindValue(data: Any, position: Int, adapter: NUIUniversalRecyclerViewAdapter<*>) {
            val question = data as SurveyInterestImageQuestion
            val gridItemClick = AdapterView.OnItemClickListener { _, view, _, _ ->
                val selectedModel = view!!.findViewById<CardView>(R.id.image_question_selection_skeleton)
                val modelName = view.findViewById<AppTextView>(R.id.expanded_image_question_car_model)

                // A white model name sends the click down the removal branch. In single selection
                // mode that branch does nothing, so a single answer can only be replaced, never
                // cleared, from the grid.
                if (modelName.currentTextColor == Color.WHITE) {
                    //Unselected Model
                    if (!data.singleSelectionMode) {
                        //Remove unselected model from collapsed rv adapter
                        val iterator = SurveyInterestImageQuestionCollapsed.selectedAnswers.iterator()
                        // An explicit iterator allows removal during the loop. Every answer whose
                        // modelName equals the tapped name is dropped, and the row count is
                        // recomputed after each removal.
                        while (iterator.hasNext()) {
                            val answer = iterator.next() as SurveyInterestImageQuestionCollapsed
                            if (answer.modelName == modelName.text.toString()) {
                                iterator.remove()
                                //Recalculate span count for new selected list size
                                val layoutManager = imageQuestionCollapsedSelectionRV.layoutManager as StaggeredGridLayoutManager
                                layoutManager.spanCount = calculateSpanCount()
                            }
                        }
                        SurveyInterestImageQuestion.selectedModels.remove(modelName.text.toString())

                        // The removal is reported as an edit, as the add branch below also does.
                        adapter.onItemClickListener(data, position, "edit")
                    }
                } else {
                    //Selected Model
                    if (data.singleSelectionMode) {
                        // If single selection mode, overwrite with the selected answer
                        SurveyInterestImageQuestionCollapsed.selectedAnswers.clear()
                        // Single selection clears both lists first, so after this branch and the
                        // add below, each list holds exactly the one tapped model.
                        SurveyInterestImageQuestion.selectedModels.clear()
                        // Single mode answers are built with true, and multi mode answers with
                        // false.
                        SurveyInterestImageQuestionCollapsed.selectedAnswers.add(SurveyInterestImageQuestionCollapsed(modelName.text.toString(), true))
                        collapsedSingleSelectionAnswer.text = SurveyInterestImageQuestionCollapsed.selectedAnswers.first().modelName
                    } else {
                        // If multi selection mode, add the selected model to list
                        SurveyInterestImageQuestionCollapsed.selectedAnswers.add(SurveyInterestImageQuestionCollapsed(modelName.text.toString(), false))
                    }

                    //Add the selected model to intent
                    SurveyInterestImageQuestion.selectedModels.add(modelName.text.toString())

                    //Enable edit mode
                    adapter.onItemClickListener(data, position, "edit")

                    //Reset the adapter
                    expandedGridAdapter.notifyDataSetChanged()
                }
            }

            // This runs on every bind, so in multi mode a fresh collapsed adapter and layout
            // manager replace the previous ones before the comparison below.
            initCollapsedImageQuestionRV(question, adapter)
            if (!question.singleSelectionMode) {
                // When the stored answers differ from the adapter's data, the data is reloaded and
                // the row count recomputed before the list is redrawn.
                if (SurveyInterestImageQuestionCollapsed.selectedAnswers != collapsedRvAdapter.data) {
                    collapsedRvAdapter.setData(SurveyInterestImageQuestionCollapsed.selectedAnswers, false)
                    val layoutManager = imageQuestionCollapsedSelectionRV.layoutManager as StaggeredGridLayoutManager
                    layoutManager.spanCount = calculateSpanCount()
                    collapsedRvAdapter.notifyDataSetChanged()
                }
            } else {
                // Single selection mode shows the first stored answer, or nothing while no answer
                // is stored.
                collapsedSingleSelectionAnswer.text = SurveyInterestImageQuestionCollapsed.selectedAnswers.firstOrNull()?.modelName ?: ""
            }


            // IMAGE QUESTION STUFF HERE
            if ((imageQuestionContainer.indexOfChild(imageQuestionCollapsedContainerEmpty) == -1) &&
                (imageQuestionContainer.indexOfChild(imageQuestionCollapsedContainerFilled) == -1)
            ) {
                // The cards are added only when neither is attached, so a rebinding holder does
                // not add them twice; the visibility settings below then choose which one shows.
                imageQuestionContainer.addView(imageQuestionCollapsedContainerEmpty)
                imageQuestionContainer.addView(imageQuestionCollapsedContainerFilled)
            }

            expandedImageQuestionTitle.text = question.titleText
            imageQuestionFilledCollapsedTitle.text = question.titleText
            imageQuestionEmptyCollapsedTitle.text = question.titleText

            // Every model starts unselected (false). This list reaches the grid only on a holder's
            // first bind, and later binds just refresh the existing grid adapter.
            val modelList = ArrayList<HondaModelGrid>()
            for (i in question.modelList) {
                modelList.add(HondaModelGrid(i, false))
            }
            if (imageQuestionExpandedSelectionGrid.adapter == null) initExpandedImageQuestionGrid(modelList, gridItemClick) else (imageQuestionExpandedSelectionGrid.adapter as SurveyImageExpandedQuestionGridAdapter).notifyDataSetChanged()

            // An open question hides both collapsed cards, shows the expanded card and fades it
            // in.
            if (SurveyInterestImageQuestion.isOpen) {
                val fadeIn = AnimationUtils.loadAnimation(view.context, R.anim.non_honda_user_survey_animation)
                //if the anim is done, open the question
                fadeIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        // This fires only after the fade ends, and reports a "long" click for this
                        // question at its bind position.
                        adapter.onItemClickListener(data, position, "long")
                    }
                })

                imageQuestionCollapsedContainerEmpty.visibility = View.GONE
                imageQuestionCollapsedContainerFilled.visibility = View.GONE

                imageQuestionExpandedContainer.visibility = View.VISIBLE
                imageQuestionExpandedContainer.startAnimation(fadeIn)
            } else {
                // A closed question shows the filled card when any answer is stored and the empty
                // card otherwise; the expanded card is hidden either way.
                if (SurveyInterestImageQuestionCollapsed.selectedAnswers.isNotEmpty()) {
                    imageQuestionCollapsedContainerEmpty.visibility = View.GONE
                    imageQuestionCollapsedContainerFilled.visibility = View.VISIBLE
                    imageQuestionExpandedContainer.visibility = View.GONE
                } else {
                    imageQuestionCollapsedContainerEmpty.visibility = View.VISIBLE
                    imageQuestionCollapsedContainerFilled.visibility = View.GONE
                    imageQuestionExpandedContainer.visibility = View.GONE
                }

            }

            // All three cards report a "normal" click with the same question and bind position.
            imageQuestionCollapsedContainerEmpty.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }

            imageQuestionExpandedContainer.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }

            imageQuestionCollapsedContainerFilled.setOnClickListener {
                adapter.onItemClickListener(data, position, "normal")
            }
        }

        /**
         * Single mode shows the answer text and hides the list. Multi mode does the reverse and
         * also builds the list's adapter, its layout manager and its data.
         */
        private fun initCollapsedImageQuestionRV(question: SurveyInterestImageQuestion, questionAdapter: NUIUniversalRecyclerViewAdapter<*>) {
            if (question.singleSelectionMode) {
                // Init single selection mode layout
                collapsedSingleSelectionAnswer.visibility = View.VISIBLE
                imageQuestionCollapsedSelectionRV.visibility = View.GONE
            } else {
                // Init multi selection mode recycler view
                collapsedSingleSelectionAnswer.visibility = View.GONE
                imageQuestionCollapsedSelectionRV.visibility = View.VISIBLE

                collapsedRvAdapter = object : NUIUniversalRecyclerViewAdapter<Any>(imageQuestionCollapsedSelectionRV, 1, AppRecyclerItemRepo()) {
                    override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                        // The adapter's own list, not the clicked item, is passed to the base
                        // handler.
                        super.onItemClickListener(this.data, position, clickType)

                        // With more than one answer, the click only removes the tapped one. With
                        // exactly one, it removes it, tells the question adapter to edit and
                        // rebinds the question so its empty card can show. With none, only the
                        // base handler runs.
                        if (SurveyInterestImageQuestionCollapsed.selectedAnswers.size > 1) {
                            //Deselect specific model on item click
                            removeSelectedModelFromCollapsedImageQuestion(data, position)
                        } else if (SurveyInterestImageQuestionCollapsed.selectedAnswers.size == 1) {
                            //If removing last selected answer
                            removeSelectedModelFromCollapsedImageQuestion(data, position)
                            //Reset expanded view to edit mode
                            val questionPosition = this@ViewHolder.adapterPosition
                            // This uses the holder's current adapterPosition rather than the
                            // position captured at bind time.
                            questionAdapter.onItemClickListener(question, questionPosition, "edit")
                            //Rebind the question so it shows its empty state
                            questionAdapter.notifyItemChanged(questionPosition)
                        }
                    }
                }
                imageQuestionCollapsedSelectionRV.adapter = collapsedRvAdapter

                //Init RV layout manager
                val layoutManager = StaggeredGridLayoutManager(calculateSpanCount(), StaggeredGridLayoutManager.HORIZONTAL)
                // In horizontal orientation, the span count is the number of rows.
                imageQuestionCollapsedSelectionRV.layoutManager = layoutManager

                //Init RV data
                collapsedRvAdapter.setData(SurveyInterestImageQuestionCollapsed.selectedAnswers, false)

            }
        }

        private fun initExpandedImageQuestionGrid(modelList: List<HondaModelGrid>, gridOnClick: AdapterView.OnItemClickListener) {
            expandedGridAdapter = SurveyImageExpandedQuestionGridAdapter(view.context, modelList)
            imageQuestionExpandedSelectionGrid.adapter = expandedGridAdapter

            //need to assume that all grid items are the same size
            //Measure the child in the grid adapter view
            val v = View.inflate(view.context, R.layout.listitem_survey_interest_image_question_selection, null)
            // A measure spec of 0 is UNSPECIFIED for both sides, so the detached item reports its
            // natural height.
            v.measure(0, 0)
            // Dividing by 3 treats the grid as three items per row. For example, 7 models with
            // item height 200 and spacing 10 give ceil(7/3)=3 rows, so 3*200 + 10*floor(7/3) = 600
            // + 20 = 620.
            val height = (Math.ceil(modelList.size / 3.0)
                .toDouble() * v.measuredHeight) + (imageQuestionExpandedSelectionGrid.verticalSpacing * Math.floor(modelList.size / 3.0))
            // The grid is given a fixed height meant to fit every row, computed once when its
            // adapter is first set.
            imageQuestionExpandedSelectionGrid.layoutParams.height = height.toInt()
            // This is the handler built in bindValue, which captures that bind's question,
            // position and adapter.
            imageQuestionExpandedSelectionGrid.onItemClickListener = gridOnClick

        }

        /**
         * The count is half the answers rounded up, and never below 1. For example, 0 answers give
         * 1, 3 give 2, 4 give 2 and 5 give 3.
         */
        fun calculateSpanCount(): Int {
            return if (SurveyInterestImageQuestionCollapsed.selectedAnswers.size == 0) 1 else
                Math.ceil(SurveyInterestImageQuestionCollapsed.selectedAnswers.size.toDouble() / 2).toInt()
        }

        /**
         * This removes the clicked answer from selectedAnswers and, when it is a
         * SurveyInterestImageQuestionCollapsed, its modelName from selectedModels. The row count
         * is then reset before the adapter is reloaded, and pos is the index in the collapsed
         * list.
         */
        fun removeSelectedModelFromCollapsedImageQuestion(model: Any, pos: Int) {
            //Remove from dataset
            SurveyInterestImageQuestionCollapsed.selectedAnswers.remove(model)
            (model as? SurveyInterestImageQuestionCollapsed)?.let { SurveyInterestImageQuestion.selectedModels.remove(it.modelName) }
            //Recalculate span count for new selected list size
            val layoutManager = imageQuestionCollapsedSelectionRV.layoutManager as StaggeredGridLayoutManager
            // The row count must match the shortened list before the adapter is told about the
            // removal.
            layoutManager.spanCount = calculateSpanCount()
            //Set new data into the adapter
            collapsedRvAdapter.setData(SurveyInterestImageQuestionCollapsed.selectedAnswers, false)
            //Notify adapter that item has been removed
            collapsedRvAdapter.notifyItemRemoved(pos)
        }
    }
}
