/*
 * Supplies default image, video and mixed selection calls that first check storage permission,
 * then open a preview selection dialog in the matching mode. When permission is missing, each call
 * only requests it and returns, and nothing here retries the selection after the grant. A
 * confirmed result is ignored when empty. Otherwise it goes to the single or the multiple
 * callback, depending on selectCount. Any exception thrown while checking permission or showing
 * the dialog is printed and swallowed.
 */
package com.ralvotro.nuivideoplayer.interf

import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.ui.media.NUIDialogFileSelection
import com.ralvotro.nuicore.ui.media.NUIMediaSelectInterface
import com.ralvotro.nuicore.util.NUIPermissionUtil
import com.ralvotro.nuivideoplayer.ui.dialog.NUIDialogFileSelectionPreview

interface NUIMediaSelectEnhancedInterface : NUIMediaSelectInterface {

    override fun selectImage(selectCount: Int, selectedList: List<NUIMediaFile>?) {
        try {
            if (!NUIPermissionUtil.hasStorageReadWritePermission(mediaActivity)) {
                NUIPermissionUtil.requestStorageReadWritePermission(mediaActivity)
                return
            }
            
            // selectCount and selectedList are passed to the dialog unchanged, with PHOTO as the
            // mode.
            val dialog = NUIDialogFileSelectionPreview.show(mediaFragmentManager,selectCount,NUIDialogFileSelection.SelectMode.PHOTO,selectedList)
                dialog.setConfirmListener( { files ->
                    if (files.isNotEmpty()) {
                        // Only a selectCount of exactly 1 delivers just the first file. Any other
                        // count, including 0, hands over every file as a new ArrayList.
                        if (selectCount == 1) {
                            onSingleImageSelected(files[0])
                        } else {
                            onMultipleImageSelected(ArrayList(files))
                        }
                    }
                })

        } catch (e: Exception) {
            // The caller gets no result or error signal, only a printed stack trace.
            e.printStackTrace()
        }
    }

    override fun selectVideo(selectCount: Int, selectedList: List<NUIMediaFile>?) {
        try {
            if (!NUIPermissionUtil.hasStorageReadWritePermission(mediaActivity)) {
                NUIPermissionUtil.requestStorageReadWritePermission(mediaActivity)
                return
            }
            
            val dialog = NUIDialogFileSelectionPreview.show(mediaFragmentManager,selectCount,NUIDialogFileSelection.SelectMode.VIDEO,selectedList)
                dialog.setConfirmListener( { files ->
                    if (files.isNotEmpty()) {
                        // Same rule as for images: a selectCount of 1 keeps only files[0].
                        if (selectCount == 1) {
                            onSingleVideoSelected(files[0])
                        } else {
                            onMultipleVideoSelected(ArrayList(files))
                        }
                    }
                })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun selectImageAndVideo(selectCount: Int, selectedList: List<NUIMediaFile>?) {
        try {
            if (!NUIPermissionUtil.hasStorageReadWritePermission(mediaActivity)) {
                NUIPermissionUtil.requestStorageReadWritePermission(mediaActivity)
                return
            }

            // BOTH mode is the only one where selectCount does not choose the callback.
            val dialog = NUIDialogFileSelectionPreview.show(mediaFragmentManager,selectCount,NUIDialogFileSelection.SelectMode.BOTH,selectedList)
                dialog.setConfirmListener( { files ->
                    if (files.isNotEmpty()) {

                                // Always the list callback, even when exactly one file is
                                // confirmed.
                                onImageAndVideoSelected(ArrayList(files))
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
