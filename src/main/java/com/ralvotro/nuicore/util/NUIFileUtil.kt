/*
 * A stateless helper object for files and images, built on Android's BitmapFactory, ExifInterface,
 * MediaScannerConnection and the app's cache, files and external directories. In
 * compressImageFile, the image is decoded, its EXIF rotation is read, it is scaled so its longer
 * side matches a target size, it is rotated upright and it is written as JPEG. Other helpers write
 * strings, bitmaps or byte arrays to files, delete files and folders, or copy a database between
 * assets, the databases folder and external storage. The methods share no state, so they can be
 * called in any order.
 */
package com.ralvotro.nuicore.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Log
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object NUIFileUtil {

    /**
     * The EXIF orientation tag is turned into clockwise degrees. Only the 90, 180 and 270 tags
     * give non-zero results. A missing tag, a mirrored orientation or a read error gives 0. Only
     * imagePath is read.
     */
    fun getCameraPhotoOrientation(context: Context, imageUri: Uri,
                                  imagePath: String): Int { // Check Orientation
        var rotate = 0
        try {
            val imageFile = File(imagePath)
            val exif = ExifInterface(imageFile.absolutePath)
            val imageTagWidth = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0)
            val imageTagHeight = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0)
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_270 -> rotate = 270
                ExifInterface.ORIENTATION_ROTATE_180 -> rotate = 180
                ExifInterface.ORIENTATION_ROTATE_90 -> rotate = 90
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rotate
    }

    /**
     * The result is [width, height]. The longer side becomes optimalSize and the shorter side
     * keeps the aspect ratio, with the fraction cut off. For example, 4000x3000 at 1024 gives
     * 1024x768. A square image takes the first branch and gives optimalSize for both sides. A very
     * thin image can round to 0: 1000x1 at 100 gives height 0.
     */
    fun getCompressDesiredDimension(bitmap: Bitmap, optimalSize: Int): Array<Int> {
        var width = bitmap.width
        var height = bitmap.height
        val scaleWidth: Int
        val scaleHeight: Int
        if (width >= height) {
            scaleWidth = optimalSize
            // The toFloat is needed here, because integer division would give 0 whenever height <
            // width.
            scaleHeight = ((height.toFloat() / width) * optimalSize).toInt()
        } else {
            scaleHeight = optimalSize
            scaleWidth = ((width.toFloat() / height) * optimalSize).toInt()
        }
        return arrayOf(scaleWidth, scaleHeight)
    }

    fun getImageOrientation(imagePath: String, context: Context): Int {
        /* Decode only the bounds of the file */
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        // Only the EXIF data at the path decides the result. The parsed Uri is passed along but
        // not read.
        return getCameraPhotoOrientation(context, Uri.parse(imagePath), imagePath)
    }

    @Throws(IOException::class)
    fun compressImageFile(file: File, destinationFile: File, optimalSize: Int, compressPercent: Int, context: Context): File {
        // A file that cannot be decoded yields null. The null is then rejected by
        // getCompressDesiredDimension's non-null parameter, so the call throws instead of
        // returning.
        val bmp = BitmapFactory.decodeFile(file.path)
        val orientation = getImageOrientation(file.path, context)
        val scaleDimension = getCompressDesiredDimension(bmp, optimalSize)
        var scaleBitmap = Bitmap.createScaledBitmap(bmp, scaleDimension[0], scaleDimension[1],
                true)
        val matrix = Matrix()
        matrix.postRotate(orientation.toFloat())
        // The rotation runs after scaling, so a 90 or 270 rotation swaps the output sides. For
        // example, 1024x768 with orientation 90 is written as 768x1024.
        val rotatedBitmap = Bitmap.createBitmap(scaleBitmap, 0, 0, scaleDimension[0], scaleDimension[1], matrix, true)
        // The write must happen before the recycle calls below, because a recycled bitmap can no
        // longer be compressed.
        val outFile = writeBitmapToStorage(destinationFile, rotatedBitmap, compressPercent)
        scaleBitmap.recycle()
        rotatedBitmap.recycle()
        return outFile
    }

    @Throws(IOException::class)
    fun writeBitmapToStorage(destinationFile: File, bitmap: Bitmap,
                               compressPercent: Int): File {
        // FileOutputStream truncates any existing destination, so its old content is replaced.
        // compressPercent is the JPEG quality, from 0 to 100.
        val fos = FileOutputStream(destinationFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressPercent, fos)
        fos.flush()
        fos.close()
        return destinationFile
    }


    /**
     * A null array does nothing, and the callback is then never called. Passing null MIME types
     * leaves the scanner to infer each type from the file itself.
     */
    fun saveToMediaContentProvider(context: Context, files: Array<File>?, callback: MediaScannerConnection.OnScanCompletedListener?) {
        if (files != null) {
            val uriStr = arrayOfNulls<String>(files.size)
            for (i in files.indices) {
                uriStr[i] = files[i].absolutePath
            }
            MediaScannerConnection.scanFile(context, uriStr, null, callback)
        }
    }


    fun writeUriToFile(activity: Activity, uri: Uri, filePath: String, deleteIfExist: Boolean = true): File? {
        // The File built from filePath is the destination file itself. If it exists and
        // deleteIfExist is false, it is returned unchanged and the uri is never opened.
        val folder = File(filePath)
        if (folder.exists()) {
            if (!deleteIfExist) return folder else folder.delete()
        }
        try {
            // openInputStream can return null. The !! below then throws, which the catch turns
            // into a null result.
            val inputStream: InputStream? = activity.contentResolver.openInputStream(uri)
            val out: OutputStream = FileOutputStream(folder)
            // The nested use blocks close both streams even if copyTo throws.
            inputStream.use { input ->
                out.use { output ->
                    input!!.copyTo(output)
                }
            }
            out.close()
            inputStream!!.close()
            Log.e("FileUtil", "Write file success to path : " + folder.path)
        } catch (e: java.lang.Exception) {
            Log.e("FileUtil", "Write file failed")
            e.printStackTrace()
            return null
        }
        return folder
    }



    fun getByteArrayFromBitmap(bitmap: Bitmap): ByteArray {
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the whole bitmap is encoded at full fidelity.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
        val bitmapdata = bos.toByteArray()
        return bitmapdata
    }


    @Throws(IOException::class)
    fun getFileFromByteArray(byteArray: ByteArray, filename: String, context: Context): File {
        // createNewFile does nothing when the file already exists. The FileOutputStream below
        // truncates it anyway, so repeated calls with the same name overwrite it inside the cache
        // dir.
        val file = File(context.cacheDir, filename)
        file.createNewFile()
        val fos = FileOutputStream(file)
        fos.write(byteArray)
        fos.flush()
        fos.close()
        return file
    }

    @Throws(IOException::class)
    fun writeByteArrayToFile(byteArray: ByteArray, filePath: String, context: Context): File {
        // The parent directory must already exist, or createNewFile throws IOException. Any
        // existing file is deleted first.
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        val fos = FileOutputStream(file)
        fos.write(byteArray)
        fos.flush()
        fos.close()
        return file
    }

    /**
     *
     * @param data (Bitmap, String)
     * @return file's absolute path
     */
    fun saveFileToSdCard(context: Context, dirPath: String?, fileName: String, data: Any): String? {
        // A Bitmap is saved as PNG at quality 100, and a String as UTF-8 bytes. Any other type
        // causes a ClassCastException that the IOException catch does not handle. Storage counts
        // as writable only when it is mounted read-write.
        val available = NUIFileUtil.isSdCardWritable
        if (!available) {
            Log.e("NUIFileUtil", "Exception: SD card is not writable")
            return null
        }
        var file: File? = null
        val retval: String?
        if (dirPath == null || dirPath.isEmpty()) file = context.getExternalFilesDir(null)?.let { File(it, fileName) } else {
            // getExternalFilesDir(dirPath) resolves a subfolder of the app's external files dir.
            // The mkdirs covers the case where that folder is missing, and a failed mkdirs ends
            // the call with null.
            file = context.getExternalFilesDir(dirPath)
            if (file != null && !file.exists()) {
                val success = file.mkdirs()
                if (!success) {
                    Log.e("NUIFileUtil", "Exception: unable to create directory ")
                    return null
                }
            }
            file = if (file != null) File(file, fileName) else context.getExternalFilesDir(fileName)
        }
        try {
            val f = file
            val os: OutputStream = FileOutputStream(f)
            if (data is Bitmap) data.compress(Bitmap.CompressFormat.PNG, 100, os) else os.write((data as String).toByteArray())
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("NUIFileUtil", "Exception: " + e.message)
            return null
        }
        // The path is returned only when the write above did not fail with IOException.
        retval = file?.absolutePath
        return retval
    }

    fun loadFileFromSdCard(context: Context, filePath: String): File? {
        // This returns the external files subfolder named by filePath, not a file opened inside
        // it. The platform creates the folder when needed and gives null when storage is
        // unavailable.
        return context.getExternalFilesDir(filePath)
    }

    /**
     * retrieve a file inside specific folder (path) in external dir
     * @param dirPath folder inside the external files dir
     * @param fileName name of the file
     * @return the file
     */
    fun loadFileFromSdCard(context: Context, dirPath: String, fileName: String): File {
        // The file is neither created nor checked. If getExternalFilesDir returns null,
        // java.io.File treats the name as a path relative to the working directory.
        return File(context.getExternalFilesDir(dirPath), fileName)
    }

    /**
     * This method used to load image form sdcard
     */
    fun loadBitmapFromFile(bitmapFilePath: String): Bitmap {
        return BitmapFactory.decodeFile(bitmapFilePath)
    }

    /* Checks if external storage is available for read and write */
    val isSdCardWritable: Boolean
        get() {
            val state = Environment.getExternalStorageState()
            // A read-only mount (MEDIA_MOUNTED_READ_ONLY) counts as not writable.
            return Environment.MEDIA_MOUNTED == state
        }

    /** Checks if external storage is available to at least read */
    val isSdCardReadable: Boolean
        get() {
            val state = Environment.getExternalStorageState()
            // Unlike isSdCardWritable, a read-only mount is accepted here.
            return if (Environment.MEDIA_MOUNTED == state || Environment.MEDIA_MOUNTED_READ_ONLY == state) {
                true
            } else false
        }

    fun fileExist(filePath: String): Boolean {
        val fullPath = filePath
        val file = File(fullPath)
        return file.exists()
    }


    fun fileExistInExternalStorage(context: Context, fileName: String): Boolean {
        // The !! throws NullPointerException when external storage is unavailable.
        return File(context.getExternalFilesDir(null)!!, fileName).exists()
    }


    fun saveFileToInternalStorage(context: Context, dirPath: String, fileName: String, content: Any): String? {
        val dir = context.filesDir.absolutePath
        // The content is written at the root of the internal files dir in overwrite mode. The
        // result is the absolute path, or null if the write failed.
        val created = NUIFileUtil.writeContentToFile(dir, fileName, content, false)
        if (created) return File(dir, fileName).absolutePath
        else return null
    }

    fun appendToFile(filePath: String, data: String): Boolean{
        // filePath must contain a directory part, because the overload below needs a non-null
        // parent.
        val file = File(filePath)
        return appendToFile(file.parent, file.name, data)
    }

    fun appendToFile(dirPath: String, fileName: String, data: String): Boolean{
        return writeContentToFile(dirPath, fileName, data, true)
    }

    fun writeToFile(filePath: String, data: Any): Boolean{
        val file = File(filePath)
        return writeToFile(file.parent, file.name, data)
    }

    fun writeToFile(dirPath: String, fileName: String, data: Any): Boolean{
        return writeContentToFile(dirPath, fileName, data, false)
    }


    /**
     * This is the shared writer for every String and Bitmap write. It returns true on success and
     * false after logging an IOException. A Bitmap is always rewritten as PNG at quality 100, even
     * in append mode. A String goes through FileWriter, and any other type throws
     * ClassCastException, which is not caught.
     */
    private fun writeContentToFile(dir: String, fileName: String, fileData: Any, appendContent: Boolean): Boolean{
        try {
            val file = File(dir, fileName)
            // Missing parent folders are created first, because FileWriter and FileOutputStream
            // cannot create directories.
            if(file.parent != null){
                val parentPath = file.parentFile
                if (!parentPath.exists())
                    parentPath.mkdirs()
            }
            if (fileData is Bitmap) {
                val os: OutputStream = FileOutputStream(file)
                fileData.compress(Bitmap.CompressFormat.PNG, 100, os)
            }else {
                if(!file.exists())
                    file.createNewFile()
                val bw = BufferedWriter(FileWriter(file.absoluteFile, appendContent))
                // FileWriter was opened with the append flag, so when appendContent is true both
                // branches add text at the end. When it is false, the file was already truncated
                // on open.
                if (appendContent)
                    bw.append((fileData as String))
                else
                    bw.write(fileData as String)
                bw.close()
            }
            return true
        } catch (e: IOException) {
            Log.e("NUIFileUtil", "Write to file Exception: " + e.message)
        }
        return false
    }

    /**
     * Delete sdcard file
     *
     *
     * @param filePath Sdcard file path
     * @return true
     */
    fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        return deleteFile(file)
    }

    fun deleteFile(file: File): Boolean {

        // Only direct children are deleted. A child folder that still has content is not removed,
        // and then neither is this folder. The method returns true whatever happened.
        if (file.exists()) {

            val files = file.listFiles()
            if (files != null) {
                for (child in files) {
                    child.delete()
                }
            }
            file.delete()
        }

        return true
    }

    fun deleteFileRecursively(file: File) {
        // This deletes depth-first. listFiles is null for plain files and empty for empty folders,
        // and both are deleted at once. Children must go first because File.delete cannot remove a
        // non-empty folder.
        val files = file.listFiles()
        if (files == null || files.size == 0) {
            file.delete()
            return
        }
        for (value in files) {
            deleteFileRecursively(value)
        }
        file.delete()
    }

    @Throws(IOException::class)
    fun copyDbFromAssetToDevice(context: Context, sourceDbFilePath: String) {
        // Trailing empty segments are dropped. For example, "db/app.db/" splits to [db, app.db],
        // so the file name becomes app.db.
        val pathParts = sourceDbFilePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // A path with no slash is used as the file name as it stands.
        val fileName = if (pathParts.size > 1) pathParts[pathParts.size - 1] else sourceDbFilePath

        val inputStream = context.getAssets().open(sourceDbFilePath)
        // This overwrites the file at /data/data/<package>/databases/<fileName>. If the databases
        // folder does not exist, FileOutputStream throws FileNotFoundException, an IOException.
        val outputFilePath = "/data/data/" + context.packageName + "/databases/" + fileName

        val outputStream = FileOutputStream(outputFilePath)

        inputStream.use { input ->
            outputStream.use { output ->
                input.copyTo(output)
            }
        }
        outputStream.flush()
        outputStream.close()
        inputStream.close()
    }

    fun saveDbToSdCard(context: Context, dbName: String) {
        try {
            val sd = Environment.getExternalStorageDirectory()
            val data = Environment.getDataDirectory()

            // The copy happens only when the external storage root is writable and the database
            // file exists. Otherwise the method does nothing.
            if (sd.canWrite()) {
                val currentDBPath = "/data/data/" + context.packageName + "/databases/" + dbName//name of database
                val backupDBPath = dbName
                val currentDB = File(currentDBPath)
                val backupDB = File(sd, backupDBPath)

                if (currentDB.exists()) {
                    val src = FileInputStream(currentDB).channel
                    val dst = FileOutputStream(backupDB).channel
                    // The whole source is copied from position 0. Any older backup with the same
                    // name at the storage root was already truncated when its stream opened.
                    dst.transferFrom(src, 0, src.size())
                    src.close()
                    dst.close()
                }
            }
        } catch (e: Exception) {
            Log.d("NUIFileUtil", e.message)
        }

    }

}
