/*
 * Shows the PDPA terms as a PDF and ends this registration step once the user ticks the agreement
 * box and presses sign up. initialize reads the carrier extras written by getIntent and wires up
 * the button and checkbox. It then loads the PDF, first asking for storage permission on older
 * platforms and resuming in onRequestPermission. The PDF is downloaded on a background thread into
 * the cache directory and shown on the UI thread. Signing up either calls AuthViewModel and
 * returns its token, or, for Google logins, returns the entered values at once; both finish with
 * an OK result.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.webkit.URLUtil
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.github.barteksc.pdfviewer.PDFView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.braratra.istudio.iauth.result.SignupResult
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.pdf.NUIPdfViewerFragment
import com.ralvotro.nuicore.util.NUIPermissionUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class RegistrationPdpaActivity : AppActivity() {

    var onPageStartCalled = false

    lateinit var viewModelAuth: AuthViewModel
    lateinit var email: String
    lateinit var phoneNo: String
    lateinit var password: String
    private var isGoogleLogin: Boolean = false

    lateinit var fragmentPdf: NUIPdfViewerFragment


    override fun getLayoutId(): Int {
        return R.layout.activity_registration_pdpa
    }

    override fun getToolbarTitle(): String {
        return "Terms & Conditions"
    }

    override fun initialize() {
        // These keys must match those written in getIntent. A missing extra becomes an empty
        // string, so the lateinit fields are always set before signUpNow reads them.
        phoneNo = getStringFromCarrier("phone")?: ""
        email = getStringFromCarrier("email") ?: ""
        password = getStringFromCarrier("password") ?: ""
        // Comparing with true turns a missing or null flag into false.
        isGoogleLogin = getBooleanFromCarrier("googleLogin") == true

        viewModelAuth = ViewModelProvider(this).get(AuthViewModel::class.java)

        setupUI()


        // From API 33 (TIRAMISU) the PDF loads without a request. Below it, loading waits for the
        // permission result delivered to onRequestPermission.
        if (!NUIPermissionUtil.hasStorageReadWritePermission(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                log("Tiramisu storage granted")
                setupWebView()
            } else {
                NUIPermissionUtil.requestStorageReadWritePermission(this)
                log("Requesting storage permission")
            }
        } else {
            log("Already has storage permission")
            setupWebView()
        }
    }
    private fun setupUI() {
        val btnSignUpNow = findViewById<NUIRippleButton>(R.id.btnSignUpNow)
        ViewUtil.setButtonRedGradientBackground(this, btnSignUpNow)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<AppTextView>(R.id.tvTAndC).setText(
                Html.fromHtml(
                    "I hereby agree with the <font color = #CC3333>terms & conditions</font> and the <font color = #CC3333>PDPA.</font>",
                    Html.FROM_HTML_MODE_LEGACY
                ), TextView.BufferType.SPANNABLE
            )
        } else {
            findViewById<AppTextView>(R.id.tvTAndC).setText(
                Html.fromHtml(
                    "I hereby agree with the <font color = #CC3333>terms & conditions</font> and the <font color = #CC3333>PDPA.</font>"
                ), TextView.BufferType.SPANNABLE
            )
        }

        // Only the button's background follows the box; the click handler below still checks the
        // box itself before acting.
        findViewById<CheckBox>(R.id.checkBoxAgreeTermAndCondition).setOnCheckedChangeListener { _, _ ->
            if (findViewById<CheckBox>(R.id.checkBoxAgreeTermAndCondition).isChecked) {
                ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnSignUpNow), true)
            } else {
                ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnSignUpNow))
            }
        }

        findViewById<NUIRippleButton>(R.id.btnSignUpNow).setOnClickListener {
            if (findViewById<CheckBox>(R.id.checkBoxAgreeTermAndCondition).isChecked) {
                // This is recorded before sign-up is attempted, so it stays recorded even if the
                // server call then fails.
                AppService.agreeToBiometricTnc(this)
                signUpNow()
            }
        }
    }

    private fun signUpNow() {
        if (findViewById<CheckBox>(R.id.checkBoxAgreeTermAndCondition).isChecked) {
            showLoading()

            log("RegistrationPDPA -> calling signUp with email : $email, phone : $phoneNo" )

            // Google logins skip the server sign-up and return no token, only the phone, email and
            // password.
            if (!isGoogleLogin) {
                viewModelAuth.signUp(this, email, password, email) { success: Boolean, msg: String?, response: SignupResult? ->
                    hideLoading()
                    val signupToken = response?.signupToken
                    log("RegistrationPDPA -> Sign up token : $signupToken")
                    // The presence of a token alone counts as success. Without one, the activity
                    // stays open and shows the message.
                    if (signupToken != null) {
                        // The caller receives the token plus the entered values under the keys
                        // token, phoneNo, email and password.
                        setResult(RESULT_OK,
                            NUICarrierData("token", signupToken), NUICarrierData("phoneNo", phoneNo), NUICarrierData("email", email), NUICarrierData("password", password))
                        finish()
                    } else {
                        toast(msg!!)
                        log("RegistrationPDPA -> register error : $msg")
                    }
                }
            } else {
                setResult(RESULT_OK, NUICarrierData("phoneNo", phoneNo), NUICarrierData("email", email), NUICarrierData("password", password))
                finish()
            }
        } else {
            toast("Please agree to the terms & conditions.")
        }
    }

    private fun setupWebView()  {
        val url = AppService.getHondaConfig("PDPA")
        // Network and file work run off the main thread. Any failure is only printed, which leaves
        // the PDF view empty.
        Thread {
            try {
                val pdfFile = downloadPdf(url)
                // Views may only be touched on the UI thread, so loading into PDFView is posted
                // back to it.
                runOnUiThread {
                    val pdfView = findViewById<PDFView>(R.id.pdf_container)
                    pdfView.fromFile(pdfFile).load()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }


    companion object {
        /**
         * Builds the launch intent; its carrier keys phone, email, password and googleLogin are
         * read back in initialize.
         */
        fun getIntent(context: Context, phoneNo: String, email: String, password: String, isGoogleLogin: Boolean): Intent {
            return NUIBaseActivity.getIntent(RegistrationPdpaActivity::class.java, context,
                NUICarrierData("phone", phoneNo),
                NUICarrierData("email", email),
                NUICarrierData("password", password),
                NUICarrierData("googleLogin", isGoogleLogin)
            )
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
        // On API 33 and above the PDF loads whatever the result. Below it, only a granted request
        // with code 1002 loads it, so a denial leaves the view empty.
        if (Build.VERSION.SDK_INT >= 33) {
            setupWebView()
        }
        else {
            if (requestCode == 1002) {
                if (success) {
                    setupWebView()
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Plays this animation pair instead of the default transition each time the screen
        // finishes.
        overridePendingTransition(R.anim.do_nothing_500, R.anim.slide_in_top)
    }


    @Throws(IOException::class)
    private fun downloadPdf(pdfUrl: String): File {
        val url = URL(pdfUrl)
        val urlConnection = url.openConnection() as HttpURLConnection
        // The cache file is named from the URL, so downloading the same address again replaces the
        // earlier file.
        val fileName = URLUtil.guessFileName(pdfUrl, null, null)

        // use closes both streams even if copying throws, and an IOException then propagates to
        // the catch in setupWebView.
        urlConnection.inputStream.use { inputStream ->
            val file = File(cacheDir, fileName ?: "downloaded.pdf")
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream)
            }

            return file
        }
    }
}
