/*
 * Shows a centered dialog offering a choice between taking a photo and picking one from the
 * gallery. Those buttons call the onTakePhotoClick and onGalleryClick lambdas, and the close
 * button dismisses. Both lambdas default to no-ops and can be set through the setters or the
 * @JvmField fields. Setting them after the companion show returns still works, because each click
 * listener reads the property when clicked rather than capturing it in initialize.
 */
package com.ralvivia.HondaTouch.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.fragment.dialogfragment.NUIBaseDialogFragment
import com.ralvotro.nuicore.ui.button.NUIOutlineButton
import com.ralvotro.nuicore.ui.button.NUIRippleButton
import com.ralvotro.nuicore.ui.button.NUIRippleImageButton

class UploadPhotoDialogFragment : NUIBaseDialogFragment() {

    @JvmField
    var onGalleryClick: () -> Unit = initOnGalleryClickListener
    fun setOnGalleryClick(listener: () -> Unit) { onGalleryClick = listener }
    @JvmField
    var onTakePhotoClick: () -> Unit = initOnTakePhotoClickListener
    fun setOnTakePhotoClick(listener: () -> Unit) { onTakePhotoClick = listener }

    override fun getLayoutId(): Int = R.layout.dialog_photo_selection

    override fun initialize(view: View) {
        this.requireView().findViewById<NUIRippleButton>(R.id.btnTakePhoto).setOnClickListener {
            // Neither photo button dismisses the dialog, so closing after a choice is up to the
            // supplied lambda.
            onTakePhotoClick()
        }

        this.requireView().findViewById<NUIOutlineButton>(R.id.btnGallery).setOnClickListener {
            onGalleryClick()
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

    companion object {
        fun show(fragmentManager: FragmentManager): UploadPhotoDialogFragment {
            val fragment = UploadPhotoDialogFragment()
            // Tagged with the class name, with no showing guard, so each call adds a new instance
            // even if one is already open.
            fragment.show(fragmentManager, UploadPhotoDialogFragment::class.java.name)
            return fragment
        }
    }
}

private val initOnGalleryClickListener = {}

private val initOnTakePhotoClickListener = {}
