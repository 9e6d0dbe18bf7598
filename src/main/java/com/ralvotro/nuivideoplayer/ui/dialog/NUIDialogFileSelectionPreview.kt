/*
 * Adds a long-click preview to the file-selection dialog. The long-pressed item opens alone in an
 * NUIImagePagerDialog hosted by this dialog's child fragment manager, and show() builds and
 * displays the dialog with its selection settings.
 */
package com.ralvotro.nuivideoplayer.ui.dialog

import androidx.fragment.app.FragmentManager
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.ui.media.NUIDialogFileSelection

class NUIDialogFileSelectionPreview : NUIDialogFileSelection(){

    companion object{

        fun show(fragmentManager: FragmentManager,
                 selectCount:Int,
                 selectMode: NUIDialogFileSelection.SelectMode,
                 previousSelectedList:List<NUIMediaFile>? = null
        ) : NUIDialogFileSelectionPreview{
            val dialog = NUIDialogFileSelectionPreview()
            dialog.selectCount = selectCount
            dialog.selectMode = selectMode
            dialog.show(fragmentManager,"NUIDialogFileSelectionPreview")
            // Set after show(), which only commits the fragment transaction, so the list is in
            // place before the dialog creates its views.
            dialog.previousSelectionList = previousSelectedList
            return dialog
        }

    }

    override fun onMediaLongClick(media: NUIMediaFile) {
        // Opens at page 0 with no description and labels hidden.
        NUIImagePagerDialog.show(childFragmentManager, arrayListOf(media), 0, null, false)
    }

}
