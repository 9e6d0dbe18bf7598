/*
 * Offers to turn on fingerprint login in a centered, content-height dialog that back and outside
 * taps cannot cancel. It has four controls. Yes hands control to the caller's onConfirmClick and
 * leaves the dialog open. Remind-later and the close icon just dismiss. Never-show-again records
 * the choice through AppService before dismissing. Callers get the instance back from show and set
 * onConfirmClick on it. The listener is read at click time, so setting it after show still takes
 * effect.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.service.AppService
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton

class EnableFingerprintDialog: NUIBaseDialogFragment() {

    //// Fragment Configs
    override fun getLayoutId(): Int {
        return R.layout.enable_fingerprint_dialog
    }

    override fun getDialogHeight(): kotlin.Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): kotlin.Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun isCancellable(): kotlin.Boolean {
        // This is false, so the only ways out are the four buttons, each of which ends in a
        // callback or dismiss.
        return false
    }

    override fun isDialogTransparent(): kotlin.Boolean {
        return true
    }

    override fun getDialogGravity(): kotlin.Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): kotlin.Float {
        return 0.6f
    }


    //// Listeners
    var onConfirmClick: () -> Unit = {}

    override fun initialize(view: View) {
        val context = requireContext()

        requireView().findViewById<NUIRippleButton>(R.id.btnFingerprintYes).apply {
            ViewUtil.setButtonRedGradientBackground(context, this, true)
        }

        requireView().findViewById<NUIRippleButton>(R.id.btnRemindLater).apply {
            ViewUtil.setButtonRedOutlineBackground(requireContext(), this, true, true)
        }

        requireView().findViewById<NUIRippleButton>(R.id.btnFingerprintYes)
            .setOnClickListener {
                // The dialog does not dismiss itself on Yes, so the callback must close it if that
                // is wanted.
                onConfirmClick()
            }

        requireView().findViewById<NUIRippleButton>(R.id.btnRemindLater)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss)
            .setOnClickListener {
                dismiss()
            }

        requireView().findViewById<NUIRippleButton>(R.id.btnNeverShowAgain)
            .setOnClickListener {
                // The opt-out is stored before dismiss runs. The fragment is still attached during
                // the click, so requireContext does not throw here.
                AppService.neverShowBiometrics(requireContext())
                dismiss()
            }
    }

    companion object {
        /**
         * The same instance is returned after show, so the caller can assign onConfirmClick to it.
         */
        fun show(fragmentManager: FragmentManager): EnableFingerprintDialog {
            return EnableFingerprintDialog().apply {
                show(fragmentManager)
            }
        }
    }
}
