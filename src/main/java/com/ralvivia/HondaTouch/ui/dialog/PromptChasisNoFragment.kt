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
    override val dialogHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val dialogWidth: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT
    override val isDialogTransparent: Boolean
        get() = true
    override val dialogGravity: Int
        get() = Gravity.CENTER
    override val layoutId: Int
        get() = R.layout.dialog_chasis_no
    override val dimAmount: Float
        get() = 0.6f

    override fun initialize(view: View) {
        // Glide.with(View) ties the load to the lifecycle of the fragment or activity holding that
        // view. The request is cancelled when that lifecycle ends.
        Glide.with(requireView().findViewById<ImageView>(R.id.imgChassisIllus))
            .load(R.drawable.chassis_illustration)
            .into(requireView().findViewById<ImageView>(R.id.imgChassisIllus))
        // This is the only control wired up, and there is no result callback.
        requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }
}
