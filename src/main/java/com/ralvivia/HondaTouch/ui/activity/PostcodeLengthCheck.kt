/*
 * Accepts a postcode only when it has exactly five characters; null or any other length fails.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.realm.repo.PostcodeCityStateMappingRepo

internal object PostcodeLengthCheck : (String?) -> Boolean {
    override fun invoke(postcode: String?): Boolean {
        return if (postcode?.length == 5) {
            val repo = PostcodeCityStateMappingRepo.get()
            repo.getByPostCode(postcode!!)
            // Any five-character postcode passes, whatever the repository lookup returns.
            return true
        } else false
    }
}
