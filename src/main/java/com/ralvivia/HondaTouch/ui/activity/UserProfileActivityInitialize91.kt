package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.realm.repo.PostcodeCityStateMappingRepo

// A postcode is valid once it has five characters; the mapping is looked up for it
private object UserProfileActivityInitialize91 : Function1<String?, Boolean> {
    override fun invoke(it: String?): Boolean {
        // Null counts as length zero. For example, "12345" passes, while null, "1234" and "123456"
        // fail.
        return if ((it?.count() ?: 0) == 5) {
            val postcodeCityStateMappingRepo = PostcodeCityStateMappingRepo.get()
            postcodeCityStateMappingRepo.getByPostCode(it!!)
            true
        } else {
            false
        }
    }
}
