package com.ralvivia.HondaTouch.data

class SurveyTypeQuestion {
    /**
     * The list of questions related to this item.
     */
    var questionList: List<String> = ArrayList()

    /**
     * If this question can be opened.
     */
    var canOpen = true

    /**
     * If this question is currently expanded.
     */
    var isOpen = false

    /**
     * Unlike canOpen and isOpen, the selected type is shared across all instances.
     */
    companion object {
        /**
         * The type that the user recently selected.
         */
        var selectedType: String? = null
    }
}
