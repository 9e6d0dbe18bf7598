package com.ralvivia.HondaTouch.data

class SurveyInterestImageQuestion(
    /**
     * The title of the model question.
     */
    var titleText: String,
    /**
     * The list of models associated with this model question.
     */
    val modelList: List<HondaModel>
) {
    /**
     * Allows only one image to be selected at a time.
     */
    var singleSelectionMode = false

    /**
     * Companion state is shared by every instance, so selections and open state apply to all image
     * questions together.
     */
    companion object {
        /**
         * Keeps track of what models the user interacted with.
         */
        var selectedModels: ArrayList<String> = ArrayList()

        /**
         * Keeps track of what is open and what is not.
         */
        var isOpen = false
    }
}
