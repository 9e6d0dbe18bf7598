/*
 * Builds the purchase-interest page of the survey as a RecyclerView of expandable questions and
 * gathers their answers when Finish is pressed. initialize fills surveyInterestLayout with a
 * summary dialog row and five question rows and binds it to an adapter. The adapter's click
 * handler opens the tapped question and closes the other kinds. The open states and chosen answers
 * live mostly in static fields of the question classes. The Next listener copies those fields into
 * nonHondaUserSurveyAnswers before loadSurveyEnd. onResume calls setupUI and then runs
 * checkIfAllFilled again, so the button labels and the Finish state are set on each resume.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.SurveyInterestDialog
import com.ralvivia.HondaTouch.data.SurveyInterestFactorQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestQuestionHandler
import com.ralvivia.HondaTouch.data.SurveyInterestReasonQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestTimeQuestion
import com.ralvivia.HondaTouch.data.SurveyTypeQuestion
import com.ralvivia.HondaTouch.realm.repo.HondaModelRepo
import com.ralvivia.HondaTouch.ui.activity.NonHondaUserSurveyActivity
import com.ralvivia.HondaTouch.ui.recyclerview.AppRecyclerViewAdapter
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.collapsescrollview.NUICollapseHeaderNestedScrollView
import com.ralvotro.nuicore.ui.recyclerview.NUILinearLayoutManager

class SurveyPurchaseInterestFragment:  AppFragment(){
    lateinit var nonHondaActivity: NonHondaUserSurveyActivity
    /**
     * Built in initialize around survey_interest_recycler_view; its items are typed Any because
     * the list mixes several question classes.
     */
    lateinit var adapter: AppRecyclerViewAdapter<Any>
    /**
     * Read from the carrier, and true when the value is absent. It only sets the Yes/No answer
     * shown in the dialog row.
     */
    private var isInterested = true
    /**
     * Row models in display order: the dialog at 0, then the time, image, type, factor and reason
     * questions at 1 to 5.
     */
    val surveyInterestLayout = ArrayList<Any>()

    override fun initialize(view: View) {
        isInterested = getBooleanFromCarrier("isInterested") ?: true
        nonHondaActivity= context as NonHondaUserSurveyActivity
        adapter = object : AppRecyclerViewAdapter<Any>(requireView().findViewById<View>(R.id.survey_interest_recycler_view) as RecyclerView, 1) {
            override fun onItemClickListener(data: Any, position: Int, clickType: String) {
                super.onItemClickListener(data, position, clickType)
                if (clickType == "normal") {
                    // Redraws the previously opened row first so it shows the state set by the
                    // flags below; the tapped row is redrawn at the end.
                    if (SurveyInterestQuestionHandler.previouslyOpenedQuestionPosition != null) {
                        notifyItemChanged(SurveyInterestQuestionHandler.previouslyOpenedQuestionPosition!!)
                    }
                    // Toggle the tapped question and close the others
                    if (data is SurveyInterestTimeQuestion) {
                        // Time, image, factor and reason keep their open state on the class rather
                        // than the instance, so one flag covers that question kind.
                        if (!SurveyInterestTimeQuestion.isOpen) {
                            SurveyInterestTimeQuestion.isOpen = true
                            SurveyInterestQuestionHandler.previouslyOpenedQuestionPosition = position
                        } else {
                            SurveyInterestTimeQuestion.isOpen = false
                        }
                    } else {
                        if (SurveyInterestTimeQuestion.isOpen) SurveyInterestTimeQuestion.isOpen = false
                    }

                    if (data is SurveyInterestImageQuestion) {
                        if (!SurveyInterestImageQuestion.isOpen) {
                            SurveyInterestImageQuestion.isOpen = true
                            SurveyInterestQuestionHandler.previouslyOpenedQuestionPosition = position
                        } else {
                            SurveyInterestImageQuestion.isOpen = false
                        }
                    } else {
                        if (SurveyInterestImageQuestion.isOpen) SurveyInterestImageQuestion.isOpen = false
                    }


                    if (data is SurveyTypeQuestion) {
                        if (!data.isOpen) {
                            data.isOpen = true
                            SurveyInterestQuestionHandler.previouslyOpenedQuestionPosition = position
                        } else {
                            data.isOpen = false
                        }
                    } else {
                        // SurveyTypeQuestion keeps isOpen per instance, so closing it means
                        // walking the whole list and resetting each type question.
                        for (item in surveyInterestLayout) {
                            if (item is SurveyTypeQuestion) {
                                item.isOpen = false
                            }
                        }
                    }


                    if (data is SurveyInterestFactorQuestion) {
                        if (!SurveyInterestFactorQuestion.isOpen) {
                            SurveyInterestFactorQuestion.isOpen = true
                            SurveyInterestQuestionHandler.previouslyOpenedQuestionPosition = position
                        } else {
                            SurveyInterestFactorQuestion.isOpen = false
                        }
                    } else {
                        if (SurveyInterestFactorQuestion.isOpen) SurveyInterestFactorQuestion.isOpen = false
                    }

                    if (data is SurveyInterestReasonQuestion) {
                        if (!SurveyInterestReasonQuestion.isOpen) {
                            SurveyInterestReasonQuestion.isOpen = true
                            SurveyInterestQuestionHandler.previouslyOpenedQuestionPosition = position
                        } else {
                            SurveyInterestReasonQuestion.isOpen = false
                        }
                    } else {
                        if (SurveyInterestReasonQuestion.isOpen) SurveyInterestReasonQuestion.isOpen = false
                    }
                    // Example: with the image question at 2 open, tapping the time question at 1
                    // first redraws row 2. It then sets the time flag and sets
                    // previouslyOpenedQuestionPosition to 1, clears the image flag, and redraws
                    // row 1. Tapping a question that is already open only clears its flag and
                    // leaves the stored position unchanged.
                    notifyItemChanged(position)
                }
                if (clickType == "edit") {
                    // Each edit runs checkIfAllFilled again, so Finish stays enabled only while
                    // the activity reports every answer as filled.
                    if (nonHondaActivity.checkIfAllFilled()) {
                        nonHondaActivity.enableNextButton()
                    } else {
                        nonHondaActivity.disableNextButton()
                    }
                }
                if (clickType == "long") {
                    // A long click scrolls the outer page to bring that row into view.
                    scrollToRecyclerViewItem(position)
                }
            }
        }
        val animator = requireView().findViewById<RecyclerView>(R.id.survey_interest_recycler_view).itemAnimator
        (animator as SimpleItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.survey_interest_recycler_view).setAdapter(adapter)
        requireView().findViewById<RecyclerView>(R.id.survey_interest_recycler_view).setLayoutManager(NUILinearLayoutManager.getVerticalLayoutManager(view.context))
        val purchase = java.util.ArrayList<String>()
        purchase.add("First Car")
        purchase.add("Replacement")
        purchase.add("Additional")
        surveyInterestLayout.add(SurveyInterestDialog(answer = if (isInterested) "Yes" else "No"))
        surveyInterestLayout.add(SurveyInterestTimeQuestion())
        // The model choices are the valid models in HondaModelRepo at the moment the list is
        // built.
        surveyInterestLayout.add(SurveyInterestImageQuestion("Which model are you interested in?", HondaModelRepo.get().getAllValid()))
        val typeQuestion = SurveyTypeQuestion()
        typeQuestion.questionList = purchase
        surveyInterestLayout.add(typeQuestion)
        surveyInterestLayout.add(SurveyInterestFactorQuestion())
        surveyInterestLayout.add(SurveyInterestReasonQuestion())
        adapter.setData(surveyInterestLayout, true)

        nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_next_button).setOnClickListener{
            // Answers are read from the question classes' static fields when Finish is clicked, so
            // they hold whatever the rows last stored.
            nonHondaActivity.nonHondaUserSurveyAnswers.whenToPurchase = SurveyInterestTimeQuestion.selectedTime
            nonHondaActivity.nonHondaUserSurveyAnswers.interestedModels = SurveyInterestImageQuestion.selectedModels
            nonHondaActivity.nonHondaUserSurveyAnswers.typeOfPurchase = SurveyTypeQuestion.selectedType
            nonHondaActivity.nonHondaUserSurveyAnswers.factorsToPurchaseCar = SurveyInterestFactorQuestion.checkedAnswers
            nonHondaActivity.nonHondaUserSurveyAnswers.reasonsToPurchaseNewCar = SurveyInterestReasonQuestion.checkedAnswers
            nonHondaActivity.loadSurveyEnd()
        }
        nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button).setOnClickListener{
            // Back uses the activity's normal back handling rather than a survey load method.
            nonHondaActivity.onBackPressed()
        }
    }

    private fun setupUI() {

        nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_next_button).text ="Finish"
        // Finish starts disabled here, and onResume enables it right after if checkIfAllFilled
        // passes.
        nonHondaActivity.disableNextButton()
        nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button).text ="Back"
        nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button).setEnabled (true)
        ViewUtil.setButtonRedOutlineBackground(nonHondaActivity, nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button), true, true)
    }

    fun scrollToRecyclerViewItem(pos: Int) {
        // The target offset is the list's y in its parent plus the top of the child at index pos.
        // For example, a list y of 200 and a child top of 350 give 550. getChildAt counts only
        // attached children, so pos must index a row that is currently laid out.
        val scrollTo = (requireView().findViewById<View>(R.id.survey_interest_recycler_view).y + requireView().findViewById<RecyclerView>(R.id.survey_interest_recycler_view).getChildAt(pos).top).toFloat()
        nonHondaActivity.findViewById<NUICollapseHeaderNestedScrollView>(R.id.survey_scroll_view)!!.nestedScrollView.smoothScrollTo(0, scrollTo.toInt())

        // Collapses the header's app bar after the smooth scroll starts.
        nonHondaActivity.findViewById<NUICollapseHeaderNestedScrollView>(R.id.survey_scroll_view)!!.appBarLayout.setExpanded(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_survey_purchase_interest
    }

    /**
     * setupUI runs on every resume rather than in initialize, so coming back to this page restores
     * the Finish and Back labels and the Finish state.
     */
    override fun onResume() {
        super.onResume()
        setupUI()
        if (nonHondaActivity.checkIfAllFilled()) {
            nonHondaActivity.enableNextButton()
        } else {
            nonHondaActivity.disableNextButton()
        }
        nonHondaActivity.scrollToTop()
    }

    companion object {
        /**
         * Passes the earlier yes/no interest answer as "isInterested" for initialize to read.
         */
        fun getFragment(isInterested: Boolean): SurveyPurchaseInterestFragment {
            val fragment = SurveyPurchaseInterestFragment()
            fragment.carryData(NUICarrierData("isInterested", isInterested))
            return fragment
        }
    }
}
