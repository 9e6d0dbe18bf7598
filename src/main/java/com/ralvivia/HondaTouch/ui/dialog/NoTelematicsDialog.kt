/*
 * Shows a fixed notice that the car is not equipped with a feature, along with a contact number,
 * and offers a call action in a centered, dimmed, wrap-height dialog. The companion show builds,
 * shows and returns the instance so the caller can set onConfirmSelect, which runs when the call
 * text is tapped. Only the separate dismiss button closes the dialog. The description is built as
 * a styled span over a hard-coded message.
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

class NoTelematicsDialog : NUIBaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_no_telematic
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDimAmount(): Float = 0.6f
    override fun isDialogTransparent(): Boolean = true

    /**
     * Starts as a no-op, so tapping the call text before a listener is set does nothing.
     */
    @JvmField
    var onConfirmSelect: () -> Unit = {}
    fun setOnConfirmSelect(listener: () -> Unit) { onConfirmSelect = listener }

    companion object {
        /**
         * Uses the class's simple name as the fragment tag. Repeated calls stack new instances.
         */
        fun show(fragmentManager: FragmentManager): NoTelematicsDialog {
            val fragment = NoTelematicsDialog()
            fragment.show(fragmentManager, fragment.javaClass.simpleName)
            return fragment
        }
    }

    override fun initialize(view: View) {
        // The call action is wired to a text view, not a button, and it does not dismiss the
        // dialog.
        requireView().findViewById<AppTextView>(R.id.call_button).setOnClickListener {
            onConfirmSelect()
        }
        requireView().findViewById<NUIRippleButton>(R.id.dismiss_button).setOnClickListener {
            dismiss()
        }
        // The span offsets are fixed indices into the literal below. Any change to its wording,
        // the line break or the dash characters shifts which characters turn bold and dark red.
        // The trailing empty lambda gives the span a no-op action.
        val description = requireView().findViewById<AppTextView>(R.id.tvDescription)
        // Highlights the contact part of the text (characters 69 to 112)
        description.text = NUITextUtil.setTextSpan(
            requireView().findViewById<AppTextView>(R.id.tvDescription),
            "Your car is not equipped with Honda CONNECT. For more details please contact Honda Toll Free No at\n1800–55–0100.",
            NUITextSpan(
                69,
                112,
                arrayListOf(Typeface.BOLD),
                ContextCompat.getColor(requireContext(), R.color.dark_red),
                {},
            )
        )
    }
}
