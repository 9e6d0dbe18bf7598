/*
 * Bridges a Facebook sign-in result to a view-model callback. onResult checks for a non-empty
 * access token, stores it through AuthViewModel and starts a master data sync, then reports to the
 * caller; onFailure forwards the error with no result.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.app.Activity
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.iauth.result.FacebookLoginResult
import com.braratra.istudio.iauth.result.LoginResult
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.interf.sendBusEvent
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.catch_

class FacebookLoginCallback(
    private val callback: (Boolean, String, LoginResult<FacebookLoginResult>?) -> Unit,
    private val viewModel: AuthViewModel,
    private val activity: Activity
) : OnResultCallback<LoginResult<FacebookLoginResult>> {

    override fun onResult(data: LoginResult<FacebookLoginResult>?) {
        // Elvis binds tighter than >, so a null result or null token gives 0 and false, while a
        // three-character token gives true.
        val hasToken = data?.accessToken?.length ?: 0 > 0
        if (hasToken) {
            viewModel.saveNewSessionToken(data?.accessToken ?: "", activity)
            // Passes true only while masterLastSyncDate still holds its default; when the sync
            // finishes, a masterDataUpdated event is posted.
            MasterListViewModel().getMasterDataAndSyncRealm(activity,
                (NUIPrivatePreferenceUtil.getPreference(
                    "myHonda",
                    activity,
                    "masterLastSyncDate",
                    ""
                ) as String) == "",
                { _, _ -> sendBusEvent(BusEventSend("masterDataUpdated", javaClass)) })
        }

        catch_ {
            // Runs whether or not a token arrived; success only when the session token was saved.
            callback(hasToken, if (hasToken) "Facebook login successful" else "Facebook login failed", data)
        }
    }

    override fun onFailure(errorMessage: String, t: Throwable?) {
        callback(false, errorMessage, null)
    }

}
