/*
 * Turns an incoming link intent into a pending navigation target. Both entry points read query
 * parameters from the intent's URI, pass the encoded ones through a decrypt helper, compare the
 * result with the logged-in user, and then look up the chassis number in VehicleRepo. Neither
 * method starts an activity; each only sets AppActivity's companion redirectIntent, or a
 * mismatch-dialog flag, email or identity field. setupDeepLink runs synchronously on ACTION_VIEW
 * intents and checks an email, while setupDynamicLink waits for Firebase Dynamic Links to answer
 * and checks an identity number. A stored vehicle leads to a history or appointments screen, and
 * an unknown one leads to the add-vehicle screen prefilled with the chassis number.
 */
package com.ralvivia.HondaTouch.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ralvivia.HondaTouch.data.Appointment
import com.ralvivia.HondaTouch.realm.repo.VehicleRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.AppActivity
import com.ralvivia.HondaTouch.ui.activity.AppActivity.Companion.redirectIntent
import com.ralvivia.HondaTouch.ui.activity.AppActivity.Companion.showEmailMismatchDialog
import com.ralvivia.HondaTouch.ui.activity.AppActivity.Companion.showICMismatchDialog
import com.ralvivia.HondaTouch.ui.activity.AppointmentHistoryActivity
import com.ralvivia.HondaTouch.ui.activity.AppointmentHistoryFullActivity
import com.ralvivia.HondaTouch.ui.activity.AppointmentsActivity
import com.ralvivia.HondaTouch.ui.activity.ContactUsActivity
import com.ralvivia.HondaTouch.ui.activity.MyVehicleAddOrUpdateVehicleActivity

/**
 * Holds no state of its own: results go into AppActivity companion fields, so a later successful
 * call overwrites an earlier redirectIntent.
 */
object DeepLinkUtil {

    /**
     * Returns early and leaves redirectIntent unchanged when the action isn't ACTION_VIEW, the URI
     * lacks the base address or a path, chassisNo or email is missing, or shouldReturn2 ends up
     * true.
     */
    fun setupDeepLink(intent: Intent, activity: Activity) {
        // Stays empty for any action other than ACTION_VIEW, which skips all handling below.
        var deepLink = ""
        if (Intent.ACTION_VIEW == intent.action) {
            deepLink = intent.data.toString()
        }
        if (deepLink.length > 0) {
            val data = intent.data
            val appLinkScheme = data?.scheme
            val appLinkHost = data?.host
            var appLinkPath = data?.path
            // The !! assertions make path, host and scheme mandatory, so a link without any of
            // them throws here, before the base-address check.
            Log.i("ZKDEBUG DEEPLINK", appLinkPath!!)
            Log.i("ZKDEBUG DEEPLINK", appLinkHost!!)
            Log.i("ZKDEBUG DEEPLINK", data!!.toString())
            Log.i("ZKDEBUG DEEPLINK", appLinkScheme!!)
            // Only URIs whose full string contains this base address are routed.
            if (!data.toString().contains("https://app-links.example")) return
            if (appLinkPath.isEmpty()) return
            // screenId selects the target below. Only "serviceHistory" and "appointment" set a
            // redirect, and any other value, including null, ends the call with nothing set.
            val screenId = data.getQueryParameter("screenId")
            val vinNo = data.getQueryParameter("chassisNo")
            val email = data.getQueryParameter("email")
            // chassisNo and email are required, but screenId is not checked here.
            if (vinNo.isNullOrEmpty() || email.isNullOrEmpty()) return
            Log.e("ZKZKZKZK", "path: ${screenId}")
            Log.e("ZKZKZKZK", "vinNo: ${vinNo}")
            Log.e("ZKZKZKZK", "email: ${email}")
            // A null decrypted email skips the whole email check below and goes straight to screen
            // routing.
            val decryptedChassisNo = AESUtil23M.decrypt23M(vinNo)
            val decryptedEmail = AESUtil23M.decrypt23M(email)
            // Collects two reasons to stop before routing: the checkGoogleLogin callback result
            // and an email mismatch.
            var shouldReturn2 = false
            decryptedEmail?.let { decryptedEmail ->
                Log.e("ZKZKZKZK", "screenId: ${screenId}")
                Log.e("ZKZKZKZK", "vinNo: ${decryptedChassisNo}")
                Log.e("ZKZKZKZK", "email: ${decryptedEmail}")

                val loggedInEmail = AppService.getLoggedInEmail(activity)
                // The callback writes isSocial into shouldReturn2, which only affects the check
                // below if the callback runs before this method reaches it.
                AppService.checkGoogleLogin(loggedInEmail, activity) { isSocial ->
                    shouldReturn2 = isSocial
                }

                // On a mismatch the dialog flag is raised and the link's email is stored on
                // AppActivity instead of navigating. Setting true here also overrides a false
                // already written by the callback.
                if (decryptedEmail != loggedInEmail) {
                    showEmailMismatchDialog = true
                    AppActivity.decryptedEmail = decryptedEmail
                    shouldReturn2 = true
                }
            }
            if (shouldReturn2) return
            // Each branch needs a non-empty decrypted chassis number. A stored vehicle opens its
            // full service history, and an unknown one opens the add screen in ADD mode with that
            // chassis number.
            if (screenId == "serviceHistory") {
                decryptedChassisNo?.takeIf { it.isNotEmpty() }?.let { decryptedChassisNo ->
                    // Check if this chassis no is in vehicle list
                    VehicleRepo.get().getByChassisNo(decryptedChassisNo)?.let {
                        // The Appointment carries only the stored vehicle's chassisNo and
                        // licenseNo to the history screen.
                        val appointment = Appointment().apply {
                            chassisNo = it.chassisNo
                            licenseNo = it.licenseNo
                        }
                        redirectIntent = AppointmentHistoryFullActivity.getIntent(activity, appointment)
                    } ?: run {
                        redirectIntent = MyVehicleAddOrUpdateVehicleActivity.getIntent(
                            activity,
                            MyVehicleAddOrUpdateVehicleActivity.Mode.ADD, null, decryptedChassisNo
                        )
                    }
                }
            } else if (screenId == "appointment") {
                // Same lookup as serviceHistory, but a stored vehicle opens
                // AppointmentHistoryActivity instead.
                decryptedChassisNo?.takeIf { it.isNotEmpty() }?.let { decryptedChassisNo ->
                    // Check if this chassis no is in vehicle list
                    VehicleRepo.get().getByChassisNo(decryptedChassisNo)?.let {
                        val appointment = Appointment().apply {
                            chassisNo = it.chassisNo
                            licenseNo = it.licenseNo
                        }
                        redirectIntent = AppointmentHistoryActivity.getIntent(activity, appointment)
                    } ?: run {
                        redirectIntent = MyVehicleAddOrUpdateVehicleActivity.getIntent(
                            activity,
                            MyVehicleAddOrUpdateVehicleActivity.Mode.ADD, null, decryptedChassisNo
                        )
                    }
                }
            }
        }
    }

    /**
     * Registers listeners and returns at once. All routing happens later in the success callback,
     * which is bound to the activity's lifecycle through the activity-scoped listener overloads.
     */
    fun setupDynamicLink(intent: Intent, activity: Activity) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(activity) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                intent.data?.let { data ->
                    if (data.isHierarchical) {
                        // Re-parses the intent's data string. The path must equal one of the three
                        // cases exactly, and any other path sets nothing.
                        val uri = Uri.parse(intent.dataString)
                        uri.path?.let { path ->
                            when (path) {
                                "/contactUs" -> {
                                    val chassisNo = uri.getQueryParameter("chassisNo")
                                    val identityNo = uri.getQueryParameter("identityNo")
                                    val email = uri.getQueryParameter("email")
                                    // Unlike the other two paths, /contactUs also requires email
                                    // to be absent or empty, so a link carrying an email is
                                    // ignored here.
                                    if (!chassisNo.isNullOrEmpty() && !identityNo.isNullOrEmpty() && email.isNullOrEmpty()) {
                                        // A null decrypted identity number does nothing. A
                                        // mismatch with the stored user's identityNo only raises
                                        // showICMismatchDialog, and a null decrypted chassis
                                        // number after a match also sets nothing.
                                        val decryptedChassisNo = AESUtil.decrypt(chassisNo)
                                        val decryptedIdentityNo = AESUtil.decrypt(identityNo)
                                        decryptedIdentityNo?.let {
                                            if (it == AppService.getUser(activity).identityNo) {
                                                decryptedChassisNo?.let {
                                                    // Check if this chassis no is in vehicle list
                                                    VehicleRepo.get().getByChassisNo(it)?.let {
                                                        // This local intent shadows the method parameter.
                                                        // ContactUsActivity receives the stored vehicle's
                                                        // licenseNo under the "licenseNo" extra.
                                                        val intent = Intent(activity, ContactUsActivity::class.java)
                                                        intent.putExtra("licenseNo", it.licenseNo)
                                                        redirectIntent = intent
                                                    } ?: run {
                                                        // An unknown chassis number opens the add-vehicle
                                                        // screen in ADD mode with the decrypted value.
                                                        redirectIntent = MyVehicleAddOrUpdateVehicleActivity.getIntent(
                                                            activity,
                                                            MyVehicleAddOrUpdateVehicleActivity.Mode.ADD, null, decryptedChassisNo
                                                        )
                                                    }
                                                }
                                            } else {
                                                showICMismatchDialog = true
                                            }
                                        }
                                    }
                                }
                                "/serviceHistory" -> {
                                    val chassisNo = uri.getQueryParameter("chassisNo")
                                    val identityNo = uri.getQueryParameter("identityNo")
                                    val email = uri.getQueryParameter("email")
                                    // Here email does not gate the branch: only chassisNo and
                                    // identityNo must be non-empty.
                                    if (!chassisNo.isNullOrEmpty() && !identityNo.isNullOrEmpty()) {
                                        val decryptedChassisNo = AESUtil.decrypt(chassisNo)
                                        val decryptedIdentityNo = AESUtil.decrypt(identityNo)
                                        decryptedIdentityNo?.let {
                                            if (it == AppService.getUser(activity).identityNo) {
                                                decryptedChassisNo?.let {
                                                    // Check if this chassis no is in vehicle list
                                                    VehicleRepo.get().getByChassisNo(it)?.let {
                                                        // The this. prefix is needed because the local
                                                        // chassisNo val would otherwise shadow the
                                                        // Appointment property inside apply.
                                                        val appointment = Appointment().apply {
                                                            this.chassisNo = it.chassisNo
                                                            this.licenseNo = it.licenseNo
                                                        }
                                                        redirectIntent = AppointmentHistoryFullActivity.getIntent(activity, appointment)
                                                    } ?: run {
                                                        redirectIntent = MyVehicleAddOrUpdateVehicleActivity.getIntent(
                                                            activity,
                                                            MyVehicleAddOrUpdateVehicleActivity.Mode.ADD, null, decryptedChassisNo
                                                        )
                                                    }
                                                }
                                            } else {
                                                showICMismatchDialog = true
                                            }
                                        }
                                    }
                                }
                                "/appointments" -> {
                                    val chassisNo = uri.getQueryParameter("chassisNo")
                                    val identityNo = uri.getQueryParameter("identityNo")
                                    val email = uri.getQueryParameter("email")
                                    if (!chassisNo.isNullOrEmpty() && !identityNo.isNullOrEmpty()) {
                                        val decryptedChassisNo = AESUtil.decrypt(chassisNo)
                                        val decryptedIdentityNo = AESUtil.decrypt(identityNo)
                                        decryptedIdentityNo?.let {
                                            if (it == AppService.getUser(activity).identityNo) {
                                                decryptedChassisNo?.let {
                                                    // Check if this chassis no is in vehicle list
                                                    VehicleRepo.get().getByChassisNo(it)?.let {
                                                        // No extras are passed; the stored vehicle only
                                                        // decides between this screen and the add-vehicle
                                                        // screen.
                                                        redirectIntent = Intent(activity, AppointmentsActivity::class.java)
                                                    } ?: run {
                                                        redirectIntent = MyVehicleAddOrUpdateVehicleActivity.getIntent(
                                                            activity,
                                                            MyVehicleAddOrUpdateVehicleActivity.Mode.ADD, null, decryptedChassisNo
                                                        )
                                                    }
                                                }
                                            } else {
                                                showICMismatchDialog = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            .addOnFailureListener(activity) { e -> Log.e("MainActivity", "Dynamic link failure listener", e) }
    }
}
