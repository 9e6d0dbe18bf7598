/*
 * Keeps app-wide session state in preference stores and routes the user between screens, all as
 * functions on one singleton object. The login flag, logged-in email, remembered email,
 * remember-me flag and encrypted biometric password live in a private preference file, while
 * biometric status and its terms agreement live in shared preferences. Biometric login depends on
 * call order: the email is stored at login, saveUserEmailPassword copies it and encrypts the
 * password, then checkBiometricStatusAndRedirect enables the status once the terms are agreed.
 * redirectToTargetStep reads the registration status to pick the next screen, and other helpers
 * build map, web and PDF intents, parse NRIC birth dates and check app versions.
 */
package com.ralvivia.HondaTouch.service

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log

import com.ralvivia.HondaTouch.data.AppointmentRecord
import com.ralvivia.HondaTouch.data.Notification
import com.ralvivia.HondaTouch.data.UserProfileDetail
import com.ralvivia.HondaTouch.data.enums.RegistrationStatus
import com.ralvivia.HondaTouch.realm.repo.AppVersionRepo
import com.ralvivia.HondaTouch.realm.repo.ConfigDataRepo
import com.ralvivia.HondaTouch.realm.repo.UserProfileDetailRepo
import com.ralvivia.HondaTouch.realm.repo.UserRegistrationRepo
import com.ralvivia.HondaTouch.realm.repo.VehicleRepo
import com.ralvivia.HondaTouch.ui.activity.AppActivity
import com.ralvivia.HondaTouch.ui.activity.MainActivity
import com.ralvivia.HondaTouch.ui.activity.NonHondaUserSurveyActivity
import com.ralvivia.HondaTouch.ui.activity.PdfViewActivity
import com.ralvivia.HondaTouch.ui.activity.RegistrationPersonalDetailsActivity
import com.ralvivia.HondaTouch.ui.activity.TutorialActivity
import com.ralvivia.HondaTouch.ui.activity.VerificationActivity
import com.ralvivia.HondaTouch.ui.activity.WebViewActivity
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iauth.IAuth
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.NUIPreferenceUtil
import com.ralvotro.nuicore.util.NUIPrivatePreferenceUtil
import com.ralvotro.nuicore.util.contains
import com.ralvotro.nuicore.util.dateToString
import com.ralvotro.nuicore.util.log
import com.ralvotro.nuicore.util.match

import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.floor

import service.EncryptionService

/**
 * Holds no fields of its own; each call reads preferences, Realm repositories or the auth library
 * afresh, so callers on different screens see the same values.
 */
object AppService {

    /**
     * The flag written here is read by isUserLoggedIn, and redirectToTargetStep sets it false for
     * each unfinished registration step.
     */
    fun updateLoginStatus(status:Boolean, context: Context){
        NUIPrivatePreferenceUtil.savePreference("myHonda", context,"logged_in",status)
    }


    /**
     * saveUserEmailPassword later copies this email into remembered_email, so it must be stored
     * before that call.
     */
    fun updateLoggedInEmail(email:String, context: Context){
        NUIPrivatePreferenceUtil.savePreference("myHonda", context,"logged_in_email",email)
    }

    /**
     * A new AuthViewModel runs the check; the callback gets true only when the check fails with an
     * error that does not contain "Google Authentication", and false when it succeeds or fails
     * with that phrase.
     */
    fun checkGoogleLogin(email: String, context: Context , callback : (Boolean) -> Unit){

        val viewModel = AuthViewModel()
        Log.d("SocialLoginCheckForDeepLink", "Checking...")
        viewModel.checkGoogleLogin(context , email , false){cansuccess , error ->
            if(cansuccess){
                Log.i("SocialLoginCheck", "This is not a Social Login")
                callback(false)
            }else{
                if(error.contains("Google Authentication")){
                    Log.i("SocialLoginCheck", "This is not a Social Login")
                    callback(false)
                }else{
                    Log.i("SocialLoginCheck", "This is a Social Login")
                    callback(true)
                }
            }
        }
    }

    fun getLoggedInEmail(context: Context):String{
        return NUIPrivatePreferenceUtil.getPreference("myHonda", context, "logged_in_email", "") as String
    }

    fun getLastSessionToken(context: Context):String{
        return NUIPrivatePreferenceUtil.getPreference("myHonda", context, "pref_token", "") as String
    }

    //if pref exist ->check -> pref exist and stored email is not equal than registered email = RESET
    fun checkAndHandlePreviousBiometricData(context: Context , loggingInEmail: String , resetTncData: Boolean){
        // A different account logging in clears the biometric status, so the previous user's
        // fingerprint login is not offered for this email; resetTncData also drops the terms
        // agreement.
        if(getRememberedEmail(context) != loggingInEmail){
            resetBiometrics(context , resetTncData)
        }
    }

    fun resetBiometrics(context: Context , resetTncData: Boolean){
        // After deletion, reads fall back to their default of 0, so isBiometricsEnabled returns
        // false until enableBiometricLogin stores 1 again.
        NUIPreferenceUtil.savePreference(context , "pref_biometrics_status", 0)
        NUIPreferenceUtil.deletePreference(context, "pref_biometrics_status")
        if(resetTncData){
            NUIPreferenceUtil.deletePreference(context, "pref_biometrics_tnc_agreed")
        }
    }

    fun deleteBiometricPassword(context: Context){
        NUIPrivatePreferenceUtil.deletePreference("myHonda" ,context, "pref_saved_password")
    }


    /**
     * Empties the profile, registration and vehicle repositories; cleaAllRealmData below clears
     * the same three.
     */
    fun clearAllRealmData(){
        UserProfileDetailRepo.get().clear()
        UserRegistrationRepo.get().clear()
        VehicleRepo.get().clear()
    }

    fun enableBiometricLogin(context: Context) {
        NUIPreferenceUtil.savePreference(context , "pref_biometrics_status", 1)
    }

    fun agreeToBiometricTnc(context: Context){
        NUIPreferenceUtil.savePreference(context,"pref_biometrics_tnc_agreed", true)
    }

    fun neverShowBiometrics(context: Context) {
        // Status 2 means the user doesn't want to enable login
        NUIPreferenceUtil.savePreference(context , "pref_biometrics_status", 2)
    }


    /**
     * Only status 1 counts; the default 0 and the opt-out status 2 both give false.
     */
    fun isBiometricsEnabled(context: Context): Boolean {
        val biometricsEnabled = NUIPreferenceUtil.getPreference(context, "pref_biometrics_status", 0)
        return biometricsEnabled == 1
    }

    /**
     * Checks run in order: no saved password gives 12, otherwise terms not agreed gives 11,
     * otherwise the status is set to 1 and the callback gets 10, so the status is enabled only
     * when both a password and the agreement exist.
     */
    fun checkBiometricStatusAndRedirect(context: Context , callback : (Int) -> Unit){
       val password = NUIPrivatePreferenceUtil.getPreference("myHonda", context, "pref_saved_password", "") as String
        val tnc = NUIPreferenceUtil.getPreference(context, "pref_biometrics_tnc_agreed", false) as Boolean
        if(password.isEmpty()){
            Log.e("Biometrics", "Fingerprint password not saved")
            callback(12)
        }else{
            if(!tnc){
                Log.e("Biometrics", "Fingerprint tnc not agreed")
                callback(11)
            }else{
                Log.e("Biometrics", "Fingerprint activated")

                enableBiometricLogin(context)
                callback(10)
            }
        }

    }

    fun saveUserEmailPassword(context: Context, password : String ){
        // Reads the email stored by updateLoggedInEmail and keeps it as the remembered email that
        // checkAndHandlePreviousBiometricData compares against.
        AppService.getLoggedInEmail(context).let{ email ->
            NUIPrivatePreferenceUtil.savePreference("myHonda",context,"remembered_email", email)
        }

        saveUserPassword(context,password)
    }


    /**
     * The read side, fetchAndDecryptPassword, parses pref_saved_password as a bracketed,
     * comma-separated list of bytes.
     */
    fun saveUserPassword(context: Context, password : String){
        // Encrypt and save the password: from service.EncryptionService
        EncryptionService.getInitializedCipherForEncryption().let{
                cipher ->
            EncryptionService.encryptAndSave(context,password, cipher)
        }

    }

    fun fetchAndDecryptPassword(context: Context): String {
        val encryptedData = NUIPrivatePreferenceUtil.getPreference("myHonda" , context, "pref_saved_password", "") as String

        // If biometric password data is not found, try to retrieve the original password
        if (encryptedData.isEmpty()) {
            // A plain value under remembered_password is returned at most once, since it is
            // deleted right after being read.
            val originalPassword = NUIPrivatePreferenceUtil.getPreference("myHonda", context, "remembered_password", "") as String
            // Delete the original password data after retrieval
            NUIPrivatePreferenceUtil.deletePreference("myHonda", context, "remembered_password")
            return originalPassword
        }

        // Convert encrypted data string to a byte list
        val byteList: List<Byte> = encryptedData.substring(1, encryptedData.length - 1).split(", ").map { it.toByte() }
        // For a stored value like [12, -3, 7], substring drops the brackets, split gives "12",
        // "-3" and "7", and each becomes a signed byte, giving a three-byte array for decryptData.
        val encryptedBytes = ByteArray(byteList.size)
        for (i in byteList.indices) encryptedBytes[i] = byteList[i]

        // Decrypt the data
        val cipher = EncryptionService.getInitializedCipherForDecryption(context)
        val decryptedData = EncryptionService.decryptData( encryptedBytes, cipher)

        return decryptedData
    }

    fun getRememberedEmail(context: Context):String{
        return NUIPrivatePreferenceUtil.getPreference("myHonda", context, "remembered_email", "") as String
    }

    fun getUserPassword(context: Context): String{
        return fetchAndDecryptPassword(context)
    }

    fun updateRememberMe(context: Context, status:Boolean){
        NUIPrivatePreferenceUtil.savePreference("myHonda", context,"rememberMe",status)
    }

    /**
     * Month is 1-based: month 2 becomes Calendar month 1, February, giving 29 in a leap year and
     * 28 otherwise.
     */
    fun getMaximumDaysOfMonth(month: Int , year: Int):Int{
        val cal = Calendar.getInstance()
        // Day is set to 1 before month and year, so a current day such as 31 cannot roll the date
        // into the following month when the target month is shorter.
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.MONTH, month-1) // January is 0
        cal.set(Calendar.YEAR, year)
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    fun isRememberMe(context: Context):Boolean{
        return NUIPrivatePreferenceUtil.getPreference("myHonda", context, "rememberMe", false) as Boolean
    }

    /**
     * Builds a new UserViewModel on each call and reads the profile from the database through it.
     */
    fun getUser(context: Context):UserProfileDetail{
        context.let{
        return UserViewModel().getUserProfileDetailsFromDB(it)
        }
    }

    fun getUserId(): String {
        // Falls back to a fixed placeholder when the auth library has no user id.
        return IAuth.get().userId ?: "<userid>"
    }
    /**
     * JvmName gives the property's getter a distinct JVM name so it does not clash with the
     * getUserId function above.
     */
    val userId: String @JvmName("userIdValue") get() = getUserId()

    fun startGoogleMap(latitude : Double , longtitude : Double , packageManager: PackageManager, context : Context){
        // The coordinates are passed as the destination of a directions URL.
        val gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=$latitude,$longtitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Both map helpers start the activity only when resolveActivity finds a handler, so a
        // device with none does nothing instead of throwing.
        mapIntent.resolveActivity(packageManager)?.let {
            context.startActivity(mapIntent)
        }
    }

    fun showMap(latitude: Double , longitude: Double, packageManager: PackageManager, context: Context) {
        // A geo URI centred on the coordinates at zoom level 18.
        val mapUri = "geo:${latitude},${longitude}?z=18"
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUri))
        mapIntent.resolveActivity(packageManager)?.let {
            context.startActivity(mapIntent)
        }
    }

    fun viewWebUrl(url: String, title: String , context: Context) {
        // URLs containing ".pdf" open in the in-app PDF viewer, all others in the web view, both
        // under the given title.
        if(contains(url, ".pdf")){
            PdfViewActivity.start(context, url, title)
        }else{
            WebViewActivity.start(context, url, title)
        }
    }

    fun getHondaConfig(config:String):String{
        // Gives an empty string when the named config row or its description is missing.
        return ConfigDataRepo.get().getByConfigName(config)?.configDesc ?: ""
    }
    fun isUserLoggedIn(context: Context):Boolean{
        // Requires both the stored login flag and a first profile with a non-null identityNo, so
        // clearing the profile repository alone makes this false.
        return NUIPrivatePreferenceUtil.getPreference("myHonda", context , "logged_in", false) as Boolean == true &&  UserProfileDetailRepo.get().getFirst()?.identityNo != null
    }

    /**
     * Returns the largest version from the stored Android version record; without a record it logs
     * and returns a fixed version string.
     */
    fun getLatestAppVersion(): String {
        AppVersionRepo.get().getAndroidVersion()?.let { v ->
            v.versionList()
            val largestVersion = v.getLargestVersion()
            log("Latest version is ${largestVersion}")
            return largestVersion
        }
        log("No version found")
        return "2.1.0"
    }

    fun isAcceptedVersion(): Boolean{
        // Without a version record the build is accepted; with one, it is accepted only if some
        // listed version matches the fixed string, and an empty list gives false.
        return AppVersionRepo.get().getAndroidVersion()?.let { v ->
            val versionList = v.versionList()
            versionList.forEach { td ->
                if(match(td, "2.1.0")){
                    // This return leaves isAcceptedVersion directly, since forEach is inline and
                    // the return is non-local.
                    return true
                }
            }
            false
        } ?: true
    }

    fun goToPlaystore(context: Context){
        // A missing store handler is caught and ignored, so the call then does nothing.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralvivia.HondaTouch.prod")))
        }catch (e : ActivityNotFoundException){

        }
    }

    fun cleaAllRealmData(){
        UserProfileDetailRepo.get().clear()
        UserRegistrationRepo.get().clear()
        VehicleRepo.get().clear()
    }

    fun isStepAfterRegister(act: AppActivity):Boolean{
        val registrationStatus = RegistrationService.getRegistrationStatus(act)
        // True only at EMAIL_VERIFIED status.
        return (registrationStatus == RegistrationStatus.EMAIL_VERIFIED.value)
    }

    /**
     * Returns true whenever a screen was started, and false only for an unknown status after
     * clearing registration data, leaving the caller to choose a screen; the login flag is set
     * true only after a completed Google login.
     */
    fun redirectToTargetStep(act: AppActivity, isGoogleLogin: Boolean = false , pushNoti: Notification? = null ): Boolean {
        val registrationStatus = RegistrationService.getRegistrationStatus(act)
        val userRegistration = RegistrationService.getUserRegistration(act)
        log("Redirecting to page with status : $registrationStatus")

        when {
            registrationStatus == RegistrationStatus.EMAIL_NOT_VERIFIED.value -> {
                updateLoginStatus(false, act)
                VerificationActivity.start(act)
                return true
            }
            registrationStatus == RegistrationStatus.EMAIL_VERIFIED.value -> {
                updateLoginStatus(false, act)
                VerificationActivity.start(act)
                return true
            }
            registrationStatus == RegistrationStatus.OWNER_VERIFIED.value -> {
                updateLoginStatus(false, act)
                // Personal details need identity data and at least one of the names
                if(userRegistration.identityNo.isNullOrEmpty() || userRegistration.identityType.isNullOrEmpty() || (userRegistration.firstName.isNullOrEmpty() && userRegistration.lastName.isNullOrEmpty())){
                    VerificationActivity.start(act)
                }else{
                    RegistrationPersonalDetailsActivity.start(act)
                }
                return true
            }
            registrationStatus == RegistrationStatus.DETAIL_VERIFIED.value -> {
                // Existing users skip the survey: registration data is cleared and the main screen
                // replaces the task; other users are sent to the survey screen.
                val isExistingHondaUser = RegistrationService.getUserRegistration(act).isExistingHondaUser
                if(isExistingHondaUser == true) {
                    RegistrationService.clearUserRegistration(act)
                    directToMainScreen(act)

                    if(isGoogleLogin){
                        updateLoginStatus(true,act)
                    }
                }else{
                    act.start(NonHondaUserSurveyActivity::class.java)
                }
                return true
            }
            // Only this branch forwards pushNoti, so a notification reaches the main screen only
            // once the survey status is reached.
            registrationStatus == RegistrationStatus.SURVEY_SUBMITTED.value -> {
                RegistrationService.clearUserRegistration(act)
                directToMainScreen(act,pushNoti)
                if(isGoogleLogin){
                    updateLoginStatus(true,act)
                }
                return true
            }
            else -> {
                RegistrationService.clearUserRegistration(act)
                return false
            }
        }
    }

    fun viewPdfUrl(context: Context, pdfUrl: String) {
        val viewIntent = Intent("android.intent.action.VIEW")
        log("Tax invoice pdf url : $pdfUrl")
        viewIntent.setDataAndType(Uri.parse(pdfUrl), "application/pdf")
        // NO_HISTORY keeps the viewer out of the back stack; a missing PDF handler is caught and
        // only printed.
        viewIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        try {
            context.startActivity(viewIntent)
        }catch (e : ActivityNotFoundException){
            e.printStackTrace()
        }
    }

    fun directToLandingScreen(context: Context){
        val intent = Intent(context, TutorialActivity::class.java)
        // These flags make the tutorial the root of a fresh task and wipe the back stack; NEW_TASK
        // also lets a non-activity context start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)

        if(context is Activity) {
            context.finish()
        }
    }


    fun isValidNRIC(nric:String) : Boolean
    {
        // Only hyphens are removed and only the length is tested, so 900101-01-5555 becomes 12
        // characters and passes.
        val trimmedNric = nric.replace("-", "")
        if(trimmedNric.length == 12)
        {
            return true
        }
        return false
    }


    /**
     * Reads YYMMDD from the first six characters of the string as given; a hyphen among them makes
     * toInt throw, and the catch returns null.
     */
    fun getDOBFromNRIC(nric:String):Date?
    {
        if(!isValidNRIC(nric))
        {
            return null
        }
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        try
        {
            var currentYearLastTwoDigit = year%100
            var dobFirstcode:Int = ("${nric[0]}" + "${nric[1]}").toInt()


            var birthMonth:String = "${nric[2]}" + "${nric[3]}"
            var birthDate:String = "${nric[4]}" + "${nric[5]}"

            // Stripping a leading zero turns "01" into "1"; "00" becomes empty, so toInt throws
            // and the method returns null.
            if(birthMonth[0] == '0')
            {
                birthMonth = birthMonth.replace("0", "")
            }

            if(birthDate[0] == '0')
            {
                birthDate = birthDate.replace("0", "")
            }

            // Calendar months start at 0, so month 01 becomes 0.
            val dobMonth:Int = birthMonth.toInt() - 1
            val dobDate:Int = birthDate.toInt()

            var dobYear:Int = 0

            // Two-digit years above the current year's last two digits go to the previous century:
            // if the current year ends in 24, code 90 gives the century base minus 100 plus 90,
            // while code 05 gives the current century base plus 5.
            if(dobFirstcode > currentYearLastTwoDigit)
            {
                dobYear = floor(year/100.0).toInt()*100 - 100
            }
            else
            {
                dobYear = floor(year/100.0).toInt()*100
            }

            dobYear += dobFirstcode

            // A fresh instance keeps the current time of day; only year, month and day are
            // replaced.
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, dobYear)
            calendar.set(Calendar.MONTH, dobMonth)
            calendar.set(Calendar.DAY_OF_MONTH, dobDate)

            return calendar.time
        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }

        return null
    }


    /**
     * pushNoti is passed under the key "pushNoti" even when null, and the flags clear the existing
     * task so the main screen becomes its root.
     */
    fun directToMainScreen(context: Context, pushNoti: Notification? = null){
        NUIBaseActivity.start(
            MainActivity::class.java,
            context,
            arrayOf(NUICarrierData("pushNoti", pushNoti)),
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    /**
     * Builds ten records with the same fixed field values and a random id each; record i is dated
     * i days before now as yyyy-MM-dd, so the list runs from today backwards.
     */
    fun getDummyApptHistory():List<AppointmentRecord>{
        val ret = mutableListOf<AppointmentRecord>()
        for(i in 0 until 10){
            val a = AppointmentRecord()
            a.chassisNo = "HASK1284H"
            a.dealerName = "Example Dealer"
            a.id = UUID.randomUUID().toString()
            a.invoiceNo = "A10298B"
            a.identityNumber = "900101015555"
            a.serviceMilage = "10293"
            a.displayDate = Date(Date().time - TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)* i).dateToString("yyyy-MM-dd")
            a.netTotal = "10021"
            ret.add(a)
        }
        return ret
    }
}
