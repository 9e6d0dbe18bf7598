/*
 * Shows the outcome of a vehicle request from two carrier values, a status and an optional error
 * message. The success view is shown only when the status is "success" and there is no error. Any
 * other pair leads to the failure view, which shows the error text or, when there is none, a
 * generic retry message. The toolbar cancel item and the back button both close the screen.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.toolbar.NUIToolbar

class MyVehicleSubmittedActivity : AppActivity() {

    companion object {
        /**
         * The error defaults to null, which together with status "success" means success.
         */
        fun getIntent(context: Context, status: String, errorMsg: String? = null) = NUIBaseActivity.getIntent(
            MyVehicleSubmittedActivity::class.java,
            context,
            arrayOf(NUICarrierData("status", status), NUICarrierData("error", errorMsg))
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_my_vehicle_submitted

    override fun getToolbarTitle(): String = "Success"

    override fun onNUIToolbarItemSelected(id: Int) {
        when(id) {
            R.id.tbCancel -> finish()
        }
    }

    override fun initialize() {
        val status = getStringFromCarrier("status")
        val errorMsg = getStringFromCarrier("error")

        // The description is hidden first. Only the failure branch with no error message makes it
        // visible again.
        findViewById<AppTextView>(R.id.vehicle_submitted_desc_text).visibility = View.GONE

        // Example: ("success", null) shows success; ("success", "Timeout") shows the failure view
        // with "Timeout" as its title.
        if (status == "success" && errorMsg == null) {
            loadSuccessUI()
        } else {
            loadFailureUI(errorMsg)
        }

        findViewById<NUIRippleButton>(R.id.activity_my_vehicle_submitted_BackBtn).setOnClickListener {
            finish()
        }
    }

    private fun loadSuccessUI() {
        findViewById<NUIToolbar>(R.id.myhondaToolbar).setTitleText("Success")
        findViewById<ImageView>(R.id.imgEmpty).visibility = View.GONE

        findViewById<AppTextView>(R.id.vehicle_submitted_title_text).text = "Your request has been submitted."
        findViewById<AppTextView>(R.id.vehicle_submitted_desc_text).text = "Hang tight! We'll get back to you in about 3 working days."
    }

    private fun loadFailureUI(errorMsg: String?) {
        findViewById<NUIToolbar>(R.id.myhondaToolbar).setTitleText("Failure")
        val txtTitle = findViewById<AppTextView>(R.id.vehicle_submitted_title_text)
        // The title shows the raw error first; a null error leaves it empty until the else branch
        // below fills it.
        txtTitle.text=errorMsg
        findViewById<ImageView>(R.id.imgEmpty).visibility = View.VISIBLE
        if (errorMsg != null) {
            // The ownership-conflict message is matched ignoring case. It is shown left-aligned at
            // 16 with no description, suited to a longer text.
            if (errorMsg.contains("Same Customer Identification number has been detected for Change Ownership", true)) {
                findViewById<AppTextView>(R.id.vehicle_submitted_title_text).textAlignment =
                    View.TEXT_ALIGNMENT_TEXT_START
                findViewById<AppTextView>(R.id.vehicle_submitted_title_text).textSize = 16f
                findViewById<AppTextView>(R.id.vehicle_submitted_desc_text).visibility = View.GONE
                findViewById<AppTextView>(R.id.vehicle_submitted_title_text).text=errorMsg
            }
        } else {
            // This branch is reached only when the status is not "success" and no error was
            // passed.
            findViewById<AppTextView>(R.id.vehicle_submitted_title_text).text =
                "Oopsss! There seems to be an error processing your vehicle."
            findViewById<AppTextView>(R.id.vehicle_submitted_desc_text).text = "Please try again later."
            findViewById<AppTextView>(R.id.vehicle_submitted_desc_text).visibility = View.VISIBLE
        }
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {}
}
