/*
 * Submits the non-Honda user survey answers as soon as the screen opens, then marks the
 * registration as survey-submitted and logs the user in. The answers come from start as a carrier
 * object, or an empty NonHondaUserSurveyAnswers if none is found. On failure the resubmit button
 * is shown and the close button hidden. On success the resubmit button is hidden at once, and the
 * close button is shown only inside the profile-details callback. The static selections on the
 * survey question types are cleared first, so the next survey starts blank.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.NonHondaUserSurveyAnswers
import com.ralvivia.HondaTouch.data.SurveyInterestFactorQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestImageQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestReasonQuestion
import com.ralvivia.HondaTouch.data.SurveyInterestTimeQuestion
import com.ralvivia.HondaTouch.data.SurveyTypeQuestion
import com.ralvivia.HondaTouch.data.enums.RegistrationStatus
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.SurveyViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton

class SurveyEndActivity : AppActivity() {

    lateinit var viewModel: SurveyViewModel
    lateinit var answers: NonHondaUserSurveyAnswers
    lateinit var userVM: UserViewModel
    override fun initialize() {
        userVM = ViewModelProvider(this).get(UserViewModel::class.java)
        answers =
            getObjectFromCarrier("answers", NonHondaUserSurveyAnswers::class.java) ?: NonHondaUserSurveyAnswers()
        viewModel = ViewModelProvider(this).get(SurveyViewModel::class.java)
        // Reset the shared survey selections
        SurveyInterestImageQuestion.selectedModels.clear()
        SurveyInterestReasonQuestion.checkedAnswers.clear()
        SurveyInterestTimeQuestion.selectedTime = null
        SurveyInterestFactorQuestion.checkedAnswers.clear()
        SurveyTypeQuestion.selectedType = null

        // Submission starts before the buttons are styled; the buttons stay visible or hidden as
        // the layout sets them until the result arrives.
        submitSurvey()
        setupUI()
        findViewById<NUIRippleButton>(R.id.btnResubmit).setOnClickListener {
            // Resubmitting sends the same answers object again.
            submitSurvey()
        }

        findViewById<NUIRippleButton>(R.id.survey_end_close_button).setOnClickListener {
            // The close button does nothing unless the user is logged in; the success path sets
            // the login status before it shows this button.
            if (AppService.isUserLoggedIn(this)) {
                MainActivity.start(this)
                finish()
            }
        }

    }

    private fun submitSurvey() {
        showLoading("Submitting survey ...")
        // The !! throws if IAuth has no current user id.
        viewModel.submitSurvey(this, IAuth.get().userId!!, answers) { success, message ->
            if (success) {
                findViewById<NUIRippleButton>(R.id.btnResubmit).visibility = View.GONE
                // The success and message of this callback are not checked, so the steps below run
                // whenever it returns.
                userVM.getUserProfileDetails(this) { success, message, data ->
                    try {
                        log("User profile details obtained for end survey")
                        hideLoading()
                        // Registration status and login status are stored only after a successful
                        // submission.
                        RegistrationService.updateRegistrationStatus(this, RegistrationStatus.SURVEY_SUBMITTED.value)
                        AppService.updateLoginStatus(true, this)
                        findViewById<NUIRippleButton>(R.id.survey_end_close_button).visibility = View.VISIBLE
                    } catch (e: Exception) {
                        // Any exception is only printed, so the close button stays hidden if a
                        // step before it throws.
                        e.printStackTrace()
                    }
                }
            } else {
                // On failure the user can retry but cannot close, and the server message is shown
                // as a toast.
                findViewById<NUIRippleButton>(R.id.btnResubmit).visibility = View.VISIBLE
                findViewById<NUIRippleButton>(R.id.survey_end_close_button).visibility = View.GONE
                hideLoading()
                toast(message)
            }
        }
    }

    private fun setupUI() {
        val btnClose = findViewById<NUIRippleButton>(R.id.survey_end_close_button)
        // Both buttons get the same red gradient background.
        ViewUtil.setButtonRedGradientBackground(this, btnClose, true)
        val btnResubmit = findViewById<NUIRippleButton>(R.id.btnResubmit)
        ViewUtil.setButtonRedGradientBackground(this, btnResubmit, true)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_survey_end
    }

    companion object {
        fun start(context: Context,answers: NonHondaUserSurveyAnswers) {
            NUIBaseActivity.start(
                SurveyEndActivity::class.java, context, arrayOf(
                    NUICarrierData("answers", answers)
                )
            )
        }
    }

    override fun getToolbarTitle(): String {
        return "Thank You"
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }
}
