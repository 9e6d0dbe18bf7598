/*
 * Shows a centred, full-width, non-cancellable dialog built from the dialog_app_version_outdated
 * layout, with one confirm button. The companion show creates and displays the dialog, and the
 * caller then assigns onConfirmClick. The lambda is read when the button is tapped, so assigning
 * it after show returns still takes effect.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton

class AppVersionOutdatedDialog : NUIBaseDialogFragment() {

    /**
     * Runs on every tap of the confirm button, and the dialog never dismisses itself. The callback
     * must close the dialog or act some other way, or it stays on screen.
     */
    var onConfirmClick: (() -> Unit) = {}

    override fun getLayoutId(): Int = R.layout.dialog_app_version_outdated

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun isDialogTransparent(): Boolean {
        return true
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun isCancellable(): Boolean {
        return false
    }

    override fun initialize(view: View) {
        ViewUtil.setButtonRedGradientBackground(context!!, requireView().findViewById(R.id.btnConfirm), true)
        requireView().findViewById<NUIRippleButton>(R.id.btnConfirm).setOnClickListener {
            onConfirmClick()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager): AppVersionOutdatedDialog {
            return AppVersionOutdatedDialog().apply {
                show(fragmentManager)
            }
        }
    }
}
