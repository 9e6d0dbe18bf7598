/*
 * Shows a terms document as a PDF fetched from a configured URL and, when the launching intent
 * asks for it, a bottom bar where the user ticks a checkbox and proceeds to record agreement and
 * start biometric activation. initialize reads the bottom-bar flag, builds the UI, then either
 * loads the PDF at once or requests storage permission, and onRequestPermission resumes loading
 * once that request returns. Loading runs downloadPdf on a worker thread, which saves the file
 * into the cache directory, and then hands the file to the PDF view on the UI thread.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.URLUtil
import android.widget.CheckBox
import androidx.lifecycle.ViewModelProvider
import com.github.barteksc.pdfviewer.PDFView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvivia.HondaTouch.viewmodel.AuthViewModel
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.linearlayout.NUIDividerLinearLayout
import com.ralvotro.nuicore.ui.pdf.NUIPdfViewerFragment
import com.ralvotro.nuicore.util.NUIPermissionUtil
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

class TncActivity : AppActivity() {
    var onPageStartCalled = false
    lateinit var viewModelAuth: AuthViewModel
    lateinit var fragmentPdf: NUIPdfViewerFragment
    /**
     * Filled from the launch carrier in initialize and read by setupUI, so it must be set before
     * setupUI runs.
     */
    var showBottomBar = false

    companion object {

        /**
         * @param showBottomBar - true if we want to show bottom bar
         */
        fun getIntent(context: Context, showBottomBar: Boolean = true): Intent {
            return NUIBaseActivity.getIntent(
                TncActivity::class.java,
                context,
                NUICarrierData("showBottomBar", showBottomBar)
            )
        }
    }

    override fun getToolbarTitle(): String {
        return "Terms & Conditions"
    }


    override fun initialize() {
        viewModelAuth = ViewModelProvider(this).get(AuthViewModel::class.java)
        showBottomBar = getBooleanFromCarrier("showBottomBar") ?: false
        setupUI()
        // On API 33 and above the PDF loads without any request. Below that, loading waits for
        // onRequestPermission unless permission is already held.
        if (!NUIPermissionUtil.hasStorageReadWritePermission(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                log("Tiramisu storage granted")
                setupWebView()
            } else {
                // Request to load file
                NUIPermissionUtil.requestStorageReadWritePermission(this)
                log("Requesting storage permission")
            }
        } else {
            log("Already has storage permission")
            setupWebView()
        }
    }

    private fun setupUI() {
        if (showBottomBar) {
            findViewById<NUIDividerLinearLayout>(R.id.tnc_bottom_bar).visibility = View.VISIBLE
            ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnProceed))
            // Each toggle re-applies the button background, passing true only while the box is
            // checked and using the two-argument call otherwise.
            findViewById<CheckBox>(R.id.cbAgreeTnc).setOnCheckedChangeListener { buttonView, isChecked ->
                if (findViewById<CheckBox>(R.id.cbAgreeTnc).isChecked) {
                    ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnProceed), true)
                } else {
                    ViewUtil.setButtonRedGradientBackground(this, findViewById<NUIRippleButton>(R.id.btnProceed))
                }
            }
            findViewById<NUIRippleButton>(R.id.btnProceed).setOnClickListener {
                // Clicks do nothing until the box is checked, and agreement is recorded before
                // activation starts.
                if (findViewById<CheckBox>(R.id.cbAgreeTnc).isChecked) {
                    AppService.agreeToBiometricTnc(this)
                    activateBiometrics()
                }
            }
        } else {
            findViewById<NUIDividerLinearLayout>(R.id.tnc_bottom_bar).visibility = View.GONE
        }
    }

    private fun activateBiometrics() {
        // Only a result of 10 closes the screen; any other result leaves it open.
        AppService.checkBiometricStatusAndRedirect(this) { result ->
            if (result == 10) {
                //fingerprint enabled
                toast("Fingerprint successfully enabled.")
                finish()
            }
        }
    }

    private fun setupWebView() {
        // The URL is the config value under the key "PDPA" and is read on the calling thread
        // before the worker starts.
        val pdfUrl = AppService.getHondaConfig("PDPA")
        // The download runs off the main thread because Android rejects network I/O on it.
        Thread {

            try {
                val file = downloadPdf(pdfUrl)

                // View calls must happen on the UI thread, so only the finished file crosses back.
                runOnUiThread {
                    // Show the downloaded PDF
                    findViewById<PDFView>(R.id.pdf_container).fromFile(file).load()
                }
            } catch (e: Exception) {
                // Any download or parse failure is only printed, and the PDF view stays empty.
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * On API 33 and above the PDF loads whatever the outcome. Below that it loads only for request
     * code 1002 when success is true.
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setupWebView()
        } else {
            if (requestCode == 1002) {
                if (success) {
                    setupWebView()
                }
            }
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the given enter and exit animations apply to this closing
        // transition.
        overridePendingTransition(
            R.anim.do_nothing_500,
            R.anim.slide_in_top
        )
    }

    /**
     * Throws on a malformed URL or any I/O failure, and setupWebView's catch handles it. A file
     * with the same guessed name in cacheDir is overwritten, and `use` closes both streams even
     * when copying fails.
     */
    private fun downloadPdf(pdfUrl: String): File {
        val url = URL(pdfUrl)
        val connection = url.openConnection() as HttpURLConnection


        // Generate the file name from the URL
        val fileName = URLUtil.guessFileName(pdfUrl, null, null)

        // Get the input stream
        val inputStream = connection.inputStream

        // Copy the input stream to the output stream
        return inputStream.use { input ->
            // Create a temporary file to save the PDF
            val file = File(cacheDir, fileName ?: "downloaded.pdf")
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
            file
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_biometrics_tnc_update
    }
}
