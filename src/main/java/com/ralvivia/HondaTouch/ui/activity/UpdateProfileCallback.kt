/*
 * A singleton function object that takes a success flag, a message string and profile details.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.data.UserProfileDetail

internal object UpdateProfileCallback : (Boolean, String, UserProfileDetail) -> Unit {
    override operator fun invoke(success: Boolean, innerMessage: String, data: UserProfileDetail) {

    }
}
