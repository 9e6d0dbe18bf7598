/*
 * Shows a centered preview dialog that reuses the chassis-number layout. It retitles the layout,
 * hides its description and loads an image into its illustration view. The image location comes
 * from the configDesc of the "VOC Sample" config entry. That repository lookup runs on a
 * background thread through Anko doAsync, and Glide is started on the UI thread only when the
 * entry exists.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ralvivia.HondaTouch.R
import com.ralvivia.HondaTouch.realm.repo.ConfigDataRepo
import com.ralvivia.HondaTouch.ui.custom.AppTextView
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class VOCPreviewDialogFragment : NUIBaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_chasis_no

    override fun initialize(view: View) {
        this.requireView().findViewById<AppTextView>(R.id.tvTitle).text = "VOC Sample"
        this.requireView().findViewById<AppTextView>(R.id.tvDesc).visibility = View.GONE

        doAsync {
            // A null result skips loading, leaving the image view as the layout defines it, and no
            // message is shown.
            ConfigDataRepo.get().getByConfigName("VOC Sample")?.let { image ->
                uiThread {
                    Glide.with(this@VOCPreviewDialogFragment.requireView().findViewById<ImageView>(R.id.imgChassisIllus))
                        .load(image.configDesc)
                        .into(this@VOCPreviewDialogFragment.requireView().findViewById<ImageView>(R.id.imgChassisIllus))
                }
            }
        }

        this.requireView().findViewById<NUIRippleImageButton>(R.id.btnDismiss).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.6f

    override fun isDialogTransparent(): Boolean = true

}
