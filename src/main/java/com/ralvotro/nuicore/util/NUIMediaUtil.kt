package com.ralvotro.nuicore.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.ralvotro.nuicore.data.media.NUIFileWithSize
import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.data.media.NUIMediaType
import java.io.File
import java.util.Comparator
import java.util.Date
import java.util.UUID

object NUIMediaUtil {


    fun getFileProvider(context: Context) : String {
        val fileProvider = context.packageName + ".fileprovider"
        Log.e("NUIMediaUtil", "Fileprovider is $fileProvider")
        return fileProvider
    }

    fun getExternalStorageImagesOnly(context: Context) : ArrayList<NUIFileWithSize> {
        val body = ArrayList<NUIFileWithSize>()

        val uriExternal : Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = context.contentResolver.query(uriExternal, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
        val columnIndexData = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)

        while (cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(columnIndexData)
            val uri = Uri.parse(absolutePathOfImage)
            val f = File(uri.path)
            val nuiFileWithSize = NUIFileWithSize(uri.path, NUIMediaType.PHOTO, f.lastModified())
            body.add(nuiFileWithSize)
        }
        cursor.close()
        return body
    }

    fun getExternalStorageVideosOnly(context: Context) : ArrayList<NUIFileWithSize> {
        val body = ArrayList<NUIFileWithSize>()

        val uriExternal : Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = context.contentResolver.query(uriExternal, projection, null, null, "${MediaStore.Video.Media.DATE_ADDED} DESC")

        val columnIndexData = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)

        while (cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(columnIndexData)
            val uri = Uri.parse(absolutePathOfImage)
            val f = File(uri.path)
            val nuiFileWithSize = NUIFileWithSize(uri.path, NUIMediaType.VIDEO, f.lastModified())
            body.add(nuiFileWithSize)
        }
        cursor.close()
        return body
    }

    fun getExternalStorageImageAndVideos(context: Context, count: Int) : ArrayList<NUIFileWithSize> {
        val body = ArrayList<NUIFileWithSize>()

        val uriImagesExternal : Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uriVideoExternal : Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.MediaColumns.DATA)

        val cursor = context.contentResolver.query(uriImagesExternal, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
        val cursor2 = context.contentResolver.query(uriVideoExternal, projection, null, null, "${MediaStore.Video.Media.DATE_ADDED} DESC")

        val columnIndexData = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)

        while (cursor.position + 1 < count && cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(columnIndexData)
            val uri = Uri.parse(absolutePathOfImage)
            val f = File(uri.path)
            val nuiFileWithSize = NUIFileWithSize(uri.path, NUIMediaType.PHOTO, f.lastModified())
            body.add(nuiFileWithSize)
        }


        while (cursor2!!.position + 1 < count && cursor2.moveToNext()) {
            val absolutePathOfImage = cursor2.getString(columnIndexData)
            val uri = Uri.parse(absolutePathOfImage)
            val f = File(uri.path)
            val nuiFileWithSize = NUIFileWithSize(uri.path, NUIMediaType.VIDEO, f.lastModified())
            body.add(nuiFileWithSize)
        }
        body.sortWith(Comparator { o1, o2 ->
            val i1 = -1 * o1.date
            val i2 = -1 * o2.date
            if (i1 < i2) -1 else if (i1 == i2) 0 else 1
        })
        cursor.close()
        cursor2.close()

        return body
    }

    fun getExternalStorageImageAndVideos(context: Context) : ArrayList<NUIFileWithSize> {
        val body = ArrayList<NUIFileWithSize>()

        val uriImagesExternal : Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uriVideoExternal : Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(MediaStore.MediaColumns.DATA)

        val cursor = context.contentResolver.query(uriImagesExternal, projection, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
        val cursor2 = context.contentResolver.query(uriVideoExternal, projection, null, null, "${MediaStore.Video.Media.DATE_ADDED} DESC")

        val columnIndexData = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)

        while (cursor.moveToNext()) {
            val absolutePathOfImage = cursor.getString(columnIndexData)
            val uri = Uri.parse(absolutePathOfImage)
            val f = File(uri.path)
            val nuiFileWithSize = NUIFileWithSize(uri.path, NUIMediaType.PHOTO, f.lastModified())
            body.add(nuiFileWithSize)
        }


        while (cursor2!!.moveToNext()) {
            val absolutePathOfImage = cursor2.getString(columnIndexData)
            val uri = Uri.parse(absolutePathOfImage)
            val f = File(uri.path)
            val nuiFileWithSize = NUIFileWithSize(uri.path, NUIMediaType.VIDEO, f.lastModified())
            body.add(nuiFileWithSize)
        }
        body.sortWith(Comparator { o1, o2 ->
            val i1 = -1 * o1.date
            val i2 = -1 * o2.date
            if (i1 < i2) -1 else if (i1 == i2) 0 else 1
        })
        cursor.close()
        cursor2.close()

        return body
    }



    fun getCameraPhotoOrientation(imagePath: String): Int {
        var rotate = 0
        try {
            var f = File(imagePath)

            val exif = ExifInterface(f.absolutePath)

            exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
            exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)

            when (orientation) {
                3 -> rotate = 180
                6 -> rotate = 90
                8 -> rotate = 270
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rotate
    }

    fun getImageSizeForImage(context: Context, path: String) : Array<Int> {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true

        BitmapFactory.decodeFile(File(path).absolutePath, bounds)

        var width = bounds.outWidth
        var height = bounds.outHeight

        val rotation = getCameraPhotoOrientation(path)

        if (rotation == 270 || rotation == 90) {
            width = bounds.outHeight
            height = bounds.outWidth
        }

        return arrayOf(width, height)
    }

    fun getImageSizeForVideo(context: Context, path: String) : Array<Int> {
        val retriever = MediaMetadataRetriever()
        var width = -1
        var height = -1

        try {
            val uri = Uri.parse(path)
            retriever.setDataSource(uri.path)

            val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toInt()
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt()
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()

            retriever.release()

            if (rotation == 270 || rotation == 90) {
                val wtemp = width
                width = height
                height = wtemp
            }

        } catch (e: Exception) {
            e.printStackTrace()
            log("Failed to retrieve data source for path : $path")
            return arrayOf(-1, -1)
        }

        return arrayOf(width, height)
    }

    fun onActivityResultForPickingImage(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity) : NUIMediaFile? {
        NUIMediaUtil.getOutputMediaFile(NUIMediaUtil.MEDIA_TYPE_IMAGE, activity)

        if (requestCode == REQ_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return null
            }

            val intentResult = data.data

            val path = NUIFilePathGetterUtil.getPath(activity, intentResult)

            if (path != null) {
                val imageSize = NUIMediaUtil.getImageSizeForImage(activity, path)

                val nuiMediaFile = NUIMediaFile()
                nuiMediaFile.type = NUIMediaType.PHOTO.value
                nuiMediaFile.path = path
                nuiMediaFile.width = imageSize[0]
                nuiMediaFile.height = imageSize[1]

                return nuiMediaFile
            }

        }

        return null
    }

    fun onActivityResultForPickingMultipleImage(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity) : ArrayList<NUIMediaFile> {
        val body = ArrayList<NUIMediaFile>()
        if (requestCode == REQ_CODE_CHOOSE_PHOTO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.data != null) {
                    val intentResult = data.data

                    val path = NUIFilePathGetterUtil.getPath(activity, intentResult)

                    if (path != null) {
                        val imageSize = NUIMediaUtil.getImageSizeForImage(activity, path)

                        val nuiMediaFile = NUIMediaFile()
                        nuiMediaFile.type = NUIMediaType.PHOTO.value
                        nuiMediaFile.path = path
                        nuiMediaFile.width = imageSize[0]
                        nuiMediaFile.height = imageSize[1]

                        body.add(nuiMediaFile)

                    }
                } else if (data.clipData != null) {

                    var clipData = data.clipData
                    val count = clipData!!.itemCount // gets the list count

                    for (i in 0 until count) {
                        val uri = clipData.getItemAt(i).uri // gets the selected image by index

                        val path = NUIFilePathGetterUtil.getPath(activity, uri)

                        if (path != null) {
                            val imageSize = NUIMediaUtil.getImageSizeForImage(activity, path)

                            val nuiMediaFile = NUIMediaFile()
                            nuiMediaFile.type = NUIMediaType.PHOTO.value
                            nuiMediaFile.path = path
                            nuiMediaFile.width = imageSize[0]
                            nuiMediaFile.height = imageSize[1]

                            body.add(nuiMediaFile)
                        }
                    }
                }
            }
        }

        return body
    }

    fun onActivityResultForPickingVideo(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity) : NUIMediaFile? {
        NUIMediaUtil.getOutputMediaFile(NUIMediaUtil.MEDIA_TYPE_VIDEO, activity)

        if (requestCode == REQ_CODE_CHOOSE_VIDEO && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return null
            }

            val intentResult = data.data

            val path = NUIFilePathGetterUtil.getPath(activity, intentResult)

            if (path != null) {
                val videoSize = getImageSizeForVideo(activity, path)

                val nuiMediaFile = NUIMediaFile()
                nuiMediaFile.type = NUIMediaType.VIDEO.value
                nuiMediaFile.path = path
                nuiMediaFile.videoPath = path
                nuiMediaFile.width = videoSize[0]
                nuiMediaFile.height = videoSize[1]

                return nuiMediaFile
            }

        }

        return null
    }

    fun onActivityResultForPickingMultipleVideo(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity) : ArrayList<NUIMediaFile> {
        val body = ArrayList<NUIMediaFile>()
        if (requestCode == REQ_CODE_CHOOSE_VIDEO && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (data.data != null) {
                    val intentResult = data.data

                    val path = NUIFilePathGetterUtil.getPath(activity, intentResult)

                    if (path != null) {
                        val imageSize = NUIMediaUtil.getImageSizeForVideo(activity, path)

                        val nuiMediaFile = NUIMediaFile()
                        nuiMediaFile.type = NUIMediaType.VIDEO.value
                        nuiMediaFile.path = path
                        nuiMediaFile.videoPath = path
                        nuiMediaFile.width = imageSize[0]
                        nuiMediaFile.height = imageSize[1]

                        body.add(nuiMediaFile)

                    }
                } else if (data.clipData != null) {

                    var clipData = data.clipData
                    val count = clipData!!.itemCount // gets the list count

                    for (i in 0 until count) {
                        val uri = clipData.getItemAt(i).uri // gets the selected video by index

                        val path = NUIFilePathGetterUtil.getPath(activity, uri)

                        if (path != null) {
                            val imageSize = NUIMediaUtil.getImageSizeForVideo(activity, path)

                            val nuiMediaFile = NUIMediaFile()
                            nuiMediaFile.type = NUIMediaType.VIDEO.value
                            nuiMediaFile.path = path
                            nuiMediaFile.videoPath = path
                            nuiMediaFile.width = imageSize[0]
                            nuiMediaFile.height = imageSize[1]

                            body.add(nuiMediaFile)
                        }
                    }
                }
            }
        }

        return body
    }

    fun onActivityResultForTakingPhoto(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, file: File) : NUIMediaFile? {

        if (requestCode == REQ_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            val imageSize = NUIMediaUtil.getImageSizeForImage(activity, file.absolutePath)

            val nuiMediaFile = NUIMediaFile()
            nuiMediaFile.path = file.absolutePath
            nuiMediaFile.type = NUIMediaType.PHOTO.value
            nuiMediaFile.width = imageSize[0]
            nuiMediaFile.height = imageSize[1]
            nuiMediaFile.isLocal = true

            return nuiMediaFile
        }

        return null
    }

    fun onActivityResultForRecordingVideo(requestCode: Int, resultCode: Int, data: Intent?, activity: Activity, file: File) : NUIMediaFile? {

        if (requestCode == REQ_CODE_TAKE_VIDEO && resultCode == Activity.RESULT_OK) {
            val nuiMediaFile = NUIMediaFile()
            nuiMediaFile.path = file.absolutePath
            nuiMediaFile.videoPath = file.absolutePath
            nuiMediaFile.type = NUIMediaType.VIDEO.value
            nuiMediaFile.isLocal = true

            return nuiMediaFile
        }

        return null
    }


    val MEDIA_TYPE_IMAGE = 0
    val MEDIA_TYPE_VIDEO = 1
    val MEDIA_TYPE_VIDEO_BITMAP = 2
    val MEDIA_TYPE_PNG = 3

    val BITRATE = 500_000

    val OPTIMUM_SIZE = 1200
    val COMPRESSING_PERCENT = 100

    const val REQ_CODE_TAKE_PHOTO = 101
    const val REQ_CODE_TAKE_VIDEO = 102
    const val REQ_CODE_CHOOSE_PHOTO = 103
    const val REQ_CODE_CHOOSE_VIDEO = 104

    const val TAG = "MediaUtils"

    fun pickImage(activity: Activity, allowMultiple: Boolean = true) {
        val pickPhoto = Intent(Intent.ACTION_GET_CONTENT)
        pickPhoto.type = "image/*"
        if (allowMultiple) pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(pickPhoto, REQ_CODE_CHOOSE_PHOTO)
    }


    fun pickVideo(activity: Activity, allowMultiple: Boolean = true) {
        val pickVideo = Intent(Intent.ACTION_GET_CONTENT)
        pickVideo.type = "video/*"
        if (allowMultiple) pickVideo.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(pickVideo, REQ_CODE_CHOOSE_VIDEO)
    }

    fun takePhoto(activity: Activity, file: File) {
        val cameraVar = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val uriVariable: Uri? =
            FileProvider.getUriForFile(activity, getFileProvider(activity), file)

        cameraVar.putExtra(MediaStore.EXTRA_OUTPUT, uriVariable)

        cameraVar.addFlags((Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        if (cameraVar.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(cameraVar, REQ_CODE_TAKE_PHOTO)
        }
    }

    fun takePhoto(fragment: Fragment, file: File) {
        val cameraVar = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val uriVariable: Uri? =
            FileProvider.getUriForFile(fragment.context!!, getFileProvider(fragment.context!!), file)

        cameraVar.putExtra(MediaStore.EXTRA_OUTPUT, uriVariable)

        cameraVar.addFlags((Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        if (cameraVar.resolveActivity(fragment.context!!.packageManager) != null) {
            fragment.startActivityForResult(cameraVar, REQ_CODE_TAKE_PHOTO)
        }
    }

    fun recordVideo(activity: Activity, file: File) {
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)

        val uriVariable: Uri? =
            FileProvider.getUriForFile(activity, getFileProvider(activity), file)

        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriVariable)

        videoIntent.addFlags((Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        if (videoIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(videoIntent, REQ_CODE_TAKE_VIDEO)
        }
    }

    fun recordVideo(fragment: Fragment, file: File) {
        val videoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        videoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60)

        val uriVariable: Uri? =
            FileProvider.getUriForFile(fragment.context!!, getFileProvider(fragment.context!!), file)

        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriVariable)

        videoIntent.addFlags((Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION))
        if (videoIntent.resolveActivity(fragment.context!!.packageManager) != null) {
            fragment.startActivityForResult(videoIntent, REQ_CODE_TAKE_VIDEO)
        }
    }

    fun getOutputFile(filename: String, activity: Activity) : File {

        val dir: File = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        val file = File(dir.path + File.separator + filename)
        return file

    }

    fun getOutputMediaFile(type: Int, context: Context): File {
        //To be safe, you should check that the SDCard is mounted
        //using Environment.getExternalStorageState() before doing this.

        //random suffix to keep filenames apart
        val uniqueString = UUID.randomUUID().toString()

        val dir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        try {
            if (!dir!!.exists()) {
                dir.mkdir()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        var uniqueId =
            NUIDateTimeUtil.dateToString(Date(), "yyyyMMdd_HHmmss") + "_" + uniqueString
                .replace(
                    "-",
                    ""
                ).substring(0, 5)

        val mediaFile: File
        when(type) {
            MEDIA_TYPE_IMAGE ->
                mediaFile = File(dir!!.path + File.separator + "IMG_" + uniqueId + ".jpg")
            MEDIA_TYPE_PNG ->
                mediaFile = File(dir!!.path + File.separator + "IMG_" + uniqueId + ".png")
            MEDIA_TYPE_VIDEO ->
                mediaFile = File(dir!!.path + File.separator + "VID_" + uniqueId + ".mp4")
            MEDIA_TYPE_VIDEO_BITMAP ->
                mediaFile = File(dir!!.path + File.separator + "VID_" + uniqueId + "_video.jpg")
            else ->
                mediaFile = File(dir!!.path + File.separator + "IMG_" + uniqueId + ".jpg")
        }


        if (!mediaFile.exists()) {
            mediaFile.createNewFile()
        }

        return mediaFile
    }

    fun getOptimalPictureDimension(width: Int, height: Int, optSize: Int = OPTIMUM_SIZE): Array<Int> {
        // small pictures keep their longer side as the target size
        val size = if (width <= optSize && height <= optSize) {
            if (width > height) width else height
        }
        else
            optSize

        // the shorter side is scaled and rounded up to a multiple of 16
        val desireWidth: Int
        val desireHeight: Int
        if (width == height) {
            desireWidth = size
            desireHeight = size
        }
        else if (width > height) {
            desireWidth = size
            desireHeight = (Math.ceil(size * (1.0*height / width) / 16) * 16).toInt()
        }
        else {
            desireWidth = (Math.ceil(size * (1.0*width / height) / 16) * 16).toInt()
            desireHeight = size
        }

        val desiredDimension = Array(2) { 0 }
        desiredDimension[0] = desireWidth
        desiredDimension[1] = desireHeight
        Log.e(TAG,"Desired width : ${desireWidth}, height : ${desireHeight}")
        return desiredDimension
    }

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (options.outHeight >= reqHeight || options.outWidth >= reqWidth) {
            while ((options.outWidth / inSampleSize / 2) >= reqWidth
                && (options.outHeight / inSampleSize / 2) >= reqHeight) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    val DIRECTORY_NAME = "NUILibrary"
    fun getOutputMediaFileDirectory(): String? {
        val mediaStorageDirectory = File(Environment.getExternalStorageDirectory(), DIRECTORY_NAME)
        //Create the storage directory if it does not exist
        if (!mediaStorageDirectory.exists()) {
            mediaStorageDirectory.mkdirs()
        }
        return mediaStorageDirectory.path + File.separator
    }

}
