/*
 * Pairs a model name with its selection mode; selectedAnswers is one process-wide list.
 */
package com.ralvivia.HondaTouch.data

class SurveyInterestImageQuestionCollapsed(
    val modelName: String,

    val isSingleSelectionMode: Boolean
) {
    companion object {
        val selectedAnswers: ArrayList<SurveyInterestImageQuestionCollapsed> = ArrayList()
    }
}
