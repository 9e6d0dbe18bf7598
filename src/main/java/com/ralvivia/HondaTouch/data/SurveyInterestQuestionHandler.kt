package com.ralvivia.HondaTouch.data

import com.ralvivia.HondaTouch.ui.activity.NonHondaUserSurveyActivity

/**
 * A shared handler for the multi choice survey questions.
 */
object SurveyInterestQuestionHandler {
    /**
     * The position of the question that was opened last, if any.
     */
    var previouslyOpenedQuestionPosition: Int? = null

    /**
     * The survey activity instance currently in use, if any.
     */
    var surveyInterestActivity: NonHondaUserSurveyActivity? = null
}
