/*
 * Submits contact-us feedback for the current IAuth user through ApisImpl and reports a success
 * flag and a user-facing message to the caller.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.web.ApisImpl
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.util.catch_

class ContactUsViewModel : ViewModel() {

    fun contactUs(context: Context, category: String, typeOfFeedback: String, authorizedDealer: String, registrationNo: String, mileage: String, concerns: String, relationship: String, callback: (Boolean, String) -> Unit) {
        // A null response, or a body whose isSuccess is not true (including a missing body),
        // counts as failure; either way the server's message wins over the fixed text.
        ApisImpl.get().contactUs(context, IAuth.get().userId ?: "<userid>", category, typeOfFeedback, authorizedDealer, registrationNo, mileage, concerns, relationship) { contactUsResponse, url ->
            if (contactUsResponse == null || contactUsResponse.body()?.isSuccess() != true)
                catch_ { callback(false, contactUsResponse?.body()?.message ?: "Your feedback has not been submitted. Please try again") }
            else
                catch_ { callback(true, contactUsResponse.body()?.message ?: "Your feedback has been submitted") }
        }
    }
}
