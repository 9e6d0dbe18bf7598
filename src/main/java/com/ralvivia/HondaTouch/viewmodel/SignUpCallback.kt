/*
 * Receives the iAuth sign-up outcome. A result with a non-empty signup token is saved as the new
 * session token and starts a master data sync, which announces completion on the event bus. After
 * that the caller is told of success.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.iauth.result.SignupResult
import com.ralvotro.nuicore.data.busevent.BusEventSend
import com.ralvotro.nuicore.interf.sendBusEvent
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.catch_

/**
 * Handles signup result from iAuth
 */
class SignUpCallback(
    private val callback: (Boolean, String?, SignupResult?) -> Unit,
    private val viewModel: AuthViewModel,
    private val context: Context
) : OnResultCallback<SignupResult> {
    override fun onFailure(errorMessage: String, t: Throwable?) {
        // Failure goes straight to callback with no result; the Throwable is not forwarded.
        callback(false, errorMessage, null)
    }

    override fun onResult(data: SignupResult?) {
        // Null data or an empty token skips the token save and the sync, but still reaches the
        // success report below.
        if (data != null && data.signupToken.length > 0) {
            // The token is saved before the sync is requested. The sync's completion lambda
            // ignores succeed and message and sends masterDataUpdated in every case.
            viewModel.saveNewSessionToken(data.signupToken, context)
            // A full master data sync is requested when no previous sync date is stored
            MasterListViewModel().getMasterDataAndSyncRealm(context, (NUIPrivatePreferenceUtil.getPreference("myHonda", context, "masterLastSyncDate", "") as String) == "") { succeed: Boolean, message: String -> sendBusEvent(BusEventSend("masterDataUpdated", this@SignUpCallback.javaClass)) }
        }
        // Runs for every onResult, so callback receives true even when data is null or its token
        // is empty.
        catch_(SignUpSuccessCallback(callback, data))
    }
}
