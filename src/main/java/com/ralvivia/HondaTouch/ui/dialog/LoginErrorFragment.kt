/*
 * Reuses the generic confirm layout for a login failure. It fills the title, description and
 * button text at runtime, makes the help section visible and styles the button red. The dialog is
 * centered, content-height and dimmed to 70%. Both the Try Again button and the close icon only
 * dismiss it. Any retry has to come from whatever screen is underneath.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import android.view.View

class LoginErrorFragment : NUIBaseDialogFragment() {

    //// Config
    override fun getLayoutId(): Int {
        return R.layout.dialog_confirm
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun isDialogTransparent(): Boolean {
        return true
    }

    override fun getDimAmount(): Float {
        return 0.7f
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun initialize(view: View) {
        requireView().findViewById<AppTextView>(R.id.tvTitle).apply {
            setText("Something's Wrong")
        }

        requireView().findViewById<AppTextView>(R.id.tvDescription).apply {
            setText("We can't seem to log you in. Check your internet connection.")
        }

        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).apply {
            // Despite its label, this button performs no retry itself. It only dismisses the
            // dialog.
            setText("Try Again")
            setOnClickListener {
                dismiss()
            }
        }

        // The help section is switched to VISIBLE in code, so this dialog shows it whatever
        // visibility the shared confirm layout gives it.
        requireView().findViewById<LinearLayoutCompat>(R.id.lytHelp).visibility = View.VISIBLE

        // Styling Confirm Button
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).apply {
            ViewUtil.setButtonRedGradientBackground(this@LoginErrorFragment.context!!, this)
        }

        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).apply {
            setOnClickListener {
                dismiss()
            }
        }
    }

}
