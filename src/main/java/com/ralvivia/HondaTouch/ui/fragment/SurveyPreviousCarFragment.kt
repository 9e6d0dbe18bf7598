/*
 * Shows one yes/no survey question inside NonHondaUserSurveyActivity, using the activity's shared
 * Next and Back buttons as Yes and No. The carried "step" value picks the question: step 3 asks
 * about a previous car and step 1 asks about buying a Honda next. initialize reads the step, sets
 * both button listeners and calls setupUI, which sets the labels, header, page indicator and
 * question text. Each answer then hands control back to an activity load method. Only steps 1 and
 * 3 are handled; any other step leaves both buttons with a listener that does nothing.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.view.View
import android.widget.LinearLayout
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.activity.NonHondaUserSurveyActivity
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.viewpager_indicator.NUIViewPagerIndicatorLine

class SurveyPreviousCarFragment:AppFragment() {
    lateinit var  nonHondaActivity: NonHondaUserSurveyActivity

    /**
     * Survey step this page shows, set from the carrier in initialize; only the values 1 and 3
     * change what the page does.
     */
    var step= 0

    override fun initialize(view: View) {
        // Throws if the fragment was created without a "step" value, so create it through
        // getFragment.
        step=getIntegerFromCarrier("step")!!
        // The hosting activity must be NonHondaUserSurveyActivity, or this cast throws.
        nonHondaActivity=context as NonHondaUserSurveyActivity
        nonHondaActivity.enableNextButton()
        nonHondaActivity.scrollToTop()
        setupUI()
        // The listeners are set on the activity's own buttons, so they replace whatever listener
        // an earlier survey page put there.
        nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_next_button).setOnClickListener{
            // Yes on step 3 records that there was a previous car and opens its detail page; Yes
            // on step 1 opens the interest detail with true.
            if(step==3){
                nonHondaActivity.nonHondaUserSurveyAnswers.prevAnswer = true
                nonHondaActivity.loadSurveyPreviousCarDetail()
            }else if(step==1) {

                nonHondaActivity.loadSurveyInterestDetail(true)
            }
        }
        // No mirrors Yes: step 3 records prevAnswer as false and goes to the car interest page,
        // and step 1 opens the interest detail with false.
        nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button).setOnClickListener{
            if(step==3){
                nonHondaActivity.nonHondaUserSurveyAnswers.prevAnswer = false
                nonHondaActivity.loadSurveyCarInterest()
            }else if(step==1){

                nonHondaActivity.loadSurveyInterestDetail(false)
            }
        }
    }



    private fun setupUI() {
        var context = context as NonHondaUserSurveyActivity
        ViewUtil.setButtonRedGradientBackground(context,nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_next_button),true)


        nonHondaActivity.findViewById<LinearLayout>(R.id.survey_navigation_button_container).setVisibility(View.VISIBLE)
        nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_next_button).setText("Yes")
        nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button).text ="No"

        // The steps-left counter is updated for every step, before the step-specific header and
        // text below.
        nonHondaActivity.updateStepsLeft(step)
        if(step==3) {
            updateTextToPreviousCar()
            nonHondaActivity.showPreviousCarHeader()
            ViewUtil.setButtonRedOutlineBackground(nonHondaActivity, nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button), true, true)
            nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button).setEnabled(true)
            nonHondaActivity.findViewById<NUIViewPagerIndicatorLine>(R.id.survey_page_indicator).setCurrentPosition(step)
        }else if(step==1){
            updateTextToInterest()
            ViewUtil.setButtonRedOutlineBackground(nonHondaActivity, nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button), true, true)
            nonHondaActivity.findViewById<NUIOutlineButton>(R.id.survey_back_button).setEnabled(true)
            nonHondaActivity.showInterestHeader()
            // Step 1 moves the indicator to position 5 rather than to its step number, which step
            // 3 uses.
            nonHondaActivity.findViewById<NUIViewPagerIndicatorLine>(R.id.survey_page_indicator).setCurrentPosition(5)
        }
    }

    private fun updateTextToPreviousCar() {
        val view = requireView()
        val textView = view.findViewById<AppTextView>(R.id.have_you_purchased_another_case_text)
        textView.text = "Have you purchased another car before you change to your current car?"
    }
    private fun updateTextToInterest() {
        val view = requireView()
        val textView = view.findViewById<AppTextView>(R.id.have_you_purchased_another_case_text)
        textView.text = "Are you considering to purchase Honda as your next car?"
    }
    companion object{
        /**
         * Packs the step into carrier data, which initialize reads back with
         * getIntegerFromCarrier.
         */
        fun getFragment(step:Int):SurveyPreviousCarFragment{
            val fragment = SurveyPreviousCarFragment()
            fragment.carryData(NUICarrierData("step",step))
            return fragment
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_survey_previous_car_and_interest

    }
}
