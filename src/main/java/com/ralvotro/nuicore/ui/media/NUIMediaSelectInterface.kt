/*
 * Lets an activity or fragment host take photos, record videos and pick stored media, with the
 * host supplying the activity, context, optional fragment, fragment manager and result callbacks.
 * Each default method first checks its permission. If the permission is missing, the method only
 * starts the request and returns, so the caller must call it again after the grant. Capture
 * methods store the output file in currentFile before launching the camera. The host must forward
 * its activity results to onMediaActivityResult, which builds the result from currentFile on a
 * background thread and then calls onPhotoTaken or onVideoTaken on the UI thread.
 */
package com.ralvotro.nuicore.ui.media

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralvotro.nuicore.data.media.NUIFileWithSize
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.util.NUIExceptionUtil
import com.ralvotro.nuicore.util.NUIMediaUtil
import com.ralvotro.nuicore.util.NUIPermissionUtil
import java.io.File
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

interface NUIMediaSelectInterface {

    val mediaActivity: Activity
    val mediaContext: Context
    /**
     * This defaults to null, so capture is launched from mediaActivity; when an implementer
     * returns a fragment, recordVideo and takePhoto launch through the fragment instead.
     */
    val mediaFragment: Fragment? get() = null
    val mediaFragmentManager: FragmentManager

    fun onVideoTaken(file : NUIMediaFile)
    fun onPhotoTaken(file: NUIMediaFile)

    fun onSingleVideoSelected(file: NUIMediaFile)
    fun onMultipleVideoSelected(files: ArrayList<NUIMediaFile>)

    fun onSingleImageSelected(file: NUIMediaFile)
    fun onMultipleImageSelected(files: ArrayList<NUIMediaFile>)

    fun onImageAndVideoSelected(files: ArrayList<NUIMediaFile>)

    /**
     * This is set by recordVideo and takePhoto just before launching capture and is read with !!
     * in onMediaActivityResult, so it must still hold that file when the result arrives.
     */
    var currentFile: File?

    fun checkPermission() : Boolean{

        // This returns true only when the combined storage, camera and audio check passes;
        // otherwise it starts the request and returns false right away, without waiting for the
        // user's answer.
        if(!NUIPermissionUtil.hasStorageReadWriteCameraAudioPermission(mediaActivity)){
            NUIPermissionUtil
                .requestStorageReadWriteCameraAudioPermission(mediaActivity)

            return false
        }
        return true
    }


    fun getStorageMediaFiles(imagesOnly:Boolean = false, callback: (List<NUIFileWithSize>)->Unit){
        // This try covers only the permission check and the scheduling; the query and the callback
        // run later on other threads, so their exceptions are not caught here.
        try {

            // Without storage permission, this only starts the request and returns. The call
            // must be repeated after the grant.
            if(!NUIPermissionUtil
                    .hasStorageReadWritePermission(mediaActivity)){
                NUIPermissionUtil
                    .requestStorageReadWritePermission(mediaActivity)
                return
            }

            // The media query runs off the main thread, and uiThread hands the list back so the
            // callback can touch views.
            doAsync {

                if(imagesOnly){

                    val files = NUIMediaUtil.getExternalStorageImagesOnly(mediaContext)

                    uiThread {
                        NUIExceptionUtil.catch {
                            callback.invoke(files)
                        }
                    }

                }else{
                    val files = NUIMediaUtil.getExternalStorageImageAndVideos(mediaContext)

                    uiThread {
                        NUIExceptionUtil.catch {
                            callback.invoke(files)
                        }
                    }
                }

            }

        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun recordVideo() {

        try {
            // The capture writes to app storage, so only the camera grant is awaited. Without it,
            // this only starts the request and returns; the call must be repeated after the grant.
            if(!NUIPermissionUtil.hasPermission(mediaActivity, Manifest.permission.CAMERA)){
                NUIPermissionUtil
                    .requestStorageReadWriteCameraAudioPermission(mediaActivity)
                return
            }

            // The output file is created before the camera starts so its path can be passed to the
            // capture and reused when the result is read.
            currentFile = NUIMediaUtil.
                getOutputMediaFile(NUIMediaUtil.MEDIA_TYPE_VIDEO, mediaContext)

            // A null fragment means the activity starts the capture; otherwise the fragment does.
            if(mediaFragment == null) {
                NUIMediaUtil.recordVideo(mediaActivity, currentFile!!)
            }else{
                NUIMediaUtil.recordVideo(mediaFragment!!, currentFile!!)
            }

        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun takePhoto() {

        try {
            // The capture writes to app storage, so only the camera grant is awaited. Without it,
            // this only starts the request and returns; the call must be repeated after the grant.
            if(!NUIPermissionUtil.hasPermission(mediaActivity, Manifest.permission.CAMERA)){
                NUIPermissionUtil
                    .requestStorageReadWriteCameraAudioPermission(mediaActivity)
                return
            }

            // Unlike recordVideo, which passes mediaContext, this builds the file from
            // mediaActivity.
            currentFile = NUIMediaUtil.
                getOutputMediaFile(NUIMediaUtil.MEDIA_TYPE_IMAGE, mediaActivity)

            if(mediaFragment == null) {
                NUIMediaUtil.takePhoto(mediaActivity, currentFile!!)
            }else{
                NUIMediaUtil.takePhoto(mediaFragment!!, currentFile!!)
            }


        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    fun selectImage(selectCount: Int, selectedList: List<NUIMediaFile>? = null) {

        try {
            if(!NUIPermissionUtil
                    .hasStorageReadWritePermission(mediaActivity)){

                NUIPermissionUtil
                    .requestStorageReadWritePermission(mediaActivity)
                return
            }

            //only photo
            NUIDialogFileSelection
                .show(mediaFragmentManager,
                    selectCount,
                    NUIDialogFileSelection.SelectMode.PHOTO,selectedList)
                .setConfirmListener {
                    // An empty confirmation calls no callback.
                    if(it.isNotEmpty()){
                        // The callback is chosen by the requested count, not by how many files
                        // come back: with selectCount 1, only it[0] reaches onSingleImageSelected;
                        // with selectCount 3 and two picks, both go to onMultipleImageSelected as
                        // a new ArrayList.
                        if(selectCount == 1){
                            onSingleImageSelected(it[0])
                        }else{
                            onMultipleImageSelected(ArrayList(it))
                        }

                    }
                }

        }catch (e: Exception){
            e.printStackTrace()
        }

    }


    fun selectVideo(selectCount: Int,selectedList: List<NUIMediaFile>? = null){

        try {
            if(!NUIPermissionUtil
                    .hasStorageReadWritePermission(mediaActivity)){

                NUIPermissionUtil
                    .requestStorageReadWritePermission(mediaActivity)

                return
            }


            NUIDialogFileSelection
                .show(mediaFragmentManager,
                    selectCount,
                    NUIDialogFileSelection.SelectMode.VIDEO,selectedList)
                .setConfirmListener {
                    if(it.isNotEmpty()){
                        // This follows the same rule as selectImage: a count of 1 gives the single
                        // callback with the first file, and any other count gives the list
                        // callback.
                        if(selectCount == 1){
                            onSingleVideoSelected(it[0])
                        }else{
                            onMultipleVideoSelected(ArrayList(it))
                        }

                    }
                }


        }catch (e: Exception){
            e.printStackTrace()
        }

    }


    fun selectImageAndVideo(selectCount: Int,selectedList: List<NUIMediaFile>? = null){

        try {

            if(!NUIPermissionUtil
                    .hasStorageReadWritePermission(mediaActivity)){

                NUIPermissionUtil
                    .requestStorageReadWritePermission(mediaActivity)

                return
            }


            NUIDialogFileSelection
                .show(mediaFragmentManager,
                    selectCount,
                    NUIDialogFileSelection.SelectMode.BOTH,selectedList)
                .setConfirmListener {

                    if(it.isNotEmpty()) {
                        // Every non-empty result goes to the combined callback, even when
                        // selectCount is 1.
                        onImageAndVideoSelected(ArrayList(it))
                    }
                }


        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    fun onMediaActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // Every result is logged at error level, including codes that do not belong to this
        // interface.
        Log.e("NUIMediaSelect", "Request Code : $requestCode," +
                " resultCode : $resultCode," +
                " isSuccess : ${resultCode == Activity.RESULT_OK}")

        // Results with request codes outside MEDIA_REQUESTS are left for the host to handle.
        if (!MEDIA_REQUESTS.contains(requestCode))
            return

        doAsync {
            // Only 101 and 102 have branches; 103 and 104 pass the filter above but end here with
            // no callback.
            when (requestCode) {

                101 -> {
                    Log.e("NUIMediaSelect", "Request code take photo")
                   // This call runs on the background thread; a null return calls no callback.
                   val img = NUIMediaUtil.onActivityResultForTakingPhoto(
                       requestCode,
                       resultCode,
                       data,
                       mediaActivity,
                       currentFile!!
                    )

                    img?.let {file->
                        uiThread {
                            onPhotoTaken(file)
                        }
                    }

                }

                102 -> {
                    Log.e("NUIMediaSelect", "Request code take video")
                    // The video result is read the same way as the photo result, from the file
                    // saved in currentFile, and a null return calls no callback.
                    val file = NUIMediaUtil.onActivityResultForRecordingVideo(requestCode,
                        resultCode,
                        data,
                        mediaActivity,
                        currentFile!!
                    )

                    file?.let {file->
                        uiThread {
                            onVideoTaken(file)
                        }
                    }

                }
            }
        }
    }

    companion object {

        /**
         * These are the request codes onMediaActivityResult accepts; the list is a single mutable
         * ArrayList shared by all implementers.
         */
        val MEDIA_REQUESTS = arrayListOf(101,
            102,
            103,
            104)
    }

}
