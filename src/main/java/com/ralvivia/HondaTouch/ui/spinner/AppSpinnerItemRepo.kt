/*
 * Holds one lazily created repository that registers the two dealership spinner item types, the
 * disabled one with true as an extra argument.
 */
package com.ralvivia.HondaTouch.ui.spinner

import com.ralvivia.HondaTouch.ui.spinner.arrayitem.ArrayItemStringDealership
import com.ralvivia.HondaTouch.ui.spinner.arrayitem.ArrayItemStringDealershipDisabled
import com.ralvotro.nuicore.ui.arrayadapter.NUIArrayItemRepository

class AppSpinnerItemRepo : NUIArrayItemRepository() {
    companion object {
        private var repo: AppSpinnerItemRepo? = null

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): AppSpinnerItemRepo {
            if (repo == null) {
                repo = AppSpinnerItemRepo()
            }
            return repo!!
        }
    }

    override fun initializeAllArrayItems() {

        registerArrayItem(ArrayItemStringDealership())

        registerArrayItem(ArrayItemStringDealershipDisabled(), true)
    }
}
