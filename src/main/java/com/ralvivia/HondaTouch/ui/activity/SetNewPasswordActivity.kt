/*
 * A password-reset form screen whose fields come from a JSON form file shown in a form content
 * view. Each field change re-runs form validation and restyles the submit button to match the
 * result. Tapping the button validates again and, only on success, opens a zero-state success
 * page.
 */
package com.ralvivia.HondaTouch.ui.activity

import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.data.LayoutData
import com.ralvivia.HondaTouch.ui.custom.AppFormContentView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.braratra.istudio.iform.view.IFormContentView
import com.ralvotro.nuicore.ui.button.NUIRippleButton

class SetNewPasswordActivity : AppFormActivity() {

    override var allOnClickListener: (String) -> Unit = { }

    /**
     * Runs on every field change and passes the current validate(true) result to the styling
     * helper, so the button look follows whether the whole form is valid.
     */
    override var allValueChangeListener: (String, String, Any?) -> Unit = { _, _, _ ->
        val btn = findViewById<NUIRippleButton>(R.id.btnSetPassword)
        ViewUtil.setButtonRedGradientBackground(
            this,
            btn,
            iform.validate(true)
        )
    }

    override fun initialize() {
        setupUI()

        findViewById<NUIRippleButton>(R.id.btnSetPassword).setOnClickListener {
            // Nothing happens on a tap while validation fails; the success page opens only after
            // every field passes.
            if (iform.validate(true)) {
                displaySuccessPage()
            }
        }

    }

    override fun getFormView(): IFormContentView {
        return findViewById<AppFormContentView>(R.id.iformNewPw)
    }

    override fun getJSONFilename(): String {
        return "set_new_pw_json.txt"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_set_new_pw
    }

    private fun setupUI() {
        val btn = findViewById<NUIRippleButton>(R.id.btnSetPassword)
        // Sets the initial style without a validity argument; later changes restyle it through
        // allValueChangeListener.
        ViewUtil.setButtonRedGradientBackground(this, btn)
    }

    private fun displaySuccessPage() {
        // The arguments are positional, so their meaning depends on the order of LayoutData's
        // constructor parameters.
        val data = LayoutData(
            true,
            false,
            "Success",
            -1,
            0,
            null,
            "Your password has been successfully reset.",
            40,
            "Back to Dashboard",
            1
        )
        GeneralZeroStateActivity.start(this, data)
    }

    override fun getToolbarTitle(): String {
        return "Set New Password"
    }

    /**
     * No permission results are handled on this screen.
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {

    }

}
