/*
 * Runs the first step of account deletion by re-checking who the user is, either with a password
 * form or through the Google or Facebook account they signed in with. initialize reads the stored
 * user's provider and shows one path. On the password path, the value-change listener turns Next
 * on or off, and verifyPassword checks the password on the server. On the social path, the Google
 * activity result or the Facebook callback produces a provider token, and verifySSO sends it to
 * UserViewModel. initialize must run first, because it sets the callback manager, the logged-in
 * email and the view models that the later methods use. Every result is reported back by casting
 * the host to DeleteAccountActivity.
 */
package com.ralvivia.HondaTouch.ui.fragment

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.activity.DeleteAccountActivity
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvivia.HondaTouch.viewmodel.UserViewModel
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.util.contains

class DeleteAccountStep1Fragment : AppFormFragment() {

    companion object {}

    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this), so they are
     * created in initialize and must not be used before it runs.
     */
    lateinit var viewModelUser: UserViewModel
    lateinit var authVM: AuthViewModel
    private lateinit var googleSignInClient: GoogleSignInClient

    /**
     * The same code launches the Google chooser and filters the results in onActivityResult, so
     * both places must keep it in step.
     */
    private val RC_SIGN_IN = 9001 // Request code for Google Sign-In
    private lateinit var callbackManager: CallbackManager

    /**
     * This email is the one a chosen Google account must match in handleGoogleSignInResult. When
     * AppService returns null, it falls back to an empty string.
     */
    private lateinit var currentUserEmail: String

    override fun initialize(view: View) {
        authVM = ViewModelProvider(this).get(AuthViewModel::class.java)
        viewModelUser = ViewModelProvider(this).get(UserViewModel::class.java)

        // The manager must exist before registerCallback below and before verifyFacebookLogin
        // passes it to LoginManager.
        callbackManager = CallbackManager.Factory.create()

        currentUserEmail = AppService.getLoggedInEmail(view.context) ?: ""

        // isSocialLogin is true only for the providers "google" and "fb", so one of the two inner
        // branches always runs when this test passes.
        if (isSocialLogin(view.context)) {
            if (getProvider(view.context) == "fb") {
                val fbContainer = requireView().findViewById<FrameLayout>(R.id.btnFacebookContainer)
                fbContainer.visibility = View.VISIBLE

                val ggContainer = requireView().findViewById<FrameLayout>(R.id.btnGoogleContainer)
                ggContainer.visibility = View.GONE

            } else if (getProvider(view.context) == "google") {
                val ggContainer = requireView().findViewById<FrameLayout>(R.id.btnGoogleContainer)
                ggContainer.visibility = View.VISIBLE

                val fbContainer = requireView().findViewById<FrameLayout>(R.id.btnFacebookContainer)
                fbContainer.visibility = View.GONE

                // Set up Google Sign-In options
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build()

                // The client is kept in a field for verifyGoogleLogin. It is set only in this
                // branch, so any other provider leaves it uninitialised.
                googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            }

            // Social login accounts verify through the provider, so hide the password form
            var tv_descripton =
                requireView().findViewById<AppTextView>(R.id.tvAccountDeletion_Description)
            tv_descripton.visibility = View.GONE
            var formcontent =
                requireView().findViewById<AppFormContentView>(R.id.accountDeletion_FormContent)
            formcontent.visibility = View.GONE


            // Both buttons are wired whatever the provider is; only the visibility of their
            // containers, set above, decides which one the user can see.
            var btnGoogle = requireView().findViewById<NUIOutlineButton>(R.id.btnGoogle)
            btnGoogle.setOnClickListener {
                loginWithGoogle(view.context)
            }

            var btnFacebook = requireView().findViewById<NUIOutlineButton>(R.id.btnFacebook)
            btnFacebook.setOnClickListener {
                verifyFacebookLogin(view.context)
            }

        } else {
            // Password accounts get the description and the form, and Next is left to
            // allValueChangeListener.
            var tv_descripton =
                requireView().findViewById<AppTextView>(R.id.tvAccountDeletion_Description)
            tv_descripton.visibility = View.VISIBLE
            var formcontent =
                requireView().findViewById<AppFormContentView>(R.id.accountDeletion_FormContent)
            formcontent.visibility = View.VISIBLE

        }

        // The callback is registered for every user, but it fires only after verifyFacebookLogin
        // starts a Facebook login with this same callbackManager.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken.token
                    // Handle the access token
                    Log.d("MainActivity", "Facebook token received.")

                    // Next is turned on as soon as Facebook answers, before verifySSO has checked
                    // the token with the server.
                    toast("Verify Facebook Account Successful.")
                    (context as DeleteAccountActivity).enableNextButton(true)

                    // The raw Facebook access token is the providerToken that verifySSO sends to
                    // the server.
                    verifySSO(view.context, accessToken)

                }

                // A cancelled or failed Facebook login keeps Next off, so the user cannot go on
                // unverified.
                override fun onCancel() {
                    Log.d("MainActivity", "Facebook onCancel.")
                    (context as DeleteAccountActivity).enableNextButton(false)
                }

                override fun onError(error: FacebookException) {
                    Log.d("MainActivity", "Facebook onError.")
                    toast(error.message.toString())
                    (context as DeleteAccountActivity).enableNextButton(false)
                }
            }
        )


    }

    override fun getLayoutId() = R.layout.fragment_delete_account_step1

    /**
     * The form is rendered into the same container that initialize hides for social accounts.
     */
    override fun getFormView(): IFormContentView {
        return requireView().findViewById<AppFormContentView>(R.id.accountDeletion_FormContent)

    }

    override fun getJSONFilename(): String {
        return "deleteaccount_step1_json.txt"
    }

    override var allOnClickListener = { id: String ->

    }

    /**
     * The listener ignores which field changed and re-reads txtCurrentPassword after every edit.
     * For example, typing one character turns Next on, and clearing the field turns it off again.
     */
    override var allValueChangeListener: (String, String, Any?) -> Unit = { id: String, fieldType: String, value: Any? ->

        val current_password = iform.getFormResultHashMap().get("txtCurrentPassword")?.value?:""

        if(current_password.isNotEmpty()){
            (context as DeleteAccountActivity).enableNextButton(true)
        } else {
            (context as DeleteAccountActivity).enableNextButton(false)
        }

    }

    /**
     * The step passes only when success is true, response is not null and msg is exactly
     * "Success". Any other outcome shows the server message, and the user stays on this step.
     */
    fun verifyPassword(context: Context){

        showLoading("Please hold on ...")

        val passwordtxt = iform.getFormResultHashMap().get("txtCurrentPassword")?.value ?: ""

        viewModelUser.verifyPassword(context, passwordtxt) { success, msg, response ->
                hideLoading()
                if (success && response != null) {
                    if (msg == "Success") {

                        (context as DeleteAccountActivity).nextStep()

                    } else {
                        toast(msg)
                    }
                } else {
                    toast(msg)
                }
            }
        }

    /**
     * The email and provider are read again from AppService rather than from the fields, and they
     * are sent along with the token from Google or Facebook.
     */
    fun verifySSO(context: Context, providerToken: String){

        val user = AppService.getUser(context)
        val email = AppService.getLoggedInEmail(context)

        showLoading("Please hold on ...")

        viewModelUser.verifySSO(context, email, user.provider.toString(), providerToken) { success, msg, response ->
            hideLoading()
            if (success && response != null) {
                // A verified social account moves on through nextSocialLoginVerifiedStep, not the
                // nextStep used by the password path.
                if (msg == "Success") {
                    (context as DeleteAccountActivity).enableNextButton(true)
                    (context as DeleteAccountActivity).nextSocialLoginVerifiedStep()
                } else if(msg.contains("Invalid Social Account Credential !")){
                    toast(msg)
                } else {
                    toast(msg)
                }
            } else {
                toast(msg)
            }
        }

    }

    /**
     * This uses the client stored by initialize, so it may run only after the google branch there
     * has set it. It does nothing when the context is not DeleteAccountActivity.
     */
    fun verifyGoogleLogin(context: Context){
        if(context is DeleteAccountActivity){

            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)

        }
    }

    /**
     * This builds its own local client instead of using the field. Signing out first clears the
     * cached account, so Google shows the account chooser again, and the chooser is launched only
     * once the sign-out finishes.
     */
    fun loginWithGoogle(context: Context) {
        // Configure Google Sign-In
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)

        // Sign out before starting sign-in process (to ensure fresh account selection)
        googleSignInClient.signOut().addOnCompleteListener {
            val signInIntent = googleSignInClient.signInIntent
            startActivityForResult(signInIntent, RC_SIGN_IN)
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with other request codes are passed to super and otherwise ignored here.
        if (requestCode == RC_SIGN_IN) {
            Log.e("testingggzz", "onActivityResult")
            handleGoogleSignInResult(data)
        }
    }

    /**
     * getResult throws ApiException when sign-in fails or is cancelled, which lands in the catch
     * block. The chosen email must equal currentUserEmail exactly. For example, picking a second
     * Google account on the device shows a toast naming the logged-in email and turns Next off.
     * Only a matching account with an ID token goes on to verifySSO.
     */
    fun handleGoogleSignInResult(data: Intent?) {
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)

        try {
            val account = task.getResult(ApiException::class.java)
            account?.email?.let { selectedEmail ->
                // Check if user selected the same account that's currently logged in
                if (selectedEmail == currentUserEmail) {
                    // User selected the correct account
                    showLoading("Verifying Google account...")
                    // The loading indicator is hidden before verifySSO, which shows its own.
                    account.idToken?.let { idToken ->
                        hideLoading()

                        verifySSO(requireContext(), idToken)

                    } ?: run {
                        hideLoading()
                        toast("Failed to get Google account token")
                        (activity as? DeleteAccountActivity)?.enableNextButton(false)
                    }
                } else {
                    // User selected a different account
                    hideLoading()
                    toast("Please select the account you're currently logged in with: $currentUserEmail")
                    (activity as? DeleteAccountActivity)?.enableNextButton(false)
                }
            } ?: run {
                hideLoading()
                toast("Failed to get Google account email")
                (activity as? DeleteAccountActivity)?.enableNextButton(false)
            }
        } catch (e: ApiException) {
            Log.w("GoogleSignIn", "Google sign in failed", e)
            // The toast shows the numeric status code from the Play services exception.
            toast("Google Sign-In failed: ${e.statusCode}")
            (activity as? DeleteAccountActivity)?.enableNextButton(false)
        }
    }

    /**
     * The host activity is cast to ActivityResultRegistryOwner so that LoginManager can register
     * for the login result. The call returns quietly when the host is not DeleteAccountActivity.
     * It asks for the public_profile and email permissions.
     */
    fun verifyFacebookLogin(context: Context){
        // Ensure context is an Activity (since LoginManager requires it)
        val activity = context as? DeleteAccountActivity ?: return

        LoginManager.getInstance().logIn(
            activity as ActivityResultRegistryOwner,
            callbackManager,
            listOf("public_profile", "email")
        )
    }

    /**
     * This does the same form lookup as verifyPassword and returns an empty string when the field
     * has no value.
     */
    fun getCurrentPassword(context: Context): String {
        val password = iform.getFormResultHashMap().get("txtCurrentPassword")?.value ?: ""
        return password
    }

    /**
     * The provider values compared here are the same strings that initialize uses to pick the
     * Google or Facebook button.
     */
    fun isSocialLogin(context: Context): Boolean {
        val user = AppService.getUser(context)
        return user.provider.equals("google") || user.provider.equals("fb")
    }

    fun getProvider(context: Context): String {
        val user = AppService.getUser(context)
        return user.provider.toString()
    }


}
