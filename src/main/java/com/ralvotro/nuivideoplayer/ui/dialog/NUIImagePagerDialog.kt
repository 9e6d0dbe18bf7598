/*
 * Full-screen media pager shown inside a swipe-dismiss dialog host. show() converts the given
 * media to NUIMediaFile and packs it as carrier data together with the start page, description and
 * label flag. It then wraps the fragment in NUISwipeDismissDialogFragment. initialize() later
 * reads the same keys back and configures the pager view, the bottom sheet and the description
 * bar, so the key strings must match in both places.
 */
package com.ralvotro.nuivideoplayer.ui.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralvotro.nuicore.data.media.NUIMedia
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.fragment.NUISwipeDismissableBaseFragment
import com.ralvotro.nuicore.fragment.dialogfragment.NUISwipeDismissDialogFragment
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuivideoplayer.R
import com.ralvotro.nuivideoplayer.data.NUIMediaCollection
import kotlinx.android.synthetic.main.nui_dialog_image_pager.view.*

class NUIImagePagerDialog : NUISwipeDismissableBaseFragment() {

    companion object{
        fun <T : NUIMedia> show(
            fragmentManager: FragmentManager,
            mediaList: List<T>,
            currentPage:Int=0,
            description: String? = null,
            showLabel:Boolean = true
        ) : NUIImagePagerDialog {
            // Every NUIMedia subtype is converted, so the carrier holds a single concrete type.
            val mediaFileList = ArrayList<NUIMediaFile>()
            for(media in mediaList){
                mediaFileList.add(media.convert())
            }

            val fragment = NUIImagePagerDialog()
            fragment.carryData(
                NUICarrierData("medias",mediaFileList),
                NUICarrierData("currentPage",currentPage),
                NUICarrierData("desc",description),
                NUICarrierData("showLabel",showLabel)
            )

            // 2: dismiss direction passed to the swipe-dismiss host
            NUISwipeDismissDialogFragment.show(
                fragmentManager,
                2,
                arrayListOf(fragment),
                R.color.nui_transparent,
                false,
                0.9f
            )
            // Returns the pager fragment placed in the host, not the host dialog.
            return fragment

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.nui_dialog_image_pager
    }

    override fun initialize(view: View) {

        // Read back as an array although an ArrayList was stored, and the !! calls throw if the
        // fragment was not created through show().
        val mediaList = getObjectFromCarrier("medias",Array<NUIMediaFile>::class.java)!!.toList()
        val currentPage = getIntegerFromCarrier("currentPage")!!
        val mediaCollection = NUIMediaCollection()
        val desc  = getStringFromCarrier("desc")
        // A missing flag falls back to showing labels, which matches show()'s default.
        val showLabel = getBooleanFromCarrier("showLabel")?:true
        mediaCollection.mediaList = ArrayList(mediaList)
        // Makes every item fit its own aspect ratio with no height limits, and this changes the
        // NUIMediaFile objects themselves.
        mediaCollection.mediaList.forEach {
            it.adjustByRatio = true
            it.maxHeightToWidthRatio = null
            it.minHeightToWidthRatio = null
        }
        requireView().nuiVideoPagerDialog.setMediaCollection(mediaCollection)
        requireView().nuiVideoPagerDialog.setCurrentPage(currentPage)
        requireView().nuiVideoPagerDialog.setAutoplay(true)
        requireView().nuiVideoPagerDialog.setShowLabel(showLabel)
        requireView().nuiBottomSheetLayout.bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // A null or empty description hides the bottom bar.
        if(desc.isNullOrEmpty()) requireView().nuiLytBottomDesc.visibility = View.GONE
        else{
            requireView().nuiLytBottomDesc.visibility = View.VISIBLE
            requireView().tvDesc.text = desc
        }

        requireView().tbClose.setOnClickListener {
            // dismissAction is nullable, so the close button does nothing when it is unset.
            dismissAction?.swipeDismiss()
        }

    }


}
