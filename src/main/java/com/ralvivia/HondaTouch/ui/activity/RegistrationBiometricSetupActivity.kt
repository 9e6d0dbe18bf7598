/*
 * Shows a prompt offering fingerprint login after registration, with three buttons that each close
 * the screen. Enable hands control to AppService, and its callback result picks the next screen.
 * Remind-later just closes. Never-show-again records the choice through AppService before closing.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Intent
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.ui.button.NUIRippleButton

class RegistrationBiometricSetupActivity : AppActivity() {
    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_registration_biometric_setup
    }

    override fun getToolbarTitle(): String {
        return "Login with Fingerprint ID"
    }

    override fun initialize() {
        val btnRemindLater = findViewById<NUIRippleButton>(R.id.btnRemindLater)
        ViewUtil.setButtonRedOutlineBackground(this, btnRemindLater, false, true)

        findViewById<NUIRippleButton>(R.id.btnEnable).setOnClickListener {
            // The result code decides the follow-up: 10 only shows a toast, 11 opens TncActivity,
            // 12 opens ConfirmPasswordActivity, and any other value starts nothing.
            AppService.checkBiometricStatusAndRedirect(this) { result ->
                when (result) {
                    10 -> toast("Fingerprint successfully enabled.")
                    11 -> {
                        val intent = TncActivity.getIntent(this)
                        startActivity(intent)
                    }
                    12 -> {
                        val intent = Intent(this, ConfirmPasswordActivity::class.java)
                        startActivity(intent)
                    }
                }
                // Runs for every result, so this prompt closes even when another screen has just
                // been started.
                finish()
            }
        }

        findViewById<NUIRippleButton>(R.id.btnRemindLater).setOnClickListener {
            finish()
        }

        findViewById<NUIRippleButton>(R.id.btnNeverShowAgain).setOnClickListener {

            AppService.neverShowBiometrics(this)
            finish()
        }
    }
}
