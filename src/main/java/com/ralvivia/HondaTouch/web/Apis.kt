/*
 * Declares, as a Retrofit service interface, every HTTP endpoint the app calls. The endpoints are
 * grouped by area: push registration, authentication, pre-booking, user profile, vehicles,
 * dealers, appointments, service history, payments, notifications and account deletion. Each
 * method returns an unexecuted Call, so nothing is sent until a caller runs execute or enqueue on
 * it. A Call can run only once; clone it to retry. Relative paths resolve against the base URL of
 * the Retrofit instance that creates this interface, except in methods taking @Url, where the
 * caller supplies the target. Most replies arrive inside ResponseWrapper, so callers unwrap that
 * envelope before reading the typed payload.
 */
package com.ralvivia.HondaTouch.web

import com.ralvivia.HondaTouch.data.Dealer
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.data.PreBooking
import com.ralvivia.HondaTouch.data.Stock
import com.ralvivia.HondaTouch.data.UpcomingReminder
import com.ralvivia.HondaTouch.data.UserProfileDetail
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

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface Apis {
    // Push Notification Service

    @POST("push/registerNew")
    fun registerNew(@Body body : SendUniqueIDRequest) : Call<ResponseWrapper<RegisterNewResponse>>

    // Slider Image

    @GET("slider/getSliderImages")
    fun getSliderImages(): Call<ResponseWrapper<SliderImageResponse>>


    /**
     * signUp and verify share the auth/signup path family. verify returns BaseEmptyResponse, so
     * its outcome is carried only by the ResponseWrapper envelope.
     */
    @POST("auth/signup")
    fun signUp(@Body body: SignUpRequest): Call<ResponseWrapper<SignUpResponse>>

    @POST("auth/signup/verify")
    fun verify(@Body body: VerifyRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * The returned LoginResponse is decoded from the wrapper's payload. Like every method here,
     * login throws nothing until the Call is executed.
     */
    @POST("auth/login")
    fun login(@Body body: LoginRequest): Call<ResponseWrapper<LoginResponse>>

    /**
     * logout posts a BaseDetailRequest body rather than taking no arguments, so the caller must
     * build that request before logging out.
     */
    @POST("auth/logout")
    fun logout(@Body body: BaseDetailRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * The reply carries an empty payload, so a caller can only learn whether the change succeeded
     * from the wrapper.
     */
    @POST("auth/change-password")
    fun changePassword(@Body body: ChangePasswordRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * Password confirmation lives under the biometrics path, separate from the auth endpoints, and
     * returns only an empty payload.
     */
    @POST("biometrics/confirmPassword")
    fun confirmPassword(@Body body: ConfirmPasswordRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * The accessToken argument is sent as a query parameter, so it becomes part of the request URL
     * rather than the body.
     */
    @GET("master/getAccessToken")
    fun getAccessToken(@Query("accessToken") accessToken: String): Call<ResponseWrapper<GetAccessTokenResponse>>

    /**
     * Pre-Booking Service
     */
    @POST("preBooking/getVehicleDetails")
    fun getPreBookVehicleDetails(@Body body: GetPreBookMasterDataRequest): Call<GetPreBookVehicleDetailsResponse>

    /**
     * The pre-booking endpoints reply in different shapes. getPreBookVehicleDetails is decoded
     * directly, without ResponseWrapper, while createPreBooking is wrapped.
     */
    @POST("preBooking/createPreBooking")
    fun createPreBooking(@Body body: CreatePreBookingRequest): Call<ResponseWrapper<CreatePreBookingResponse>>

    /**
     * The kotlin method name differs from the server path getBookingArray. The payload is a plain
     * List of PreBooking inside the wrapper.
     */
    @GET("preBooking/getBookingArray")
    fun getPreBookingList(@Query("emailAddress") emailAddress: String): Call<ResponseWrapper<List<PreBooking>>>

    @POST("preBooking/processPayment")
    fun processPayment(@Body body: ProcessPreBookPaymentRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * The reply is nested two levels, ResponseWrapper around PreBookMasterDataWrapper around
     * SyncPreBookMasterDataResponse. Callers unwrap both layers to reach the data.
     */
    @GET("preBooking/syncMasterData")
    fun syncPreBookMasterData(): Call<ResponseWrapper<PreBookMasterDataWrapper<SyncPreBookMasterDataResponse>>>

    /**
     * getMasterData uses POST with a MasterDataRequest body, although it only fetches data.
     */
    @POST("master/getMasterData")
    fun getMasterData(@Body body: MasterDataRequest): Call<ResponseWrapper<GetMasterDataResponse>>

    /**
     * User Verification Service
     */
    @GET("userProfile/userVerification")
    fun userVerification(
        @Query("ownerId") ownerId: String,
        @Query("identityType") identityType: String
    ): Call<ResponseWrapper<ResultSetResponse<UserVerificationResponse>>>

    /**
     * checkGoogleLogin calls the generic checkSocialLogin path. Retrofit sends the updateEmail
     * Boolean as the text true or false.
     */
    @GET("userProfile/checkSocialLogin")
    fun checkGoogleLogin(
        @Query("email") email: String, @Query("updateEmail") updateEmail: Boolean
    ) : Call<ResponseWrapper<BaseMessageResponse>>

    /**
     * Same check keyed by identity number. The Kotlin parameter identityNo is sent under the query
     * name identityNumber.
     */
    @GET("userProfile/checkSocialLoginByIdentityNumber")
    fun checkSocialLoginByIdentityNumber(
        @Query("identityNumber") identityNo: String, @Query("updateEmail") updateEmail: Boolean
    ) : Call<ResponseWrapper<BaseMessageResponse>>

    /**
     * Both dates are nullable. Retrofit omits a query parameter whose value is null, so passing
     * null for fromDateTime sends no fromDateTime at all rather than an empty value.
     */
    @GET("event/getEventList")
    fun getEventList(
       @Query("fromDateTime") fromDateTime : String?, @Query("toDateTime") toDateTime : String?
    ) : Call<ResponseWrapper<EventListResponse>>

    /**
     * The reply carries only an empty payload; success is reported through the wrapper.
     */
    @POST("userProfile/forgot-password")
    fun forgotPassword(@Body body: ForgotPasswordRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * getVehiclesList and getHCVehiclesList call the same path with identical parameters. Only the
     * declared response type differs, so the same server reply is decoded as
     * GetVehicleListResponse or GetHCVehicleListResponse depending on which method is called.
     */
    @GET("vehicle/getVehicleList")
    fun getVehiclesList(
        @Query("userId") userId: String,
        @Query("identityNumber") identityNo: String,
        @Query("identityType") identityType: String
    ): Call<ResponseWrapper<GetVehicleListResponse>>

    /**
     * Any field in the reply that GetHCVehicleListResponse does not declare is not available to
     * callers of this method.
     */
    @GET("vehicle/getVehicleList")
    fun getHCVehiclesList(
        @Query("userId") userId: String,
        @Query("identityNumber") identityNo: String,
        @Query("identityType") identityType: String
    ): Call<ResponseWrapper<GetHCVehicleListResponse>>

    /**
     * User Profile Service
     */
    @POST("userProfile/createUser")
    fun createUser(@Body body: CreateUserRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * The payload type UserProfileDetail is also the body type of updateProfile.
     */
    @GET("userProfile/getUserProfileDetails")
    fun getUserProfileDetails(@Query("userId") userId: String): Call<ResponseWrapper<UserProfileDetail>>

    @Multipart
    @POST
    fun uploadProfileImage(
        @Url url: String,
        @Part profileImage: MultipartBody.Part
    ): Call<ResponseWrapper<UploadImageResponse>>

    /**
     * userid travels in the query string while the profile itself is the PUT body; both are needed
     * on each update.
     */
    @PUT("userProfile/updateProfile")
    fun updateProfile(
        @Body body: UserProfileDetail,
        @Query("userId") userid: String
    ): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * checkUpdatedEmail is a PUT that carries no body, only the userId query parameter.
     */
    @PUT("userProfile/checkUpdatedEmail")
    fun checkUpdatedEmail(@Query("userId") userId: String): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * updateEmail and changeEmail take the same UpdateEmailRequest but use different paths and
     * methods. updateEmail returns an UpdateEmailResponse, while changeEmail returns an empty
     * payload.
     */
    @PUT("userProfile/updateEmail")
    fun updateEmail(@Body body: UpdateEmailRequest): Call<ResponseWrapper<UpdateEmailResponse>>

    @POST("user/changeEmail")
    fun changeEmail(@Body body: UpdateEmailRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * Verification of an email change is posted separately under the auth path with its own
     * request type.
     */
    @POST("auth/change-email/verify")
    fun updateVerifyEmail(@Body body: UpdateVerifyEmailRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * Vehicle Service
     */
    @POST("vehicle/addNewVehicle")
    fun addNewVehicle(@Body body: AddNewVehicleRequest): Call<ResponseWrapper<AddNewVehicleResponse>>

    /**
     * License plate changes use PUT and return a typed UpdateLicensePlateResponse.
     */
    @PUT("vehicle/updateLicenseNo")
    fun updateLicensePlate(@Body body: UpdateLicensePlateRequest): Call<ResponseWrapper<UpdateLicensePlateResponse>>

    /**
     * Vehicle removal is a PUT with a request body, not an HTTP DELETE.
     */
    @PUT("vehicle/removeVehicle")
    fun removeVehicle(@Body body: RemoveVehicleRequest): Call<ResponseWrapper<RemoveVehicleResponse>>

    /**
     * Same caller-supplied URL and prebuilt part pattern as uploadProfileImage, and it shares the
     * UploadImageResponse type.
     */
    @Multipart
    @POST
    fun uploadVehicleVOC(
        @Url url: String,
        @Part vocFront: MultipartBody.Part
    ): Call<ResponseWrapper<UploadImageResponse>>

    /**
     * Insurance renewal updates return only an empty payload inside the wrapper.
     */
    @PUT("vehicle/updateInsuranceRenewal")
    fun updateInsuranceRenewal(@Body body: UpdateInsuranceRenewalRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * Takes no parameters; the whole brand and model list comes back in one reply.
     */
    @GET("master/getCarBrandModel")
    fun getCarBrandModel(): Call<ResponseWrapper<GetCarBrandModelsResponse>>

    /**
     * Dealer Service
     */
    @GET("dealers")
    fun getDealerList(): Call<ResponseWrapperList<Dealer>>

    /**
     * Appointment Service
     */
    @GET("appointment/getDealerAvailableDate")
    fun getDealerAvailableDate(
        @Query("dealerCode") dealerCode: String,
        @Query("startDate") selectedDate: String,
        @Query("endDate") endDate: String
    ): Call<ResponseWrapper<GetDealerAvailableDateResponse>>

    /**
     * Unlike getDealerAvailableDate, which sends its selectedDate argument as startDate, this
     * method sends selectedDate under its own name. All dates here are plain Strings, so their
     * format is set by the caller.
     */
    @GET("appointment/getDealerTimeSlot")
    fun getDealerTimeSlot(
        @Query("dealerCode") dealerCode: String,
        @Query("selectedDate") selectedDate: String,
        @Query("typeOfService") typeOfService: String
    ): Call<ResponseWrapper<GetDealerTimeSlotResponse>>

    /**
     * Submitting and changing an appointment use POST and PUT respectively, each with its own
     * typed response.
     */
    @POST("appointment/submitAppointment")
    fun submitAppointment(@Body body: SubmitAppointmentRequest): Call<ResponseWrapper<SubmitAppointmentResponse>>

    /**
     * An existing appointment is modified through a separate request type and returns
     * ChangeAppointmentResponse.
     */
    @PUT("appointment/changeAppointment")
    fun changeAppointment(@Body body: ChangeAppointmentRequest): Call<ResponseWrapper<ChangeAppointmentResponse>>

    /**
     * All four parameters are non-null Strings, so every request always carries identityNumber,
     * chassisNo, startDate and endDate.
     */
    @GET("appointment/getAppointmentList")
    fun getAppointmentList(
        @Query("identityNumber") identityNo: String,
        @Query("chassisNo") chassisNo: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Call<ResponseWrapper<AppointmentListResponse>>

    /**
     * The appointment is looked up by its id passed as a query parameter.
     */
    @GET("appointment/getAppointmentDetails")
    fun getAppointmentDetails(@Query("id") id: String): Call<ResponseWrapper<GetAppointmentDetailsResponse>>

    /**
     * Survey Service
     */
    @POST("survey/submitSurvey")
    fun submitSurvey(@Body body: SubmitSurveyRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * Reminder Service
     */
    @GET("event/getReminders")
    fun getReminderList(
        @Query("userId") userId: String,
        @Query("startDate") fromDate: String?,
        @Query("endDate") toDate: String?
    ): Call<ResponseWrapper<List<UpcomingReminder>>>

    /**
     * Maintenance History Service
     */
    @GET("serviceHistory/getServiceHistory")
    fun getServiceHistoryList(
        @Query("identityNumber") identityNumber: String,
        @Query("chassisNo") chassisNo: String
    ): Call<ResponseWrapper<GetServiceHistoryListResponse>>

    /**
     * The response type is written fully qualified rather than imported. limit is an Int and is
     * sent as its decimal text.
     */
    @GET("serviceHistory/getServiceBooklet")
    fun getServiceBookletList(
        @Query("chassisNo") chassisNo: String, @Query("limit") limit: Int
    ): Call<ResponseWrapper<com.ralvivia.HondaTouch.web.response.GetServiceBookletResponse>>

    /**
     * Self check-in is a POST with no body; the appointment id travels only in the query string.
     */
    @POST("appointment/selfCheckIn")
    fun selfCheckInAppointment(
        @Query("id") appointmentId: String
    ): Call<ResponseWrapper<com.ralvivia.HondaTouch.web.response.CheckInResponse>>

    /**
     * Service Payment History Service
     */
    @GET("onlinePayment/getAllOnlineTransactions")
    fun getPaymentServiceHistoryList(@Query("identityNumber") identityNo: String): Call<ResponseWrapper<GetServicePaymentHistoryListResponse>>

    /**
     * Takes no parameters, so the same payment-method list is requested for every caller.
     */
    @GET("onlinePayment/getPaymentMethod")
    fun getPaymentMethod(): Call<ResponseWrapper<GetPaymentMethodResponse>>

    /**
     * chassisNo and invoiceNo are both required, and together they select the dealer e-payment
     * methods returned.
     */
    @GET("dealerEpayment/getDealerEPaymentMethod")
    fun getDealerEPaymentMethod(
        @Query("chassisNo") chassisNo: String,
        @Query("invoiceNo") invoiceNo: String
    ): Call<ResponseWrapper<DealerEPaymentListResponse>>

    /**
     * Archive Payment Service
     */
    @GET("onlinePayment/getArchiveTransactions")
    fun getArchiveTransactionList(@Query("chassisNo") chassisNo: String): Call<ResponseWrapper<GetArchiveTransactionListResponse>>

    /**
     * The receipt is identified by the same chassisNo and invoiceNo pair used by
     * getDealerEPaymentMethod.
     */
    @GET("onlinePayment/getDigitalReceipt")
    fun getOnlinePaymentReceipt(
        @Query("chassisNo") chassisNo: String,
        @Query("invoiceNo") invoiceNo: String
    ): Call<ResponseWrapper<GetOnlinePaymentReceiptResponse>>

    /**
     * ContactUs Service
     */
    @POST("settings/contactUs")
    fun contactUs(@Body body: ContactUsRequest): Call<ResponseWrapper<ContactUsResponse>>

    /**
     * Get App Version Service
     */
    @GET("master/getAppVersion")
    fun getAppVersion(): Call<ResponseWrapper<AppVersionResponse>>

    @Headers("Content-Type:application/octet-stream")
    @GET("tax/getTax")
    fun getTax(): Call<ResponseWrapper<ResponseBody>>

    /**
     * PUD Service
     */
    @GET("pud/getPUDList")
    fun getPUDList(@Query("userId") userId: String): Call<ResponseWrapper<GetPUDListResponse>>

    /**
     * The stock list is nested three levels deep: ResponseWrapper, then ResultWrapper, then List
     * of Stock.
     */
    @GET("pud/getPUDDealerStock")
    fun getPUDDealerStock(
        @Query("chassisNo") chassisNo: String,
        @Query("pudNo") pudNo: String,
        @Query("state") state: String
    ): Call<ResponseWrapper<ResultWrapper<List<Stock>>>>


    /**
     * page is an Int sent as a query parameter. The payload is declared as java.util.ArrayList
     * rather than a Kotlin List.
     */
    @GET("notification/getNotificationListNew")
    fun getNotificationList(
        @Query("userId") userId: String,
        @Query("page") page: Int
    ): Call<ResponseWrapper<ArrayList<Notification>>>

    /**
     * Geofencing data is posted as a request body, and the reply carries only an empty payload.
     */
    @POST("notification/saveGeoFencing")
    fun saveGeoFencing(@Body body: SaveGeoFencingRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * The trailing comma after the only parameter is valid Kotlin and adds nothing.
     */
    @GET("notification/getNotificationCount")
    fun getNotificationCount(
        @Query("userId") userId: String,
    ): Call<ResponseWrapper<GetNotificationCountResponse>>

    /**
     * Deletes one notification chosen by the id query parameter.
     */
    @DELETE("notification/deleteNotification")
    fun deleteSingleNotification(@Query("id") id: String): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * The annotation has no path, so the whole target, including any query string, must be built
     * into the url argument.
     */
    @DELETE
    fun clearNotifications(@Url url: String): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * Marks a notification read using a request body rather than a query id.
     */
    @POST("notification/setNotificationRead")
    fun setNotificationRead(@Body body: SetNotificationReadRequest): Call<ResponseWrapper<BaseEmptyResponse>>

    /**
     * Sends no body and no parameters; the server alone decides which notifications this affects.
     */
    @POST("notification/setNotificationAllRead")
    fun setNotificationAllRead(): Call<ResponseWrapper<BaseEmptyResponse>>

    //Account Deletion
    @GET("adminPortal/getDeletionReason")
    fun getDeletionReason(@Query("userType") userType : String) : Call<ResponseWrapper<AccountDeletionReasonResponse>>

    @FormUrlEncoded
    @POST("adminPortal/deleteAccountMobile")
    fun deleteAccount(@Query("reason") reason : String,
                      @Query("remark") remark : String,
                      @Field("password") password : String) : Call<ResponseWrapper<BaseMessageResponse>>

    /**
     * The password is sent as a form field, so it stays out of the URL.
     */
    @FormUrlEncoded
    @POST("adminPortal/verifyPassword")
    fun verifyPassword(
        @Field("password") password: String,
    ): Call<ResponseWrapper<BaseMessageResponse>>

    /**
     * SSO verification is posted as a VerificationSSORequest body and returns a
     * BaseMessageResponse.
     */
    @POST("adminPortal/verifySSO")
    fun verifySSO(@Body body: VerificationSSORequest): Call<ResponseWrapper<BaseMessageResponse>>

    /**
     * userId is sent in the query string and the settings in the body, so both must be supplied on
     * every call.
     */
    @POST("settings/enableSettings")
    fun enableSettings(@Query("userId") userId: String, @Body body: EnableSettingRequest): Call<ResponseWrapper<BaseEmptyResponse>>
}
