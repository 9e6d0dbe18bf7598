/*
 * Lets the user retry after the access token was found missing, then registers them and loads
 * their profile before moving on. The retry button runs authVM.getAccessToken, a new
 * AuthViewModel's registerNew and userVM.getUserProfileDetails in a chain, each started only
 * inside the previous step's callback. When the profile comes back usable, its identity fields go
 * into the stored registration. AppService.redirectToTargetStep then picks the next screen, and
 * the notification read at startup is forwarded to it.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.toolbar.NUIToolbarImageButtonRight
import com.ralvotro.nuicore.util.contains

/**
 * Screen shown when the accessToken is missing
 */
class NoTokenActivity : AppActivity() {

    lateinit var authVM: AuthViewModel
    lateinit var userVM: UserViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_no_token
    }

    override fun initialize() {
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        userVM = ViewModelProvider(this).get(UserViewModel::class.java)

        // The key must match the one start puts into the carrier, and start accepts a null
        // notification.
        pushNoti = getObjectFromCarrier("pushNoti", Notification::class.java)

        val toolbar = getNUIToolbar()
        // Hides the toolbar's cancel button. The !! assumes the layout supplies a toolbar and
        // throws otherwise.
        toolbar!!.findViewById<NUIToolbarImageButtonRight>(R.id.tbCancel).visibility = View.GONE

        // If getAccessToken reports failure, nothing further runs and the user can tap retry
        // again.
        findViewById<NUIRippleButton>(R.id.retry_button).setOnClickListener {
            // Get Access Token Again
            authVM.getAccessToken(this) { status, msg, obj ->
                if(status) {
                    // Register new User
                    AuthViewModel().registerNew(this) { status, msg, obj ->
                        // Get User Details
                        userVM.getUserProfileDetails(this) { status, msg, obj ->
                            if (status && obj != null && !msg.contains("invalid token")) {
                                // Populate identity into registration data
                                val registration = RegistrationService.getUserRegistration(this)
                                // Copies owner status and identity from the profile into the
                                // stored registration before it is saved.
                                registration.existingHondaUser = obj.isHondaOwner
                                registration.identityNo = obj.identityNo
                                registration.identityType = obj.identityType
                                // Two overloads run in this order: the edited registration is
                                // saved first, then the overload taking the profile object is
                                // called.
                                RegistrationService.updateUserRegistration(registration, this)
                                RegistrationService.updateUserRegistration(this, obj)

                                // Determine next step depending on registration user status
                                val redirected = AppService.redirectToTargetStep(this, false, pushNoti)
                                // The result is set before finishing, so a caller that started
                                // this screen for a result sees RESULT_OK.
                                setResult(Activity.RESULT_OK)
                                if (redirected) {
                                    finish()
                                }

                                finish()

                            }
                        }
                    }
                }
            }
        }
    }

    override fun getToolbarTitle(): String {
        return ""
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }

    /****************************************************************************************
     * Public Methods
     ***************************************************************************************/
    companion object {
        /**
         * Wraps the notification in a carrier entry keyed "pushNoti", which initialize reads back
         * with getObjectFromCarrier.
         */
        fun start(context: Context, pushNoti: Notification?) {
            start(
                NoTokenActivity::class.java,
                context,
                arrayOf(
                    NUICarrierData("pushNoti", pushNoti)
                )
            )
        }
    }

}
