/*
 * Shows a centered, dimmed dialog with a chassis illustration loaded through Glide. Its dismiss
 * button is the only close action wired here.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton

class PromptChasisNoFragment : NUIBaseDialogFragment() {
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun isDialogTransparent(): Boolean = true
    override fun getDialogGravity(): Int = Gravity.CENTER
    override fun getLayoutId(): Int = R.layout.dialog_chasis_no
    override fun getDimAmount(): Float = 0.6f

    override fun initialize(view: View) {
        // Passing the view to Glide.with ties the request to the lifecycle of the fragment or
        // activity that holds it. The same view is the load target.
        Glide.with(requireView().findViewById<ImageView>(R.id.imgChassisIllus))
            .load(R.drawable.chassis_illustration)
            .into(requireView().findViewById<ImageView>(R.id.imgChassisIllus))
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }
}
