/*
 * Handles an email and password login result. With a non-empty access token, it reconciles
 * biometric data, records the email and password, saves the session token and starts a master data
 * sync. Unless disableLogin is set, it also marks the user as logged in, and then the caller is
 * notified.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.ralvivia.HondaTouch.service.AppService
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.iauth.result.LoginResult
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.interf.sendBusEvent
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log

class LoginCallback(
    private val callback: (Boolean, String?, LoginResult<Void>?) -> Unit,
    private val context: Context,
    private val username: String,
    private val fromRegistration: Boolean,
    private val password: String,
    private val viewModel: AuthViewModel,
    private val disableLogin: Boolean
) : OnResultCallback<LoginResult<Void>> {

    override fun onResult(data: LoginResult<Void>?) {
        // Inside apply, this is the LoginResult, so accessToken and refreshToken are its fields; a
        // null result skips the whole block.
        data?.apply {
            log("Access token received : ${accessToken.isNotEmpty()}, refresh token received : ${refreshToken != null}")
            if (accessToken.isNotEmpty()) {
                // The third argument is the inverse of fromRegistration: true for an ordinary
                // sign-in and false right after registering.
                AppService.checkAndHandlePreviousBiometricData(
                    context,
                    username,
                    !fromRegistration
                )
                AppService.updateLoggedInEmail(username, context)
                AppService.saveUserEmailPassword(context, password)
                viewModel.saveNewSessionToken(accessToken, context)
                // this@LoginCallback is needed here because a plain javaClass would name the
                // LoginResult's class.
                MasterListViewModel().getMasterDataAndSyncRealm(
                    context,
                    (NUIPrivatePreferenceUtil.getPreference(
                        "myHonda",
                        context,
                        "masterLastSyncDate",
                        ""
                    ) as String) == "",
                    { _, _ -> sendBusEvent(BusEventSend("masterDataUpdated", this@LoginCallback.javaClass)) })
                // With disableLogin true, the token is still stored above but the login status is
                // left unchanged.
                if (!disableLogin) {
                    log("Login token saved")
                    viewModel.saveNewSessionToken(accessToken, context)
                    viewModel.updateLoginStatus(true, context)
                }
            }
        }

        catch_ {
            callback(true, null, data)
        }
    }

    override fun onFailure(errorMessage: String, t: Throwable?) {
        callback(false, errorMessage, null)
    }

}
