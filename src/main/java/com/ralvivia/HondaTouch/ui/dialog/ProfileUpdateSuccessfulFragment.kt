/*
 * Confirms a successful profile update by reusing the generic confirm layout. It replaces the
 * title, description and button text, hides the image, and gives the button the same red gradient
 * used elsewhere. Both the OK button and the close icon only dismiss, so nothing is reported back
 * to the caller. Gravity is not overridden, so the base dialog's default placement applies.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import com.ralvotro.nuicore.ui.imageview.NUIColorImageView
import com.ralvotro.nuicore.util.NUIRippleUtil

class ProfileUpdateSuccessfulFragment : NUIBaseDialogFragment() {
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutId(): Int = R.layout.dialog_confirm
    override fun isDialogTransparent(): Boolean = true
    override fun getDimAmount(): Float = 0.6f

    override fun initialize(view: View) {
        requireView().findViewById<AppTextView>(R.id.tvTitle).text = "Success"
        // The description comes from a string resource, while the title and button label are
        // literals set here.
        requireView().findViewById<AppTextView>(R.id.tvDescription).text =
            getString(R.string.profile_updated_success)
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).text = "OK"
        // Hiding the layout's image leaves only text and buttons in this variant.
        requireView().findViewById<NUIColorImageView>(R.id.imgDialog).visibility = View.GONE
        // Replaces the layout's default button background with a gradient from #CC3333 to #E63B50,
        // running top-left to bottom-right.
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).background = NUIRippleUtil.getGradientDrawable(
            Color.parseColor("#CC3333"),
            Color.parseColor("#E63B50"),
            60f, 0,
            GradientDrawable.Orientation.TL_BR
        )
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<NUIRippleButton>(R.id.btnDialog).setOnClickListener {
            dismiss()
        }
    }
}
