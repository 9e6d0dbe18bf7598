/*
 * Registers the two spinner item types with one shared repository instance: one binds FormWidget
 * data and the other binds IFormSpinnerItemDisabled entries.
 */
package com.braratra.istudio.iform.spinner

import com.braratra.istudio.iform.spinner.spinneritem.IFormSpinnerWidgetItem
import com.braratra.istudio.iform.spinner.spinneritem.IFormSpinnerWidgetItemDisabled
import com.ralvotro.nuicore.ui.arrayadapter.NUIArrayItemRepository

class IFormSpinnerItemRepo: NUIArrayItemRepository() {

    companion object {
        private var repo: IFormSpinnerItemRepo? = null

        /**
         * Creates the repository on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): IFormSpinnerItemRepo {
            if (repo == null) {
                repo = IFormSpinnerItemRepo()
            }

            return repo!!
        }
    }

    override fun initializeAllArrayItems() {

        registerArrayItem(IFormSpinnerWidgetItem())
        // Only the disabled item is registered with the extra true argument, whose meaning is set
        // by NUIArrayItemRepository.
        registerArrayItem(IFormSpinnerWidgetItemDisabled(), true)

    }
}
