/*
 * Wraps a Retrofit service interface, Apis, in one shared object that the app reaches through
 * get(), and turns each app action into an asynchronous HTTP call. init builds the OkHttp client,
 * the Gson converter and the Retrofit instance, then creates the apis proxy that every endpoint
 * method reads, so init must run before any of them. Each endpoint method either passes a
 * caller-built request through or builds one from its arguments, and some also read the signed-in
 * user id from IAuth. It then enqueues the call with a callback object specific to that endpoint,
 * which carries the Context and the caller's lambda, so results arrive later through that lambda
 * rather than as a return value.
 */
package com.ralvivia.HondaTouch.web

import android.content.Context

import com.google.gson.GsonBuilder
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.Dealer
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.data.PreBooking
import com.ralvivia.HondaTouch.data.Stock
import com.ralvivia.HondaTouch.data.UpcomingReminder
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.utils.AppUtil
import com.ralvivia.HondaTouch.web.request.AddNewVehicleRequest
import com.ralvivia.HondaTouch.web.request.ChangeAppointmentRequest
import com.ralvivia.HondaTouch.web.request.ChangePasswordRequest
import com.ralvivia.HondaTouch.web.request.ConfirmPasswordRequest
import com.ralvivia.HondaTouch.web.request.ContactUsRequest
import com.ralvivia.HondaTouch.web.request.CreatePreBookingRequest
import com.ralvivia.HondaTouch.web.request.CreateUserRequest
import com.ralvivia.HondaTouch.web.request.EnableSettingRequest
import com.ralvivia.HondaTouch.web.request.ForgotPasswordRequest
import com.ralvivia.HondaTouch.web.request.GetPreBookMasterDataRequest
import com.ralvivia.HondaTouch.web.request.LoginRequest
import com.ralvivia.HondaTouch.web.request.MasterDataRequest
import com.ralvivia.HondaTouch.web.request.ProcessPreBookPaymentRequest
import com.ralvivia.HondaTouch.web.request.RemoveVehicleRequest
import com.ralvivia.HondaTouch.web.request.SaveGeoFencingRequest
import com.ralvivia.HondaTouch.web.request.SendUniqueIDRequest
import com.ralvivia.HondaTouch.web.request.SetNotificationReadRequest
import com.ralvivia.HondaTouch.web.request.SignUpRequest
import com.ralvivia.HondaTouch.web.request.SubmitAppointmentRequest
import com.ralvivia.HondaTouch.web.request.SubmitSurveyRequest
import com.ralvivia.HondaTouch.web.request.UpdateEmailRequest
import com.ralvivia.HondaTouch.web.request.UpdateInsuranceRenewalRequest
import com.ralvivia.HondaTouch.web.request.UpdateLicensePlateRequest
import com.ralvivia.HondaTouch.web.request.UpdateVerifyEmailRequest
import com.ralvivia.HondaTouch.web.request.VerificationSSORequest
import com.ralvivia.HondaTouch.web.request.VerifyRequest
import com.ralvivia.HondaTouch.web.request.base.BaseDetailRequest
import com.ralvivia.HondaTouch.web.response.AccountDeletionReasonResponse
import com.ralvivia.HondaTouch.web.response.AddNewVehicleResponse
import com.ralvivia.HondaTouch.web.response.AppVersionResponse
import com.ralvivia.HondaTouch.web.response.AppointmentListResponse
import com.ralvivia.HondaTouch.web.response.BaseMessageResponse
import com.ralvivia.HondaTouch.web.response.ChangeAppointmentResponse
import com.ralvivia.HondaTouch.web.response.ContactUsResponse
import com.ralvivia.HondaTouch.web.response.CreatePreBookingResponse
import com.ralvivia.HondaTouch.web.response.DealerEPaymentListResponse
import com.ralvivia.HondaTouch.web.response.EventListResponse
import com.ralvivia.HondaTouch.web.response.GetAccessTokenResponse
import com.ralvivia.HondaTouch.web.response.GetAppointmentDetailsResponse
import com.ralvivia.HondaTouch.web.response.GetArchiveTransactionListResponse
import com.ralvivia.HondaTouch.web.response.GetCarBrandModelsResponse
import com.ralvivia.HondaTouch.web.response.GetDealerAvailableDateResponse
import com.ralvivia.HondaTouch.web.response.GetDealerTimeSlotResponse
import com.ralvivia.HondaTouch.web.response.GetHCVehicleListResponse
import com.ralvivia.HondaTouch.web.response.GetMasterDataResponse
import com.ralvivia.HondaTouch.web.response.GetNotificationCountResponse
import com.ralvivia.HondaTouch.web.response.GetOnlinePaymentReceiptResponse
import com.ralvivia.HondaTouch.web.response.GetPUDListResponse
import com.ralvivia.HondaTouch.web.response.GetPaymentMethodResponse
import com.ralvivia.HondaTouch.web.response.GetPreBookVehicleDetailsResponse
import com.ralvivia.HondaTouch.web.response.GetServiceHistoryListResponse
import com.ralvivia.HondaTouch.web.response.GetServicePaymentHistoryListResponse
import com.ralvivia.HondaTouch.web.response.GetVehicleListResponse
import com.ralvivia.HondaTouch.web.response.LoginResponse
import com.ralvivia.HondaTouch.web.response.RegisterNewResponse
import com.ralvivia.HondaTouch.web.response.RemoveVehicleResponse
import com.ralvivia.HondaTouch.web.response.ResponseWrapper
import com.ralvivia.HondaTouch.web.response.ResponseWrapperList
import com.ralvivia.HondaTouch.web.response.SignUpResponse
import com.ralvivia.HondaTouch.web.response.SliderImageResponse
import com.ralvivia.HondaTouch.web.response.SubmitAppointmentResponse
import com.ralvivia.HondaTouch.web.response.SyncPreBookMasterDataResponse
import com.ralvivia.HondaTouch.web.response.UpdateEmailResponse
import com.ralvivia.HondaTouch.web.response.UpdateLicensePlateResponse
import com.ralvivia.HondaTouch.web.response.UploadImageResponse
import com.ralvivia.HondaTouch.web.response.UserVerificationResponse
import com.ralvivia.HondaTouch.web.response.base.BaseEmptyResponse
import com.ralvivia.HondaTouch.web.response.base.PreBookMasterDataWrapper
import com.ralvivia.HondaTouch.web.response.base.ResultSetResponse
import com.ralvivia.HondaTouch.web.response.base.ResultWrapper
import com.braratra.istudio.iauth.IAuth
import com.braratra.istudio.iweb.IWeb
import com.ralvotro.nuicore.util.NUIDeviceUtil
import com.ralvotro.nuicore.util.match
import com.onesignal.OneSignal

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApisImpl {

    /**
     * Proxy created in init. Because the property is lateinit, reading it before init throws
     * UninitializedPropertyAccessException. It is public, so other code can also call endpoints on
     * it directly and skip the wrappers below.
     */
    lateinit var apis: Apis
    /**
     * Assigned only in init. Within this class it is read once, to create apis.
     */
    private lateinit var retrofit: Retrofit

    /**
     * A second call to init builds a new client and replaces both fields. Calls already enqueued
     * keep running on the old client, and later calls go through the new proxy. The Context given
     * here is the one the interceptor keeps.
     */
    fun init(context: Context) {
        val httpClient = OkHttpClient().newBuilder()
        // Adding the interceptor before build means every call made through this client passes
        // through ApiInterceptor, in both directions.
        httpClient.addInterceptor(ApiInterceptor(context))

        // excludeFieldsWithoutExposeAnnotation means only fields marked @Expose are written into
        // request bodies or read from responses; any other field keeps its default after parsing.
        // The registered adapters take over Date and the RealmList token type from Gson's built-in
        // handling. The exclusion strategy can drop further fields or classes, and setLenient lets
        // the parser accept some JSON that strict parsing would reject.
        val gson = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .setLenient()
            .setDateFormat("yyyy-MM-dd hh:mm:ss")
            .registerTypeAdapter(Date::class.java, GsonDateDeserializer())
            .registerTypeAdapter(Date::class.java, GsonDateSerializer())
            .setExclusionStrategies(RealmExclusionStrategy())
            .registerTypeAdapter(RealmListTypeToken().type, RealmListTypeAdapter()).create()
        // readTimeout allows up to two minutes of silence while a response is being read before
        // the call fails. The connect and write timeouts keep OkHttp's defaults.
        val client = httpClient.readTimeout(2, TimeUnit.MINUTES).build()
        // The system property hondatouch.server.url overrides the built-in base URL when it is
        // set. toHttpUrlOrNull returns null for a string that is not a valid http or https URL,
        // and the !! then makes init throw NullPointerException. Retrofit also rejects a base URL
        // whose path does not end in a slash, because relative endpoint paths resolve under it: a
        // base ending in "app-api/" plus a relative path "users" gives ".../app-api/users".
        retrofit = Retrofit.Builder()
            .baseUrl((System.getProperty("hondatouch.server.url") ?: "https://portal.example/app-api/").toHttpUrlOrNull()!!)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client).build()
        // Retrofit builds a dynamic proxy from the annotations on Apis, so HTTP methods, paths and
        // parameter placement are all set there, not in this class.
        apis = retrofit.create(Apis::class.java)
    }

    //region Registration

    fun signUp(context: Context, request: SignUpRequest, callback: (Response<ResponseWrapper<SignUpResponse>>?, String) -> Unit) {
        // enqueue returns at once and runs the request on OkHttp's dispatcher threads. On Android,
        // Retrofit delivers the callback on the main thread. The result reaches the caller's
        // lambda only through SignUpCallback, and the other endpoint methods below follow the same
        // pattern, each with its own callback class.
        apis.signUp(request).enqueue(SignUpCallback(context, callback))
    }

    fun verify(context: Context, request: VerifyRequest, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // The request object goes out unchanged; this class adds no fields to it.
        apis.verify(request).enqueue(VerifyCallback(context, callback))
    }

    /**
     * The lambda receives a nullable Response and a String. What each of them holds on success,
     * HTTP error or network failure is decided inside LoginCallback.
     */
    fun loggin(context: Context, request: LoginRequest, callback: (Response<ResponseWrapper<LoginResponse>>?, String) -> Unit) {
        apis.login(request).enqueue(LoginCallback(context, callback))
    }

    fun changePassword(context: Context, request: ChangePasswordRequest, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Passes the caller's request through unchanged; nothing here reads or sets the user id
        // for it.
        apis.changePassword(request).enqueue(ChangePasswordCallback(context, callback))
    }

    fun forgotPassword(context: Context, request: ForgotPasswordRequest, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Passes the request through unchanged and reports through ApisImplForgotPasswordCallback.
        apis.forgotPassword(request).enqueue(ApisImplForgotPasswordCallback(context, callback))
    }

    fun checkSocialLoginByIdentityNumber(context: Context, identityNumber: String, checkFlag: Boolean, callback: (Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit) {
        // identityNumber and checkFlag go to Apis as separate arguments, not as a body; their
        // placement in the HTTP request is set by the annotations on that interface.
        apis.checkSocialLoginByIdentityNumber(identityNumber, checkFlag).enqueue(CheckSocialLoginByIdentityNumberCallback(context, callback))
    }

    fun updateEmail(context: Context, email: String, password: String, callback: (Response<ResponseWrapper<UpdateEmailResponse>>?, String) -> Unit) {
        // Unlike changeEmail, which takes a prepared request, this method builds the request
        // itself from the two arguments plus the stored user id.
        val request = UpdateEmailRequest()
        request.email = email
        request.password = password
        // The user id comes from IAuth, not from the caller. If no id is stored, !! throws
        // NullPointerException here, before anything is enqueued.
        request.userId = IAuth.get().userId!!
        apis.updateEmail(request).enqueue(UpdateEmailCallback(context, callback))
    }

    fun checkGoogleLogin(context: Context, email: String, checkFlag: Boolean, callback: (Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit) {
        // The email and flag are passed as separate arguments, the same way
        // checkSocialLoginByIdentityNumber passes its identity number.
        apis.checkGoogleLogin(email, checkFlag).enqueue(CheckGoogleLoginCallback(context, callback))
    }

    fun checkUpdatedEmail(context: Context, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Takes no user argument; it uses the stored id and throws NullPointerException before
        // sending when that id is null.
        apis.checkUpdatedEmail(IAuth.get().userId!!).enqueue(CheckUpdatedEmailCallback(context, callback))
    }

    fun updateVerifyEmail(context: Context, code: String, token: String, updateUsername: Boolean,
                          callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // The request carries the code, the token and the updateUsername flag exactly as given. No
        // user id is added here.
        val request = UpdateVerifyEmailRequest()
        request.code = code
        request.token = token
        request.updateUsername = updateUsername
        apis.updateVerifyEmail(request).enqueue(UpdateVerifyEmailCallback(context, callback))
    }

    fun logout(context: Context, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // A fresh BaseDetailRequest is sent with no field set by this method, so its content comes
        // only from that class's own initialisers.
        val request = BaseDetailRequest()
        apis.logout(request).enqueue(LogoutCallback(context, callback))
    }

    //endregion

    //region TOKEN

    fun getAccessToken(context: Context, sessionToken: String, callback: (Response<ResponseWrapper<GetAccessTokenResponse>>?, String) -> Unit) {
        // The session token is passed as given, without the "Bearer " prefix that
        // getAuthorizationToken adds.
        apis.getAccessToken(sessionToken).enqueue(ApisImplGetAccessTokenCallback(context, callback))
    }

    //endregion

    //region VEHICLE

    fun addNewVehicle(context: Context, request: AddNewVehicleRequest, callback: (Response<ResponseWrapper<AddNewVehicleResponse>>?, String) -> Unit) {
        // Passes the request through unchanged; the new vehicle's result comes back through
        // AddNewVehicleCallback.
        apis.addNewVehicle(request).enqueue(AddNewVehicleCallback(context, callback))
    }

    /**
     * The endpoint is a string resource used as a format pattern, with chassisNo substituted, and
     * the resulting path is handed to Apis in place of a fixed path. vocFront is declared
     * nullable, but !! throws NullPointerException for null before any request is built. OkHttp
     * reads the file only when the body is written, so the file must still exist when the queued
     * call runs.
     */
    fun uploadVehicleVoc(context: Context, chassisNo: String, vocFront: File?, callback: (Response<ResponseWrapper<UploadImageResponse>>?, String) -> Unit) {
        val url = context.getString(R.string.url_upload_vehicle_voc)
        val endpoint = String.format(url, chassisNo)
        val requestImage = RequestBody.create("image/*".toMediaType(), vocFront!!)
        // The form field is named "vocFront", and the uploaded file name is the local File's name.
        val imageBody = MultipartBody.Part.createFormData("vocFront", vocFront.name, requestImage)

        apis.uploadVehicleVOC(endpoint, imageBody).enqueue(UploadVehicleVocCallback(context, callback))
    }

    /**
     * Built the same way as uploadVehicleVoc: a resource pattern formatted with userId, a non-null
     * file forced by !!, and a multipart part named "profileImage".
     */
    fun uploadProfileImage(context: Context, userId: String, profileImage: File?, callback: (Response<ResponseWrapper<UploadImageResponse>>?, String) -> Unit) {
        val url = context.getString(R.string.url_upload_profile_image)
        val endpoint = String.format(url, userId)
        val requestImage = RequestBody.create("image/*".toMediaType(), profileImage!!)
        val imageBody = MultipartBody.Part.createFormData("profileImage", profileImage.name, requestImage)

        apis.uploadProfileImage(endpoint, imageBody).enqueue(UploadProfileImageCallback(context, callback))
    }

    fun removeVehicle(context: Context, request: RemoveVehicleRequest, callback: (Response<ResponseWrapper<RemoveVehicleResponse>>?, String) -> Unit) {
        // Passes the request through unchanged and reports through RemoveVehicleCallback.
        apis.removeVehicle(request).enqueue(RemoveVehicleCallback(context, callback))
    }

    fun getCarBrandModels(context: Context, callback: (Response<ResponseWrapper<GetCarBrandModelsResponse>>?, String) -> Unit) {
        // Takes no arguments and reports through ApisImplGetCarBrandModelsCallback.
        apis.getCarBrandModel().enqueue(ApisImplGetCarBrandModelsCallback(context, callback))
    }

    fun getPaymentMethods(context: Context, callback: (Response<ResponseWrapper<GetPaymentMethodResponse>>?, String) -> Unit) {
        // Takes no arguments and reports through PaymentMethodsCallback.
        apis.getPaymentMethod().enqueue(PaymentMethodsCallback(context, callback))
    }

    fun getVehicleList(context: Context, userId: String, identityNo: String, identityType: String,
                       callback: (Response<ResponseWrapper<GetVehicleListResponse>>?, String) -> Unit) {
        // The three identifiers are passed by position in the order userId, identityNo,
        // identityType, which must match the parameter order declared on Apis.getVehiclesList.
        apis.getVehiclesList(userId, identityNo, identityType).enqueue(VehicleListCallback(context, callback))
    }

    //endregion

    //region HONDA CARE Vehicle

    fun getHCVehicleList(context: Context, userId: String, identityNo: String, identityType: String,
                         callback: (Response<ResponseWrapper<GetHCVehicleListResponse>>?, String) -> Unit) {
        // Takes the same three arguments as getVehicleList, in the same order, but calls
        // getHCVehiclesList and reports through HCVehicleListCallback.
        apis.getHCVehiclesList(userId, identityNo, identityType).enqueue(HCVehicleListCallback(context,callback))
    }

    //endregion

    //region Profile

    fun updateLicensePlate(context: Context, request: UpdateLicensePlateRequest, callback: (Response<ResponseWrapper<UpdateLicensePlateResponse>>?, String) -> Unit) {
        // Passes the request through unchanged and reports through UpdateLicensePlateCallback.
        apis.updateLicensePlate(request).enqueue(UpdateLicensePlateCallback(context, callback))
    }

    fun updateInsuranceRenewal(context: Context, request: UpdateInsuranceRenewalRequest, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Passes the request through unchanged and reports through UpdateInsuranceRenewalCallback.
        apis.updateInsuranceRenewal(request).enqueue(UpdateInsuranceRenewalCallback(context, callback))
    }

    fun updateProfile(context: Context, request: UserProfileDetail, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // The profile object itself is the request body, and the user id is read from IAuth. A
        // missing id falls back to an empty string instead of throwing, unlike the !! reads
        // elsewhere in this class.
        apis.updateProfile(request, IAuth.get().userId ?: "").enqueue(UpdateProfileCallback(context, callback))
    }

    fun changeEmail(context: Context, request: UpdateEmailRequest, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Takes a prepared UpdateEmailRequest, whereas updateEmail builds its own request and
        // fills in the user id.
        apis.changeEmail(request).enqueue(ChangeEmailCallback(context, callback))
    }

    fun createUser(context: Context, email: String, contactNo: String, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Only the email and contact number are set on the request; no user id is added.
        val request = CreateUserRequest()
        request.email = email
        request.contactNo = contactNo
        apis.createUser(request).enqueue(CreateUserCallback(context, callback))
    }

    fun getUserProfileDetails(context: Context, callback: (Response<ResponseWrapper<UserProfileDetail>>?, String) -> Unit) {
        // Needs a stored user id; with none, !! throws NullPointerException before the call is
        // made.
        apis.getUserProfileDetails(IAuth.get().userId!!).enqueue(UserProfileDetailsCallback(context, callback))
    }

    //endregion

    //region APP VERSION

    fun getAppVersion(context: Context, callback: (Response<ResponseWrapper<AppVersionResponse>>?, String) -> Unit) {
        // Does two things in order. First it hands an ApisImplGetAppVersionRequest to IWeb for the
        // Apis interface, then it enqueues getAppVersion on this class's own proxy. The value
        // returned by the IWeb call is not used here.
        IWeb.get(Apis::class.java).request(context, ApisImplGetAppVersionRequest())
        apis.getAppVersion().enqueue(ApisImplGetAppVersionCallback(context, callback))
    }

    //endregion

    //region USER VERIFICATION

    fun userVerification(context: Context, identityNumber: String, identityType: String, callback: (Boolean, Response<ResponseWrapper<ResultSetResponse<UserVerificationResponse>>>?, String) -> Unit) {
        // Identity type "1" numbers are sent without spaces and dashes
        val _identityNumber = if (identityType.match("1")) identityNumber.replace(" ", "").replace("-", "") else identityNumber
        // With identity type "1", the input "12-34 56" is sent as "123456". Other types are sent
        // untouched. This callback, unlike most above, takes a Boolean before the Response.
        apis.userVerification(_identityNumber, identityType).enqueue(UserVerificationCallback(context, callback))
    }
    //endregion

    //region Enable Setting

    fun enableSettings(context: Context, userId: String, receiveEmail: Boolean,
                       receivePushNotification: Boolean, soundAlert: Boolean, callback: (Boolean, Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Three separate booleans are packed into one request. receivePushNotification becomes the
        // field receivePushNotifications, and userId travels as its own argument, outside the
        // body.
        val request = EnableSettingRequest()
        request.receiveEmail = receiveEmail
        request.receivePushNotifications = receivePushNotification
        request.soundAlerts = soundAlert
        apis.enableSettings(userId,request).enqueue(ApisImplEnableSettingsCallback(context,callback))
    }

    //endregion

    //region DELETE ACCOUNT

    fun deleteAccount(context: Context, reason: String, remark: String, password: String, callback: (Boolean, Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit) {
        // The reason, remark and password go to Apis as three separate arguments, in that order;
        // no request object is built.
        apis.deleteAccount(reason,remark,password).enqueue(DeleteAccountCallback(context,callback))
    }

    //endregion

    //region VERIFY PASSWORD

    fun verifyPassword(context: Context, password: String, callback: (Boolean, Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit) {
        // The password is passed straight to Apis as a single argument.
        apis.verifyPassword(password).enqueue(VerifyPasswordCallback(context,callback))
    }

    fun verifySSO(context: Context, email: String, provider: String, providerToken: String, callback: (Boolean, Response<ResponseWrapper<BaseMessageResponse>>?, String) -> Unit) {
        // The email, provider name and provider token are copied into one request unchanged.
        val request = VerificationSSORequest()
        request.email = email
        request.provider = provider
        request.providerToken = providerToken
        apis.verifySSO(request).enqueue(VerifySsoCallback(context,callback))
    }

    //endregion

    //region DELETION REASON

    fun getDeletionReason(context: Context, userType: String, callback: (Boolean, Response<ResponseWrapper<AccountDeletionReasonResponse>>?, String) -> Unit) {
        // The callback's first argument is a Boolean, as with the other account-deletion calls.
        apis.getDeletionReason(userType).enqueue(DeletionReasonCallback(context,callback))
    }
    //endregion

    //region PUD

    fun getPUDDealerStock(context: Context, identityNo: String, state: String, chassisNo: String, pudID: String,
                          callback: (Response<ResponseWrapper<ResultWrapper<List<Stock>>>>?, String) -> Unit) {
        // The arguments reach Apis in the order chassisNo, pudID, state, which differs from the
        // order of this method's parameters. Any change must keep that mapping.
        apis.getPUDDealerStock(chassisNo, pudID, state).enqueue(PUDDealerStockCallback(context, callback))
    }

    fun getPUDList(context: Context, callback: (Response<ResponseWrapper<GetPUDListResponse>>?, String) -> Unit) {
        apis.getPUDList(IAuth.get().userId ?: "<userid>").enqueue(PUDListCallback(context, callback))
    }

    //endregion

    //region Survey

    fun submitSurvey(context: Context, request: SubmitSurveyRequest, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Passes the survey request through unchanged.
        apis.submitSurvey(request).enqueue(SubmitSurveyCallback(context, callback))
    }

    //endregion

    //region Appointment

    fun submitAppointment(context: Context, request: SubmitAppointmentRequest, callback: (Response<ResponseWrapper<SubmitAppointmentResponse>>?, String) -> Unit) {
        // Passes the request through unchanged and reports through SubmitAppointmentCallback.
        apis.submitAppointment(request).enqueue(SubmitAppointmentCallback(context, callback))
    }

    fun changeAppointment(context: Context, request: ChangeAppointmentRequest, callback: (Response<ResponseWrapper<ChangeAppointmentResponse>>?, String) -> Unit) {
        // Passes the request through unchanged and reports through ChangeAppointmentCallback.
        apis.changeAppointment(request).enqueue(ChangeAppointmentCallback(context, callback))
    }

    fun getAppointmentList(context: Context, identityNo: String, chassisNo: String, startDate: String, endDate: String,
                           callback: (Response<ResponseWrapper<AppointmentListResponse>>?, String) -> Unit) {
        // The dates are strings passed through unchecked, so their format must already match what
        // the server expects.
        apis.getAppointmentList(identityNo, chassisNo, startDate, endDate).enqueue(ApisImplGetAppointmentListCallback(context, callback))
    }

    fun getAppointmentDetails(context: Context, appointmentId: String,
                              callback: (Response<ResponseWrapper<GetAppointmentDetailsResponse>>?, String) -> Unit) {
        // The appointment id is the only argument sent.
        apis.getAppointmentDetails(appointmentId).enqueue(ApisImplGetAppointmentDetailsCallback(context, callback))
    }

    //endregion

    //region Service History

    fun getServiceHistoryList(context: Context, identityNumber: String, chassisNo: String, callback: (Response<ResponseWrapper<GetServiceHistoryListResponse>>?, String) -> Unit) {
        // Identity number and chassis number are passed by position, in that order.
        apis.getServiceHistoryList(identityNumber, chassisNo).enqueue(ServiceHistoryListCallback(context, callback))
    }

    fun getServiceBookletList(context: Context, chassisNo: String, limit: Int, callback: (Response<ResponseWrapper<com.ralvivia.HondaTouch.web.response.GetServiceBookletResponse>>?, String) -> Unit) {
        // The caller chooses limit; this method applies no default or bound.
        apis.getServiceBookletList(chassisNo, limit).enqueue(ServiceBookletListCallback(context, callback))
    }

    fun selfCheckInAppointment(context: Context, appointmentId: String, callback: (Boolean, Response<ResponseWrapper<com.ralvivia.HondaTouch.web.response.CheckInResponse>>?, String) -> Unit) {
        // Unlike the other appointment calls, this callback takes a Boolean before the Response.
        apis.selfCheckInAppointment(appointmentId).enqueue(SelfCheckInAppointmentCallback(context, callback))
    }

    //endregion

    //region Tax

    fun getTax(context: Context, callback: (Response<ResponseWrapper<ResponseBody>>?, String) -> Unit) {
        // The payload type is a raw ResponseBody inside the wrapper, so the caller parses the tax
        // data itself.
        apis.getTax().enqueue(TaxCallback(context, callback))
    }

    //endregion

    //region Notifications

    fun getNotificationList(context: Context, page: Int, callback: (Response<ResponseWrapper<ArrayList<Notification>>>?, String) -> Unit) {
        // page is sent as given. No paging state is kept here, so the caller tracks which page
        // comes next.
        apis.getNotificationList(IAuth.get().userId ?: "<userid>", page).enqueue(NotificationListCallback(context, callback))
    }

    fun getNotificationCount(context: Context, userId: String, callback: (Response<ResponseWrapper<GetNotificationCountResponse>>?, String) -> Unit) {
        // userId comes from the caller rather than from IAuth.
        apis.getNotificationCount(userId).enqueue(NotificationCountCallback(context, callback))
    }

    fun setNotificationRead(context: Context, userId: String, request: SetNotificationReadRequest, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        apis.setNotificationRead(request).enqueue(SetNotificationReadCallback(context, callback))
    }

    fun setNotificationAllRead(context: Context, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Takes no arguments, so which notifications are affected is left to the server side of
        // the call.
        apis.setNotificationAllRead().enqueue(SetNotificationAllReadCallback(context, callback))
    }

    fun clearNotifications(context: Context, userId: String, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // Built the same way as the upload methods: a string resource used as a pattern with
        // userId formatted in, then passed as the endpoint path.
        val u = context.getString(R.string.url_clear_notifications)
        val endpoint = String.format(u, userId)
        apis.clearNotifications(endpoint).enqueue(ClearNotificationsCallback(context, callback))
    }

    fun deleteNotification(context: Context, notiId: String, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // The single notification id is the only argument sent.
        apis.deleteSingleNotification(notiId).enqueue(ApisImplDeleteNotificationCallback(context, callback))
    }

    //endregion

    //region SLIDER IMAGES

    fun getSliderImages(context: Context, callback: (Response<ResponseWrapper<SliderImageResponse>>?, String) -> Unit) {
        // Takes no arguments and reports through SliderImagesCallback.
        apis.getSliderImages().enqueue(SliderImagesCallback(context, callback))
    }

    //endregion

    //region Dealer Search

    fun getDealerAvailableDate(context: Context, dealerCode: String, startDate: String, endDate: String,
                               callback: (Response<ResponseWrapper<GetDealerAvailableDateResponse>>?, String) -> Unit) {
        // Dealer code and the date range are passed through as strings, with no validation here.
        apis.getDealerAvailableDate(dealerCode, startDate, endDate).enqueue(ApisImplGetDealerAvailableDateCallback(context, callback))
    }

    fun getDealerTimeSlot(context: Context, dealerCode: String, selectedDate: String, serviceType: String,
                          callback: (Response<ResponseWrapper<GetDealerTimeSlotResponse>>?, String) -> Unit) {
        // The three arguments are passed in the same order as this method's parameters.
        apis.getDealerTimeSlot(dealerCode, selectedDate, serviceType).enqueue(DealerTimeSlotCallback(context, callback))
    }

    fun getDealerList(context: Context, callback: (Response<ResponseWrapperList<Dealer>>?) -> Unit) {
        // This is the only endpoint here whose callback gets just the Response, with no
        // accompanying String, and its payload uses ResponseWrapperList rather than
        // ResponseWrapper.
        apis.getDealerList().enqueue(ApisImplGetDealerListCallback(context, callback))
    }

    //endregion

    //region Calendar

    fun getEventList(context: Context, fromDateTime: String?, toDateTime: String?,
                     callback: (Response<ResponseWrapper<EventListResponse>>?, String) -> Unit) {
        // Both bounds may be null and are passed on as they are; how a null is encoded depends on
        // the annotations on Apis.
        apis.getEventList(fromDateTime, toDateTime).enqueue(EventListCallback(context, callback))
    }

    fun getReminderList(context: Context, userId: String, fromDate: String?, toDate: String?,
                        callback: (Response<ResponseWrapper<List<UpcomingReminder>>>?, String) -> Unit) {
        // userId and the optional date bounds go through unchanged, in the same way as
        // getEventList.
        apis.getReminderList(userId, fromDate, toDate).enqueue(ReminderListCallback(context, callback))
    }

    //endregion

    //region Master Data

    fun getAuthorizationToken(token: String): String = "Bearer $token"

    fun getMasterData(context: Context, lastSyncDate: String,
                      callback: (Response<ResponseWrapper<GetMasterDataResponse>>?, String) -> Unit) {
        val request = MasterDataRequest()
        request.lastSyncDate = "" // Hardcoded; the lastSyncDate parameter is not sent
        apis.getMasterData(request)
            .enqueue(MasterDataCallback(context, callback))
    }

    //endregion

    //region Contact Us

    fun contactUs(context: Context, userId: String, category: String, typeOfFeedback: String, authorizedDealer: String,
                  registrationNo: String, mileage: String, concerns: String, relationship: String,
                  callback: (Response<ResponseWrapper<ContactUsResponse>>?, String) -> Unit) {
        // Eight caller-supplied strings are copied into the request unchanged. The user id here
        // comes from the caller, not from IAuth.
        val request = ContactUsRequest()
        request.userId = userId
        request.category = category
        request.typeOfFeedback = typeOfFeedback
        request.authorizedDealer = authorizedDealer
        request.registrationNo = registrationNo
        request.mileage = mileage
        request.concerns = concerns
        request.relationship = relationship

        apis.contactUs(request).enqueue(ContactUsCallback(context, callback))
    }

    //endregion

    //region Geo Safety

    fun saveGeoFencing(context: Context, notiDate: String, callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // The user id is read from IAuth without !!, so when none is stored the request carries
        // null instead of the call throwing.
        val request = SaveGeoFencingRequest()
        request.userId = IAuth.get().userId
        request.notificationDateTime = notiDate
        apis.saveGeoFencing(request).enqueue(SaveGeoFencingCallback(context, callback))
    }

    //endregion

    //region One Signal

    fun registerNew(context: Context, callback: (Response<ResponseWrapper<RegisterNewResponse>>?, String) -> Unit) {
        val request = SendUniqueIDRequest()
        // getDeviceState() and its userId can each be null, for example before the push SDK has a
        // device registered, and either case yields an empty token.
        val xPlayerId = OneSignal.getDeviceState()?.userId ?: ""

        request.userId = IAuth.get().userId
        request.deviceModel = AppUtil.getDeviceName()
        request.providerDeviceToken = xPlayerId
        // The OS label is always "android". The unique id comes from NUIDeviceUtil for the given
        // Context, independent of the push token.
        request.deviceOs = "android"
        request.uniqueId = NUIDeviceUtil.getDeviceID(context)

        apis.registerNew(request).enqueue(RegisterNewCallback(context, callback))
    }

    //endregion

    //region PreBooking

    fun getPreBookingList(context: Context, emailAddress: String,
                          callback: (Response<ResponseWrapper<List<PreBooking>>>?, String) -> Unit) {
        // The bookings are looked up by email address alone; no user id is sent.
        apis.getPreBookingList(emailAddress).enqueue(PreBookingListCallback(context, callback))
    }

    fun syncPreBookMasterData(context: Context,
                              callback: (Boolean, String, Response<ResponseWrapper<PreBookMasterDataWrapper<SyncPreBookMasterDataResponse>>>?) -> Unit) {
        // Note the argument order of this callback, (Boolean, String, Response). It differs from
        // the (Response, String) lambdas used by most other methods, so swapping the two kinds
        // fails to compile rather than misreading values.
        apis.syncPreBookMasterData().enqueue(SyncPreBookMasterDataCallback(context, callback))
    }

    fun getPreBookVehicleDetails(context: Context,
                                 modelType: String,
                                 dealerCode: String,
                                 modelGroup: String,
                                 onlineModelTypeGroup: String,
                                 callback: (Boolean, String, Response<GetPreBookVehicleDetailsResponse>?) -> Unit) {
        // All four selectors are copied into one request as given.
        val request = GetPreBookMasterDataRequest()
        request.modelType = modelType
        request.dealerCode = dealerCode
        request.modelGroup = modelGroup
        request.onlineModelTypeGroup = onlineModelTypeGroup

        // The Response type here is not wrapped in ResponseWrapper, unlike almost every other
        // call, so callers read GetPreBookVehicleDetailsResponse directly.
        apis.getPreBookVehicleDetails(request).enqueue(PreBookVehicleDetailsCallback(context, callback))
    }

    fun createPreBooking(context: Context,
                         salutation: String,
                         fullName: String,
                         emailAddress: String,
                         mobileNumber: String,
                         dealerLocation: String,
                         dealerCode: String,
                         dealerAddress: String,
                         modelGroup: String,
                         modelType: String,
                         colorCode: String,
                         accessories: String,
                         stage: String,
                         countryCode: String,
                         testDrive: String,
                         onlineBookingId: String,
                         tinNumber: String,
                         callback: (Response<ResponseWrapper<CreatePreBookingResponse>>?, String) -> Unit) {
        // Every argument is copied straight into the request, and tinNumber lands in the field
        // tinNo. The order of assignment has no effect, since nothing is sent until enqueue.
        val request = CreatePreBookingRequest()
        request.salutation = salutation
        request.fullName = fullName
        request.emailAddress = emailAddress
        request.mobileNumber = mobileNumber
        request.dealerLocation = dealerLocation
        request.dealerCode = dealerCode
        request.dealerAddress = dealerAddress
        request.modelGroup = modelGroup
        request.modelType = modelType
        request.colorCode = colorCode
        request.accessories = accessories
        request.countryCode = countryCode
        request.testDrive = testDrive
        request.stage = stage
        request.tinNo = tinNumber

        // An empty onlineBookingId leaves that field at the value CreatePreBookingRequest starts
        // with. A non-empty one is sent, so the request differs between having an existing booking
        // id and having none.
        if(onlineBookingId.isNotEmpty()) {
            request.onlineBookingId = onlineBookingId
        }

        apis.createPreBooking(request).enqueue(CreatePreBookingCallback(context, callback))
    }

    fun processPreBookPayment(context: Context, preBookingId: String,
                              callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // The pre-booking id is the only field set before calling Apis.processPayment.
        val request = ProcessPreBookPaymentRequest()
        request.preBookingId = preBookingId
        apis.processPayment(request).enqueue(ProcessPreBookPaymentCallback(context, callback))
    }

    fun confirmPassword(context: Context, password: String,
                        callback: (Response<ResponseWrapper<BaseEmptyResponse>>?, String) -> Unit) {
        // The password is the only field set on the request.
        val request = ConfirmPasswordRequest()
        request.password = password
        apis.confirmPassword(request).enqueue(ConfirmPasswordCallback(context, callback))
    }

    //endregion

    //region Archive Transaction List

    fun getArchiveTransactionList(context: Context, chassisNo: String,
                                  callback: (Boolean, String, Response<ResponseWrapper<GetArchiveTransactionListResponse>>?) -> Unit) {
        // This callback uses the (Boolean, String, Response) order, like the pre-booking sync.
        apis.getArchiveTransactionList(chassisNo).enqueue(ApisImplGetArchiveTransactionListCallback(context, callback))
    }

    //endregion

    //region Get Online Payment Receipt

    fun getOnlinePaymentReceipt(context: Context, chassisNo: String, invoiceNo: String,
                                callback: (Boolean, String, Response<ResponseWrapper<GetOnlinePaymentReceiptResponse>>?) -> Unit) {
        // The chassis and invoice numbers are passed by position, in that order.
        apis.getOnlinePaymentReceipt(chassisNo,invoiceNo).enqueue(OnlinePaymentReceiptCallback(context, callback))
    }

    //endregion

    //region Get Payment Service History List

    fun getPaymentServiceHistoryList(context: Context, identityNo: String,
                                     callback: (Boolean, String, Response<ResponseWrapper<GetServicePaymentHistoryListResponse>>?) -> Unit) {
        // Only the identity number is sent; the callback uses the (Boolean, String, Response)
        // order.
        apis.getPaymentServiceHistoryList(identityNo).enqueue(PaymentServiceHistoryListCallback(context, callback))
    }

    //endregion

    //region Get E Payment Method

    fun getDealerEPaymentMethod(context: Context, chassisNo: String, invoiceNo: String,
                                callback: (Response<ResponseWrapper<DealerEPaymentListResponse>>?, String) -> Unit) {
        // Takes the same chassis and invoice pair as getOnlinePaymentReceipt but reports through
        // the (Response, String) callback form.
        apis.getDealerEPaymentMethod(chassisNo,invoiceNo).enqueue(ApisImplGetDealerEPaymentMethodCallback(context, callback))
    }

    //endregion

    //region Singleton

    companion object {
        /**
         * Null until the first get(); after that it holds the one shared ApisImpl.
         */
        private var instance: ApisImpl? = null

        @JvmStatic
        fun get(): ApisImpl {
            // The object is created on the first call, and later calls return the same one. get()
            // never calls init, so the caller must still do that once before using any endpoint
            // method.
            if (instance == null) {
                instance = ApisImpl()
            }
            return instance!!
        }
    }

    //endregion
}
