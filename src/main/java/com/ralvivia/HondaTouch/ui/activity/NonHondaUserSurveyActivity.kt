/*
 * Runs a multi-step survey for guests by swapping fragments into fragment_frame, and gives those
 * fragments methods to move forward and update the screen. initialize stores this activity in
 * SurveyInterestQuestionHandler.surveyInterestActivity and shows the first question. Each later
 * load method replaces the frame and adds the change to the back stack. The interest answers are
 * kept in fields on the question objects, not on this activity. checkIfAllFilled reads those
 * fields, and clearAllSelectedData resets them when the survey ends or the user confirms leaving.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.view.View
import android.widget.TextView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.NonHondaUserSurveyAnswers
import com.ralvivia.HondaTouch.data.SurveyInterestFactorQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestionCollapsed
import com.ralvivia.HondaTouch.data.SurveyInterestQuestionHandler
import com.ralvivia.HondaTouch.data.SurveyInterestReasonQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestTimeQuestion
import com.ralvivia.HondaTouch.data.SurveyTypeQuestion
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.fragment.SurveyAreYouDrivingCarFragment
import com.ralvivia.HondaTouch.ui.fragment.SurveyCarDetailFragment
import com.ralvivia.HondaTouch.ui.fragment.SurveyPreviousCarFragment
import com.ralvivia.HondaTouch.ui.fragment.SurveyPurchaseInterestFragment
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.collapsescrollview.NUICollapseHeaderNestedScrollView

class NonHondaUserSurveyActivity : AppActivity() {


    /**
     * Every load method builds its fragment transaction from this manager.
     */
    val manager = supportFragmentManager
    /**
     * Passed unchanged to SurveyEndActivity when loadSurveyEnd runs.
     */
    val nonHondaUserSurveyAnswers = NonHondaUserSurveyAnswers()


    override fun getLayoutId(): Int {
        return R.layout.activity_non_honda_user_survey
    }

    override fun getToolbarTitle(): String {
        return "Guest Survey"
    }

    override fun initialize() {
        // Assigned before the first fragment is shown, so question code that reaches the activity
        // through the handler finds it already set.
        SurveyInterestQuestionHandler.surveyInterestActivity = this
        loadAreYouDrivingCarFragment()
    }

    private fun loadAreYouDrivingCarFragment() {
        // The four animations are the enter, exit, pop-enter and pop-exit animations, so going
        // forward and popping back both fade.
        val ft = manager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast,
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )
        // This first transaction isn't added to the back stack, unlike the later ones, so no
        // back-stack entry exists below it.
        ft.replace(R.id.fragment_frame, SurveyAreYouDrivingCarFragment())

        ft.commit()
    }

    fun loadSurveyCurrentCarDetail() {
        val ft = manager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast,
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )

        // SurveyCarDetailFragment serves both the current-car step (4 here) and the previous-car
        // detail step (2 in loadSurveyPreviousCarDetail), told apart only by this argument.
        ft.replace(
            R.id.fragment_frame,
            SurveyCarDetailFragment.getFragment(4)
        )
        ft.addToBackStack(null)
        ft.commit()
    }

    fun loadSurveyPreviousCar() {
        val ft = manager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast,
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )
        // SurveyPreviousCarFragment is likewise reused: 3 here and 1 in loadSurveyCarInterest.
        ft.replace(
            R.id.fragment_frame,
            SurveyPreviousCarFragment.getFragment(3)
        )
        ft.addToBackStack(null)
        ft.commit()
    }

    fun loadSurveyPreviousCarDetail() {
        val ft = manager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast,
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )

        ft.replace(
            R.id.fragment_frame,
            SurveyCarDetailFragment.getFragment(2)
        )
        ft.addToBackStack(null)
        ft.commit()
    }

    fun loadSurveyCarInterest() {
        val ft = manager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast,
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )
        ft.replace(
            R.id.fragment_frame,
            SurveyPreviousCarFragment.getFragment(1)
        )
        ft.addToBackStack(null)
        ft.commit()
    }

    fun loadSurveyInterestDetail(isInterested: Boolean) {
        val ft = manager.beginTransaction()
            .setCustomAnimations(
                R.anim.fade_in_fast,
                R.anim.fade_out_fast,
                R.anim.fade_in_fast,
                R.anim.fade_out_fast
            )
        // The flag passed in picks which variant of the purchase-interest fragment is built.
        ft.replace(R.id.fragment_frame, SurveyPurchaseInterestFragment.getFragment(isInterested))
        ft.addToBackStack(null)
        ft.commit()
    }

    fun loadSurveyEnd() {
        // The answers are handed on first, then the shared selections are reset, so a later run of
        // the survey starts empty.
        SurveyEndActivity.start(this, nonHondaUserSurveyAnswers)
        clearAllSelectedData()
        finish()
    }

    fun updateStepsLeft(stepsLeft: Int) {
        // Formats the count with a plain template, so 3 shows as "3 steps left".
        findViewById<TextView>(R.id.step_left_text).text = "$stepsLeft steps left"
    }

    /**
     * The three header methods reveal the progress header in stages. This one hides all four
     * views, showPreviousCarHeader shows the first two, and showInterestHeader shows all four.
     */
    fun showCurrentCarHeader() {
        findViewById<View>(R.id.current_car_dash).visibility = View.GONE
        findViewById<TextView>(R.id.previous_car_text).visibility = View.GONE
        findViewById<View>(R.id.previous_car_dash).visibility = View.GONE
        findViewById<TextView>(R.id.interest_text).visibility = View.GONE
    }

    fun showPreviousCarHeader() {
        findViewById<View>(R.id.current_car_dash).visibility = View.VISIBLE
        findViewById<TextView>(R.id.previous_car_text).visibility = View.VISIBLE

        findViewById<View>(R.id.previous_car_dash).visibility = View.GONE
        findViewById<TextView>(R.id.interest_text).visibility = View.GONE
    }

    fun showInterestHeader() {
        findViewById<View>(R.id.current_car_dash).visibility = View.VISIBLE
        findViewById<TextView>(R.id.previous_car_text).visibility = View.VISIBLE
        findViewById<View>(R.id.previous_car_dash).visibility = View.VISIBLE
        findViewById<TextView>(R.id.interest_text).visibility = View.VISIBLE
    }

    fun disableNextButton() {
        // Enabled state and the gradient are changed together, so callers should use these two
        // methods rather than setting isEnabled directly.
        findViewById<NUIOutlineButton>(R.id.survey_next_button).isEnabled = false
        ViewUtil.setButtonRedGradientBackground(this, findViewById(R.id.survey_next_button), false)
    }

    fun enableNextButton() {
        findViewById<NUIOutlineButton>(R.id.survey_next_button).isEnabled = true
        ViewUtil.setButtonRedGradientBackground(this, findViewById(R.id.survey_next_button), true)
    }

    fun scrollToTop() {
        // Expands the collapsing app bar as well as scrolling the content to 0,0, so the header is
        // visible again after a step change.
        findViewById<NUICollapseHeaderNestedScrollView>(R.id.survey_scroll_view).appBarLayout.setExpanded(
            true
        )
        findViewById<NUICollapseHeaderNestedScrollView>(R.id.survey_scroll_view).scrollTo(0, 0)
    }

    fun checkIfAllFilled(): Boolean {
        // ArrayList equality compares element by element, so the result is true only when all five
        // checks hold. For example, with no time selected the first element is false and the
        // method returns false.
        val correctData = arrayListOf(
            true, true, true, true, true
        )

        val currentData = ArrayList<Boolean>().apply {
            add(SurveyInterestTimeQuestion.selectedTime != null)
            add(SurveyInterestImageQuestionCollapsed.selectedAnswers.isNotEmpty())
            add(SurveyTypeQuestion.selectedType != null)
            add(SurveyInterestFactorQuestion.checkedAnswers.isNotEmpty())
            add(SurveyInterestReasonQuestion.checkedAnswers.isNotEmpty())
        }

        return correctData == currentData
    }

    private fun clearAllSelectedData() {
        // These selections live on the question objects and outlive this activity, so both exit
        // paths call this method to reset them.
        SurveyInterestTimeQuestion.selectedTime = null
        SurveyInterestImageQuestion.selectedModels.clear()
        SurveyInterestImageQuestionCollapsed.selectedAnswers.clear()
        SurveyTypeQuestion.selectedType = null
        SurveyInterestFactorQuestion.checkedAnswers.clear()
        SurveyInterestReasonQuestion.checkedAnswers.clear()
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }

    override fun onBackPressed() {
        // If the user cancels the dialog, nothing happens. If they confirm, default back handling
        // runs, the selections are cleared and the landing screen opens.
        showExitRegistrationDialog { isExit ->
            if (isExit) {
                super.onBackPressed()

                clearAllSelectedData()

                AppService.directToLandingScreen(this)
            }
        }
    }
}
