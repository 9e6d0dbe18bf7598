/*
 * Shrinks images and videos for storage or upload and wraps the results in NUIMediaFile records.
 * Images are decoded with sampling, redrawn into a bitmap bounded by optimumSize, rotated by their
 * stored orientation and written as JPEG through writeBitmapToStorage. Videos first yield a
 * thumbnail from their first frame, which goes through the same image path; its proportions pick
 * the target size, and FFmpeg re-encodes the video into a new file. compressVideoWithFFMPEG blocks
 * its caller until FFmpeg reports back, so compressVideoFile returns only after encoding ends. The
 * object keeps no state between calls.
 */
package com.ralvotro.nuicore.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.util.Log

import com.ralvotro.nuicore.data.media.NUIMediaFile
import com.ralvotro.nuicore.data.media.NUIMediaType

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

import nl.bravobit.ffmpeg.ExecuteBinaryResponseHandler
import nl.bravobit.ffmpeg.FFmpeg

object NUIMediaCompressUtil {

    /**
     * JPEG quality on the 0–100 scale that Bitmap.compress uses when callers pass no quality.
     */
    const val COMPRESS_QUALITY = 90

    /**
     * Overwrites the file in place at quality 100, and only when the reported orientation is
     * positive; Matrix.postRotate takes that value as degrees.
     */
    fun correctImageRotation(context: Context, file: File) {
        // Rotate the image according to its stored orientation
        val bm = BitmapFactory.decodeFile(file.path)
        val orientation = getImageOrientation(file.path)
        if (orientation > 0) {
            val matrix = Matrix()
            matrix.postRotate(orientation.toFloat())
            val src = bm
            val bitmap = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
            writeBitmapToStorage(bitmap, file, 100)
        }
    }

    // Compressing image logic

    fun compressImage(context: Context, fileForCompress: File, optimumSize: Int, quality: Int = COMPRESS_QUALITY): NUIMediaFile {
        var scaledBitmap: Bitmap? = null

        val options = BitmapFactory.Options()
        //by setting this field as true, the actual bitmap pixels are not loaded in the memory.
        //Just the bounds are loaded. If you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true

        var scaledDownBitmap = BitmapFactory.decodeFile(fileForCompress.path, options)
        var actualHeight = options.outHeight
        var actualWidth = options.outWidth

        //max height and width values of the compressed image are both optimumSize

        val maxHeight: Int = optimumSize
        val maxWidth: Int = optimumSize
        // imgRatio is width over height; since maxWidth and maxHeight are both optimumSize,
        // maxRatio is 1, so the branches below split landscape, portrait and square images.
        var imgRatio: Float = actualWidth / actualHeight.toFloat()
        val maxRatio: Float = (maxWidth / maxHeight).toFloat()

        //width and height values are set maintaining the aspect ratio of the image

        if (actualHeight > maxHeight || actualWidth > maxWidth)
        {
            if (imgRatio < maxRatio)
            {
                imgRatio = maxHeight / actualHeight.toFloat()
                actualWidth = (imgRatio * actualWidth).toInt()
                actualHeight = maxHeight
            }
            else if (imgRatio > maxRatio)
            {
                imgRatio = maxWidth / actualWidth.toFloat()
                actualHeight = (imgRatio * actualHeight).toInt()
                actualWidth = maxWidth
            }
            else
            {
                actualHeight = maxHeight
                actualWidth = maxWidth

            }
        }
        //setting inSampleSize value allows to load a scaled down version of the original image
        options.inSampleSize = NUIMediaUtil.calculateInSampleSize(options, actualWidth, actualHeight)

        //inJustDecodeBounds set to false to load the actual bitmap
        options.inJustDecodeBounds = false

        //temporary storage used while decoding
        options.inTempStorage = ByteArray(16 * 1024)

        try {
            //load the bitmap from its path
            scaledDownBitmap = BitmapFactory.decodeFile(fileForCompress.path, options)

        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()

        }

        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
        } catch (exception: OutOfMemoryError) {
            exception.printStackTrace()
        }
        // After the real decode, outWidth and outHeight hold the sampled bitmap's size, so these
        // factors map it onto the target; scaling about the centre and drawing the source centred
        // makes it fill the target bitmap.
        val scaleWidth = actualWidth.toFloat() / options.outWidth
        val scaleHeight = actualHeight.toFloat() / options.outHeight

        val middleX = actualWidth / 2f
        val middleY = actualHeight / 2f

        val scaleMatrix: Matrix? = Matrix()
        scaleMatrix?.setScale(scaleWidth, scaleHeight, middleX, middleY)

        val canvas = Canvas(scaledBitmap!!)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(scaledDownBitmap, middleX - scaledDownBitmap.width / 2, middleY - scaledDownBitmap.height / 2, Paint(Paint.FILTER_BITMAP_FLAG))

        // Rotation is applied after resizing, so for a 90 or 270 degree orientation the written
        // bitmap has width and height swapped relative to actualWidth and actualHeight.
        var orientation = getImageOrientation(fileForCompress.path)
        val matrix = Matrix()
        matrix.postRotate(orientation.toFloat())
        scaledBitmap =  Bitmap.createBitmap(scaledBitmap,0 ,0, scaledBitmap.width , scaledBitmap.height, matrix, true)

        // The file is requested with the PNG media type, but writeBitmapToStorage encodes JPEG
        // bytes into it.
        val imageFile = NUIMediaUtil.getOutputMediaFile(NUIMediaUtil.MEDIA_TYPE_PNG, context)
        val file = writeBitmapToStorage(scaledBitmap!!, imageFile, quality)
        log("Compressed file size : ${file.length() / 1024}")
        scaledBitmap.recycle()

        // Width and height are read from the rotated, resized bitmap that was written.
        val media = NUIMediaFile()
        media.isLocal = true
        media.type = NUIMediaType.PHOTO.value
        media.width = scaledBitmap.width
        media.height = scaledBitmap.height
        media.path = file.path
        return media
    }

    fun compressImageFile(context: Context, fileImage: File, optimumSize: Int, quality: Int = COMPRESS_QUALITY) : NUIMediaFile {
        return compressImage(context, fileImage, optimumSize, quality)
    }


    /**
     * Deletes any existing file first, then encodes the bitmap as JPEG at the given quality and
     * returns the same File object.
     */
    fun writeBitmapToStorage(bitmap: Bitmap, destFile: File, quality: Int): File {
        if (destFile.exists()) {
            destFile.delete()
        }
        val fos = FileOutputStream(destFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
        fos.flush()
        fos.close()
        return destFile
    }

    /**
     * The returned value comes from NUIMediaUtil.getCameraPhotoOrientation and callers use it as a
     * rotation angle for Matrix.postRotate.
     */
    fun getImageOrientation(imagePath: String): Int {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)

        return NUIMediaUtil.getCameraPhotoOrientation(imagePath);
    }

    /**
     * Fits the longer side to optimumSize and scales the shorter side by the aspect ratio,
     * truncating. Example with optimumSize 1000: 1920x1080 gives [1000, 562] and 1080x1920 gives
     * [562, 1000]; the order is width then height.
     */
    fun getCompressDesiredDimension(bitmap: Bitmap, optimumSize: Int = NUIMediaUtil.OPTIMUM_SIZE): Array<Int> {
        val width = bitmap.width
        val height = bitmap.height

        var compressWidth: Int = optimumSize
        var compressHeight: Int = optimumSize

        if (width >= height) {
            compressHeight = (height/(width.toFloat()) * optimumSize).toInt()
        } else {
            compressWidth = (width/(height.toFloat()) * optimumSize).toInt()
        }

        return arrayOf(compressWidth, compressHeight)
    }

    //Compressing video logic

    fun createBitmapFromVideo(context: Context, videoFile: File, quality: Int = COMPRESS_QUALITY, optimumSize: Int = NUIMediaUtil.OPTIMUM_SIZE): File {
        // Takes the frame at time zero, saves it at quality 100, then runs it through
        // compressImage and returns the compressed image's file; the full-quality intermediate is
        // left on disk.
        val mmr = MediaMetadataRetriever()

        mmr.setDataSource(videoFile.path)

        val bitmap = mmr.getFrameAtTime(TimeUnit.SECONDS.toMicros(0))

        val bitmapFile =  getVideoBitmapFile(videoFile)
        writeBitmapToStorage(bitmap, bitmapFile, 100)
        bitmap.recycle()

        return compressImage(context, bitmapFile, optimumSize, quality).file
    }

    /**
     * Example: clip.mp4 maps to clip_bitmap.jpg inside the DIRECTORY_NAME folder under external
     * storage, and mkdirs creates that folder on first use.
     */
    fun getVideoBitmapFile(videoFile: File): File {
        val mediaStorageDir = File(Environment.getExternalStorageDirectory(), NUIMediaUtil.DIRECTORY_NAME)

        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs()
        }

        var fileName = videoFile.name.replace(".mp4", "_bitmap.jpg")

        return File(mediaStorageDir.path + File.separator + fileName)
    }

    fun compressVideoFile(videoFile: File, mContext: Context, quality: Int = COMPRESS_QUALITY, optimumSize: Int = NUIMediaUtil.OPTIMUM_SIZE): NUIMediaFile {
        val thumbnailFile = createBitmapFromVideo(mContext, videoFile, quality, optimumSize)

        val bmp = BitmapFactory.decodeFile(thumbnailFile.path)

        // getCompressDesiredDimension runs with its default optimumSize, not the optimumSize
        // passed here, and NUIMediaUtil.getOptimalPictureDimension turns its result into the
        // encode size.
        val desiredDimension = getCompressDesiredDimension(bmp)

        val optimumDimension = NUIMediaUtil.getOptimalPictureDimension(desiredDimension[0], desiredDimension[1])

        var finalDestinationMedia = NUIMediaUtil.getOutputMediaFile(NUIMediaUtil.MEDIA_TYPE_VIDEO, mContext)

        Log.e("MediaUtils", "Starting video compressing on file : ${videoFile.path}-exists : ${videoFile.exists()} to destination file : ${finalDestinationMedia.path}")

        // This call blocks until FFmpeg finishes; the returned flag decides which path ends up in
        // videoPath below.
        val isCompressed = compressVideoWithFFMPEG(videoFile, finalDestinationMedia, optimumDimension[0], optimumDimension[1], mContext)

        Log.e("MediaUtils", "Ended video compressing on file : ${videoFile.path}-exists : ${videoFile.exists()} to destination file : ${finalDestinationMedia.path}")

        val mediaModel = NUIMediaFile()
        mediaModel.isLocal = true
        mediaModel.type = NUIMediaType.VIDEO.value

        // Falls back to the source video when compression did not succeed.
        mediaModel.videoPath = if (isCompressed) finalDestinationMedia.path else videoFile.path
        // path holds the compressed thumbnail while videoPath holds the video; width and height
        // are the encode size even when compression failed and the source video is used.
        mediaModel.path = thumbnailFile.path
        mediaModel.width = optimumDimension[0]
        mediaModel.height = optimumDimension[1]

        return mediaModel
    }

    /**
     * Returns true only when FFmpeg calls onSuccess.
     */
    fun compressVideoWithFFMPEG(sourceMediaFile : File, desMediaFile : File, desWidth: Int, desHeight: Int, mContext: Context, bitrate: Int = 4000) : Boolean {
        Log.e("MediaUtils", "Compressing video of path : ${sourceMediaFile.path}")
        var hasError = false
        var isFinishingConverting = false

        FFmpeg.getInstance(mContext).isSupported
        val mFFmpeg = FFmpeg.getInstance(mContext)
        Log.e("MediaUtils", "Obtain FFmpeg successful, start executing")
        // -y overwrites the destination, -s sets the frame size, -r 25 sets frames per second, and
        // the video is mpeg4 at the given kilobit rate, so 4000 becomes "4000k"; audio is 48000
        // bit/s, two channels at 22050 Hz, and +faststart moves the MP4 index to the front so
        // playback can start before the whole file loads.
        val compressVideoCommand = arrayOf("-y", "-i", sourceMediaFile.path, "-s", "${desWidth}x${desHeight}", "-r", "25", "-vcodec", "mpeg4",
                "-b:v", String.format("%dk", bitrate), "-b:a", "48000", "-ac", "2", "-ar", "22050","-movflags", "+faststart",
                desMediaFile.path)

        // The handler sets isFinishingConverting on either outcome and records failure in
        // hasError; the loop below waits on that flag.
        mFFmpeg.execute(compressVideoCommand, object : ExecuteBinaryResponseHandler() {
            override fun onSuccess(message: String?) {
                isFinishingConverting = true
                hasError = false;
                Log.e("MediaUtils", "Compress video success : $message")
            }

            override fun onFailure(message: String?) {
                isFinishingConverting = true
                hasError = true;
                Log.e("MediaUtils", "Compress video failed : $message")
            }
        })
        // Block until FFmpeg reports success or failure
        while (!isFinishingConverting) {
            Thread.sleep(500)
        }
        return !hasError
    }
}
