/*
 * Shows a generic two-button confirmation on the same layout as CancelRegistrationPromptFragment.
 * The title, optional description and button labels travel through NUICarrierData under the keys
 * title, desc, left and right. initialize reads those keys back, fills in the texts, styles the
 * buttons, and wires the left (confirm_button) and right (cancel_button) taps to onLeftClick and
 * onRightClick. Neither button dismisses the dialog; only the btnDismiss icon does, so callers
 * must close it from their callbacks.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvivia.HondaTouch.utils.ViewUtil
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton

class ConfirmCancelDialogFragment : NUIBaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_cancel_registration_confirmation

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

    @JvmField
    var onLeftClick: () -> Unit = {}
    fun setOnLeftClick(listener: () -> Unit) { onLeftClick = listener }
    @JvmField
    var onRightClick: () -> Unit = {}
    fun setOnRightClick(listener: () -> Unit) { onRightClick = listener }

    override fun initialize(view: View) {
        // The fallback labels apply only when the carrier lookup yields null for these keys.
        val leftButtonText = getStringFromCarrier("left") ?: "Confirm"
        val rightButtonText = getStringFromCarrier("right") ?: "Cancel"
        // A missing title throws here, so show must always be given one.
        val title = getStringFromCarrier("title")!!
        val desc = getStringFromCarrier("desc")

        requireView().findViewById<NUIOutlineButton>(R.id.confirm_button).text = leftButtonText
        requireView().findViewById<NUIRippleButton>(R.id.cancel_button).text = rightButtonText
        requireView().findViewById<AppTextView>(R.id.tvTitle).text = title
        // Without a description the title is shown in the description view instead
        requireView().findViewById<AppTextView>(R.id.tvDescription).text = if (desc.isNullOrEmpty()) title else desc
        // Example: title "Remove car?" with desc null puts "Remove car?" in tvDescription and
        // hides tvTitle, so the text appears only once.
        if (desc.isNullOrEmpty()) {
            requireView().findViewById<AppTextView>(R.id.tvTitle).visibility = View.GONE
        }

        // context!! throws if the fragment has no context at this point.
        ViewUtil.setButtonRedGradientBackground(context!!, requireView().findViewById(R.id.cancel_button), true)
        ViewUtil.setButtonRedOutlineBackground(context!!, requireView().findViewById(R.id.confirm_button), true, true)

        requireView().findViewById<NUIOutlineButton>(R.id.confirm_button).setOnClickListener {
            onLeftClick()
        }
        requireView().findViewById<NUIRippleButton>(R.id.cancel_button).setOnClickListener {
            onRightClick()
        }
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, title: String, description: String?, leftButton:String, rightButton: String): ConfirmCancelDialogFragment {
            return ConfirmCancelDialogFragment().apply {
                show(
                    fragmentManager,
                    NUICarrierData(key = "title", data = title),
                    NUICarrierData(key = "desc", data = description),
                    NUICarrierData(key = "left", data = leftButton),
                    NUICarrierData(key = "right", data = rightButton),)
            }
        }
    }
}
