/*
 * Wraps the app's user-account operations (password, profile, profile image, email, sign-up,
 * identity check, settings, account deletion and single sign-on) as calls to remote services, each
 * reporting back through a caller-supplied callback. Most server calls follow one pattern: when
 * the response carries a parsed body, its success flag, message and any data go to the callback;
 * otherwise WebUtil.getRequestLastJSONResponse is read for that request's url to recover a success
 * flag and message. State is shared through outside stores rather than fields: the local
 * UserProfileDetailRepo, private preferences, the user held by AppService and
 * RegistrationService's registration data. Some methods chain: uploadAndUpdateProfileImage uploads
 * first, then calls updateProfile, and the UserRegistration form of updateProfile re-registers
 * push metadata.
 */
package com.ralvivia.HondaTouch.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.ralvivia.HondaTouch.data.AccountDeletionReason
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.data.UserRegistration
import com.ralvivia.HondaTouch.data.enums.RegistrationStatus
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.service.RegistrationService
import com.ralvivia.HondaTouch.utils.WebUtil
import com.ralvivia.HondaTouch.web.ApisImpl
import com.ralvivia.HondaTouch.web.request.UpdateEmailRequest
import com.ralvivia.HondaTouch.web.response.BaseMessageResponse
import com.ralvivia.HondaTouch.web.response.UploadImageResponse
import com.ralvivia.HondaTouch.web.response.UserVerificationResponse
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.braratra.istudio.core.CoreUtils
import com.braratra.istudio.core.OnResultCallback
import com.braratra.istudio.core.result.Result
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.ipush.IPush
import com.ralvotro.nuicore.util.NUIMediaCompressUtil
import com.ralvotro.nuicore.util.NUIMediaUtil
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.catch_
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match
import java.io.File
import java.util.Locale

/**
 * Declares no fields, so nothing carries over between calls; every result reaches the caller only
 * through the callback or the stores the methods write.
 */
class UserViewModel : ViewModel() {


    /**
     * Copies the stored token into the core library's "istudio_access_token" preference with every
     * "Bearer " removed, e.g. "Bearer abc123" becomes "abc123"; if no token was stored, the
     * default empty string is written.
     */
    fun patchToken(context: Context) {
        val token = NUIPrivatePreferenceUtil.getPreference(
            "myHonda",
            context,
            "pref_token",
            ""
        ) as String
        CoreUtils.setPreference(context, "istudio_access_token", token.replace("Bearer ", ""))
    }

    /**
     * The new password is sent twice, once as the new value and once as its confirmation, so the
     * caller supplies it only once; a result gives true with the result's message and a failure
     * gives false with the error text.
     */
    fun changePassword(
        context: Context,
        currentPassword: String,
        newPassword: String,
        callback: (Boolean, String) -> Unit
    ) {
        IAuth.get().changePassword(
            currentPassword,
            newPassword,
            newPassword,
            object : OnResultCallback<Result> {
                override fun onResult(data: Result?) {
                    catch_ { callback.invoke(true, data?.message!!) }
                }

                override fun onFailure(errorMessage: String, t: Throwable?) {
                    catch_ { callback.invoke(false, errorMessage) }
                }
            })
    }

    /**
     * Returns the first profile in the local store; when there is none, it sends the user to the
     * landing screen and returns an empty UserProfileDetail so callers still get a non-null
     * object.
     */
    fun getUserProfileDetailsFromDB(context: Context): UserProfileDetail {
        val userInfoDetail =
            UserProfileDetailRepo.get().getFirst() as UserProfileDetail? ?: kotlin.run {
                AppService.directToLandingScreen(context)
                return UserProfileDetail()
            }
        return userInfoDetail
    }

    /**
     * Attaches the current user's display name, under the key "i_recipient_name", to the push
     * device of the signed-in IAuth user; the outcome is only logged and no caller is told of it.
     */
    fun registerMetadata(context: Context) {
        val stringObjectMap = HashMap<String, Any>()
        stringObjectMap["i_recipient_name"] = AppService.getUser(context).displayName
        IPush.get()
            .setPushDeviceMeta(
                IAuth.get().userId!!,
                stringObjectMap,
                object : OnResultCallback<Result> {
                    override fun onResult(data: Result?) {
                        log("Push metadata result : ${data?.message}")
                    }

                    override fun onFailure(errorMessage: String, t: Throwable?) {
                        log("Push metadata result : $errorMessage")
                    }
                })
    }


    /**
     * On upload failure or a missing response body, the server's own message is dropped and the
     * fixed text "Failed to upload profile image" is reported instead; on success the returned URL
     * is written onto AppService's user before that user is sent to updateProfile, whose result
     * becomes the final callback.
     */
    fun uploadAndUpdateProfileImage(
        context: Context,
        userId: String,
        profileImage: File,
        callback: (success: Boolean, message: String) -> Unit
    ) {
        uploadProfileImage(context, userId, profileImage) { success, message, body ->
            if (success && body != null) {
                val userDetails = AppService.getUser(context)
                userDetails.profileImage = body.URL
                updateProfile(context, userDetails) { isSuccess, message ->
                    callback.invoke(isSuccess, message)
                }
            } else {
                callback.invoke(false, "Failed to upload profile image")
            }
        }
    }

    /**
     * The image is compressed to NUIMediaUtil.OPTIMUM_SIZE first, and only the compressed file is
     * uploaded; the callback's body argument is non-null only when the server returned a parsed
     * body.
     */
    fun uploadProfileImage(
        context: Context,
        userId: String,
        profileImage: File,
        callback: (success: Boolean, message: String, body: UploadImageResponse?) -> Unit
    ) {
        val compressedFile = NUIMediaCompressUtil.compressImageFile(context, profileImage, NUIMediaUtil.OPTIMUM_SIZE)
        ApisImpl.get().uploadProfileImage(context, userId, compressedFile.file) { body, url ->
            if (body?.body() != null) {
                catch_ { callback.invoke(body.body()!!.success, body.body()!!.message, body.body()!!.data) }
            } else {
                // With no parsed body, the last JSON response recorded for this url supplies the
                // success flag and message, and the uploaded-image data is reported as null.
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message, null) }
            }
        }
    }


    fun updateProfile(
        context: Context,
        profileDetails: UserRegistration,
        callback: (success: Boolean, message: String) -> Unit,
    ) {
        // The form is converted to the service's request type first, and the identity-number
        // change below is applied to that converted request.
        val profileDetail = profileDetails.toServiceRequest()

        // An identity number of type "1" has its dashes stripped before sending, e.g.
        // "900101-14-5678" becomes "900101145678"; other types keep their dashes.
        if (profileDetail.identityType.match("1")) {
            profileDetail.identityNo = profileDetail.identityNo?.replace("-", "")
        }

        ApisImpl.get().updateProfile(
            context,
            profileDetail
        ) { body, url ->
            if (body?.body() != null) {
                catch_ {
                    // Push metadata is registered again whenever a body comes back, before the
                    // callback and whatever the body's success flag.
                    catch_ { registerMetadata(context) }
                    callback.invoke(body.body()!!.success, body.body()!!.message)
                }
            } else {
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message) }
            }
        }
    }

    fun updateProfile(
        context: Context,
        profileDetail: UserProfileDetail,
        callback: (success: Boolean, message: String) -> Unit,
    ) {
        // An identity number of type "1" has its dashes stripped, e.g. "900101-14-5678" becomes
        // "900101145678".
        // This changes the caller's object, not a copy.
        if (profileDetail.identityType.match("1")) {
            profileDetail.identityNo = profileDetail.identityNo?.replace("-", "")
        }

        // Gender and salutation are upper-cased with the device's default locale; then a gender
        // matching "male" becomes "M" and one matching "female" becomes "F", while any other value
        // stays upper-cased.
        profileDetail.gender = profileDetail.gender?.uppercase(Locale.getDefault())
        profileDetail.salutation = profileDetail.salutation?.uppercase(Locale.getDefault())
        profileDetail.race = profileDetail.race
        if(profileDetail.gender.match("male")){
            profileDetail.gender = "M"
        }else if(profileDetail.gender.match("female")){
            profileDetail.gender = "F"
        }

        ApisImpl.get().updateProfile(
            context,
            profileDetail
        ) { body, url ->
            if (body?.body() != null) {
                catch_ {
                    // The local copy is saved whenever a body comes back, whatever its success
                    // flag, and it includes the normalised identity number and gender.
                    UserProfileDetailRepo.get().save(profileDetail)
                    callback.invoke(body.body()!!.success, body.body()!!.message)
                }
            } else {
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message) }
            }
        }
    }

    /**
     * A returned profile replaces the local one, updates the registration data and sets the
     * registration status; the callback receives the body's success, message and profile.
     */
    fun getUserProfileDetails(
        context: Context,
        callback: (success: Boolean, message: String, userInfoDetail: UserProfileDetail?) -> Unit,

        ) {
        ApisImpl.get().getUserProfileDetails(context) { body, url ->
            if (body?.body() != null) {
                val detail = body.body()?.data
                if (detail != null) {
                    log("User verification step : ${detail.verificationStep}")
                    // Clearing before saving leaves this profile as the one
                    // getUserProfileDetailsFromDB reads back with getFirst.
                    UserProfileDetailRepo.get().clear()
                    UserProfileDetailRepo.get().save(detail)
                    RegistrationService.updateUserRegistration(detail.toRegistationFormat(), context)
                    // A missing verification step falls back to
                    // RegistrationStatus.EMAIL_NOT_VERIFIED, so the registration status is always
                    // set when a profile arrives.
                    RegistrationService.updateRegistrationStatus(context, detail.verificationStep?: RegistrationStatus.EMAIL_NOT_VERIFIED.value)
                }
                catch_ { callback.invoke(body.body()!!.success, body.body()!!.message, body.body()!!.data) }
            } else {
                // Unlike the other calls, no lookup of the last JSON response is made here; a
                // missing body always reports the fixed failure text with no profile.
                callback.invoke(false, "Failed to get user profile details",null)
            }
        }
    }

    fun changeEmailRequest(
        context: Context, email: String, callback: (success: Boolean, message: String) -> Unit
    ) {
        val updateEmailRequest = UpdateEmailRequest()
        updateEmailRequest.email = email
        // The response body is ignored; success and message always come from the last JSON
        // response recorded for the url.
        ApisImpl.get().changeEmail(context, updateEmailRequest) { _, url ->
            val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
            catch_ { callback.invoke(baseResponse.success, baseResponse.message) }
        }
    }

    fun createUser(
        context: Context,
        email: String,
        contactNo: String,
        callback: (success: Boolean, message: String) -> Unit,
    ) {
        // Reports only the success flag and message; no user data is returned or stored locally.
        ApisImpl.get().createUser(context, email, contactNo) { body, url ->
            if (body?.body() != null) {
                callback.invoke(body.body()!!.success, body.body()!!.message)
            } else {
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message) }
            }
        }
    }

    fun userVerification(
        context: Context, identityNo: String,
        identityType: String,
        callback: (success: Boolean, message: String, result: UserVerificationResponse?) -> Unit,
    ) {
        ApisImpl.get().userVerification(
            context,
            identityNo,
            identityType
        ) { _, body, url ->
            if (body?.body() != null) {
                // This response exposes its flag as isSuccess rather than success, and the
                // callback receives the nested resultSet rather than the whole data object.
                callback.invoke(
                    body.body()!!.isSuccess,
                    body.body()!!.message,
                    body.body()?.data?.resultSet
                )
            } else {
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message, null) }
            }
        }
    }

    fun enableSettings(
        context: Context,
        userId: String,
        receiveEmail: Boolean,
        receivePushNotification: Boolean,
        soundAlert: Boolean,
        callback: (success: Boolean, message: String, result: BaseEmptyResponse?) -> Unit,
    ) {
        // All three preference flags are sent together in one request, so the caller must pass the
        // current value of each flag, not just the one being changed.
        ApisImpl.get().enableSettings(
            context,
            userId,
            receiveEmail,
            receivePushNotification,
            soundAlert
        ) { _, response, url ->
            if (response?.body() != null) {
                callback.invoke(response.body()!!.success, response.body()!!.message, response.body()?.data)
            } else {
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message, null) }
            }

        }
    }

    fun deleteAccount(
        context: Context,
        reason: String,
        remark: String,
        password: String,
        callback: (success: Boolean, message: String, result: BaseMessageResponse?) -> Unit,
    ) {
        // The reason, remark and password are forwarded unchanged; no local data is cleared here,
        // whatever the result.
        ApisImpl.get().deleteAccount(
            context,
            reason,
            remark,
            password
        ) { _, response, url ->
            if (response?.body() != null) {
                callback.invoke(response.body()!!.success, response.body()!!.message, response.body()?.data)
            } else {
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message, null) }
            }

        }
    }

    fun verifyPassword(
        context: Context,
        password: String,
        callback: (success: Boolean, message: String, result: BaseMessageResponse?) -> Unit,
    ) {
        // Follows the common pattern; the body's data object goes to the callback only when a
        // parsed body exists.
        ApisImpl.get().verifyPassword(context, password) { _, response, url ->
            if (response?.body() != null) {
                callback.invoke(response.body()!!.success, response.body()!!.message, response.body()?.data)
            } else {
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message, null) }
            }

        }
    }

    fun verifySSO(
        context: Context,
        email: String,
        provider: String,
        providerToken: String,
        callback: (success: Boolean, message: String, result: BaseMessageResponse?) -> Unit,
    ) {
        // The email, provider name and provider token are passed through as given; the result
        // follows the common body-or-fallback pattern.
        ApisImpl.get().verifySSO(context, email, provider, providerToken) { _, response, url ->
            if (response?.body() != null) {
                callback.invoke(response.body()!!.success, response.body()!!.message, response.body()?.data)
            } else {
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message, null) }
            }

        }
    }

    fun getDeletionReason(
        context: Context, userType: String,
        callback: (success: Boolean, message: String, result: List<AccountDeletionReason>?) -> Unit,
    ) {


        ApisImpl.get().getDeletionReason(context, userType) { _, response, url ->
            if (response?.body() != null) {
                // The callback gets the nested reasonList, which is null when the body has no data
                // or no list.
                callback.invoke(
                    response.body()!!.success,
                    response.body()!!.message,
                    response.body()?.data?.reasonList
                )
            } else {
                val baseResponse = WebUtil.getRequestLastJSONResponse(context, url)
                catch_ { callback.invoke(baseResponse.success, baseResponse.message, null) }
            }

        }
    }
}
