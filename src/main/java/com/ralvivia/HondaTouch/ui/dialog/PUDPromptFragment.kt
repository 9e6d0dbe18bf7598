/*
 * Prompts the user toward an appointment screen in a centered dialog. Its main button, given a red
 * diagonal gradient, opens PUDAppointmentActivity and then closes the dialog, while the close icon
 * only dismisses. It has no callback and no show helper, so the caller must add it through the
 * standard show of the DialogFragment.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.activity.PUDAppointmentActivity
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.util.NUIRippleUtil

class PUDPromptFragment : NUIBaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_pud_prompt
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getDimAmount(): Float = 0.6f
    override fun isDialogTransparent(): Boolean = true

    override fun initialize(view: View) {
        // Replaces the layout's button background with a gradient running from #CC3333 to #E63B50,
        // top-left to bottom-right.
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).background =
            NUIRippleUtil.getGradientDrawable(
                Color.parseColor("#CC3333"),
                Color.parseColor("#E63B50"),
                60f,
                0,
                GradientDrawable.Orientation.TL_BR
            )
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).setOnClickListener {
            // The activity is started before dismiss(), while the fragment is still attached to
            // its host.
            startActivity(PUDAppointmentActivity::class.java)
            dismiss()
        }
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }
}
