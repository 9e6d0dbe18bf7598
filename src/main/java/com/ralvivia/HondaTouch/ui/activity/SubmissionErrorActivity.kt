/*
 * Shows a submission error screen whose title, button label and optional error message arrive as
 * named carrier values that getIntent packs and initialize reads back. The error text falls back
 * to a default message, and the "contact us" words in the description open ContactUsActivity. The
 * button closes the screen with RESULT_OK.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.content.Intent

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.data.NUITextSpan
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.NUITextUtil

class SubmissionErrorActivity : AppActivity() {

    lateinit var title: String
    lateinit var button: String
    override fun getLayoutId(): Int {
        return R.layout.dialog_submission_error
    }

    override fun initialize() {
        // Both reads use !!, so a carrier without "title" or "button" throws; getIntent always
        // supplies both.
        title = getStringFromCarrier("title")!!
        button = getStringFromCarrier("button")!!
        // The toolbar takes the carrier title, not the fixed text from getToolbarTitle.
        nuiToolbar?.setTitleText(title)
        val btnError = findViewById<NUIRippleButton>(R.id.btnError)
        btnError.setText(button)

        val descMore = getString(R.string.submission_error_desc_more)
        // This value is null when getIntent was called without errorMsg, which is its default.
        val error = getStringFromCarrier("error")
        findViewById<AppTextView>(R.id.tvTitle)
            .setText(error ?: "Sorry, something went wrong")
        val tvMore = findViewById<AppTextView>(R.id.tvDescMore)
        // Makes the "contact us" part of the description clickable
        NUITextUtil.setTextSpan(tvMore, descMore,
            NUITextSpan(
                descMore.indexOf("contact us"),
                descMore.indexOf("contact us") + "contact us".length, arrayListOf(1), null
            ) {
                startActivity(ContactUsActivity::class.java)
                // The error screen is closed so that going back from Contact Us skips it.
                finish()
            })
        findViewById<NUIRippleButton>(R.id.btnError).setOnClickListener {
            // RESULT_OK tells a caller that started this screen for a result that the user
            // dismissed it with the button.
            setResult(RESULT_OK)
            finish()
        }
    }

    companion object {
        fun getIntent(
            context: Context,
            title: String = "Submission Error",
            button: String,
            errorMsg: String? = null
        ): Intent {
            // The carrier keys must match the names that initialize reads; a null errorMsg is
            // stored as is.
            return NUIBaseActivity.getIntent(
                SubmissionErrorActivity::class.java,
                context,
                arrayOf(
                    NUICarrierData("title", title),
                    NUICarrierData("button", button),
                    NUICarrierData("error", errorMsg)
                )
            )
        }
    }

    override fun getToolbarTitle(): String {
        return "Submission Error"
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
    }
}
