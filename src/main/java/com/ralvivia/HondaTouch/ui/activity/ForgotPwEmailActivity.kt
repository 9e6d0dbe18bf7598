/*
 * Shows a forgot-password screen whose text view holds one tappable sentence. Tapping that span
 * invokes resetPassword through a method reference.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.graphics.Color
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.data.NUITextSpan
import com.ralvotro.nuicore.util.NUITextUtil

class ForgotPwEmailActivity : AppActivity() {
    override fun initialize() {
        // The 33 here equals the length of the 33-character sentence passed to setTextSpan below;
        // editing the text means revisiting this number.
        val clickableTextPart1 = NUITextSpan(
            0,
            33,
            listOf(999),
            Color.parseColor("#7FBDDD"),
            this::resetPassword
        )
        val tvResetPw = findViewById<AppTextView>(R.id.tvResetPassword)

        NUITextUtil.setTextSpan(
            tvResetPw,
            "Click here to reset your password",
            clickableTextPart1
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forgot_pw_email
    }

    override fun getToolbarTitle(): String {
        return "Forgot Password"
    }

    override fun onRequestPermission(requestId: Int, isPermissionGranted: Boolean) {}

    fun resetPassword(){

    }

    override fun onNUIToolbarItemSelected(id: Int) {
        // The toolbar back item closes the screen; other ids are ignored.
        if (id == com.ralvivia.HondaTouch.prod.R.id.tbBack) {
            finish()
        }
    }
}
