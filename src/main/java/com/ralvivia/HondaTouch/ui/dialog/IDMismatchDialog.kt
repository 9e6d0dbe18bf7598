/*
 * Tells the user their owner ID does not match and offers a call action or a dismiss. The call
 * text view runs onConfirmSelect and leaves the dialog open. The dismiss button closes it. The
 * description is set in code so that part of it can be styled with a span. The span uses fixed
 * character offsets into the hard-coded sentence, so rewording the sentence means recomputing
 * them.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.data.NUITextSpan
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.util.NUITextUtil

class IDMismatchDialog : NUIBaseDialogFragment() {

    //// Fragment Configs
    override fun getLayoutId(): Int {
        return R.layout.dialog_mismatch_ic
    }

    override fun getDialogHeight(): kotlin.Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): kotlin.Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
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
    @JvmField
    var onConfirmSelect: () -> Unit = {}
    fun setOnConfirmSelect(listener: () -> Unit) { onConfirmSelect = listener }

    override fun initialize(view: View) {
        requireView().findViewById<AppTextView>(R.id.call_button).setOnClickListener {
            onConfirmSelect()
        }

        requireView().findViewById<NUIRippleButton>(R.id.dismiss_button).setOnClickListener {
            dismiss()
        }


        // Highlights the contact sentence (characters 70 to 134) in bold dark red
        requireView().findViewById<AppTextView>(R.id.tvDescription).apply {
            // Offset 70 is where "contact" begins, right after "Kindly ". Offset 134 is the full
            // length of the literal, ending after "details.". Any change to the text before or
            // inside that range shifts both numbers.
            text = NUITextUtil.setTextSpan(
                this,
                "Owner ID does not match between Honda Touch and Honda Connect. Kindly contact our Honda toll free at 1800\u201355\u20130100 for further details.",
                NUITextSpan(70,134,  arrayListOf(Typeface.BOLD),
                    ContextCompat.getColor(requireContext(), R.color.dark_red)){})
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager): IDMismatchDialog {
            return IDMismatchDialog().apply {
                // The dialog is added under its class's simple name as the tag, so it can be
                // looked up by that tag. Nothing here stops a second call from adding a second
                // copy.
                show(fragmentManager, IDMismatchDialog::class.java.simpleName)
            }
        }
    }
}
