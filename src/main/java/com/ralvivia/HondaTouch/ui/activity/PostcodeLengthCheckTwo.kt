/*
 * Content check for the postcode widget: true for exactly five characters, false for null or any
 * other length, e.g. "12345" passes and "1234" fails.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.realm.repo.PostcodeCityStateMappingRepo

internal object PostcodeLengthCheckTwo : (String?) -> Boolean {
    override fun invoke(postcode: String?): Boolean {
        return if (postcode?.length == 5) {
            val repo = PostcodeCityStateMappingRepo.get()
            repo.getByPostCode(postcode!!)
            return true
        } else false
    }

}
