/*
 * Shows a PDF downloaded from a URL inside a fragment, with a skeletal loader displayed while it
 * loads. getFragment packs the arguments into carrier data, and initialize reads them back. For
 * SDK 33 and above, initialize loads straight away; otherwise it first asks for storage
 * permissions and continues in onRequestPermission. loadPdf downloads once through downloadPdf,
 * retrying on failure, caches the file in downloadFile and passes it to viewPdf. reloadUrl
 * discards that cache, and onDestroy may delete the file.
 */
package com.ralvotro.nuicore.ui.pdf

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.ralvotro.nuicore.R
import com.ralvotro.nuicore.fragment.NUIBaseFragment
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.skeletalloading.NUISkeletalLoadingFrameLayout
import com.ralvotro.nuicore.util.downloadPdfFile
import com.ralvotro.nuicore.util.NUIPermissionUtil
import java.io.File

class NUIPdfViewerFragment: NUIBaseFragment(), OnPageErrorListener {

    companion object {
        /**
         * Request code matched in onRequestPermission to resume loading after the storage
         * permission prompt.
         */
        const val REQ_WRITE_STORAGE = 1420

        /**
         * Creates a new instance of the NUIPdfViewerFragment
         * @param pdfUrl The url of the pdf to download and show
         * @param filename The name of the downloaded file
         * @param deleteFileOnFinish Defaulted to true, deletes the downloaded file when the fragment is destroyed.
         * @param enableScrollBar Defaulted to false, set to true if you want swiping enabled in the pdf viewer
         * @param androidSdk Set the Android Sdk version
         */
        fun getFragment(
            pdfUrl: String,
            filename: String? = null,
            deleteFileOnFinish: Boolean = true,
            enableScrollBar: Boolean = false,
            androidSdk: Int? = 0
        ) : NUIPdfViewerFragment {
            // These keys must match the ones initialize reads back with getStringFromCarrier,
            // getBooleanFromCarrier and getIntegerFromCarrier.
            return NUIPdfViewerFragment().apply {
                carryData(
                    NUICarrierData("url", pdfUrl),
                    NUICarrierData("filename", filename),
                    NUICarrierData("deleteOnFinish", deleteFileOnFinish),
                    NUICarrierData("enableScrollBar", enableScrollBar),
                    NUICarrierData("androidSdk", androidSdk)
                )
            }
        }
    }

    /**
     * Important to set androidSdk to get the sdk working with Android 13 and above
     */
    private var androidSdk: Int = 0
    /**
     * Set in initialize from the carrier and replaced by reloadUrl; downloadPdf reads it for each
     * attempt.
     */
    lateinit var url: String
    private var filename: String? = null
    private var deleteOnFinish: Boolean = true
    /**
     * Result of the last successful download; a non-null value lets loadPdf show it without
     * downloading again.
     */
    private var downloadFile: File? = null
    private var enableScrollBar: Boolean = false
    /**
     * Number of failed downloads retried so far; downloadPdf stops retrying once it reaches 5.
     */
    private var retryCount: Int = 0

    override fun getLayoutId() = R.layout.nui_fragment_pdf_viewer

    override fun initialize(view: View) {
        url = getStringFromCarrier("url")!!
        filename = getStringFromCarrier("filename")
        deleteOnFinish = getBooleanFromCarrier("deleteOnFinish") ?: true
        enableScrollBar = getBooleanFromCarrier("enableScrollBar") ?: false
        // Compared against TIRAMISU (API 33) below; at or above that level, the storage permission
        // request is skipped.
        androidSdk = getIntegerFromCarrier("androidSdk")!!
        startSkeletalLoading()

        if (androidSdk >= android.os.Build.VERSION_CODES.TIRAMISU) {
            log(this, "Android 13 permission bypassed")
            loadPdf()
        }
        else {
            // Below API 33, the PDF loads only once read/write storage permission is held, either
            // already or after the request.
            if (!NUIPermissionUtil.hasStorageReadWritePermission(context as Activity)) {
                // Requested through the fragment, so the result comes back to onRequestPermission.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), REQ_WRITE_STORAGE)
                log(this, "Need to request permission for read/write storage permission")
            } else {
                loadPdf()
            }
        }
    }

    fun loadPdf() {
        // The first call downloads; later calls, such as after a permission result, reuse the
        // cached file.
        if (downloadFile == null) {
            downloadPdf()
        } else {
            viewPdf(downloadFile!!)
        }
    }

    fun reloadUrl(url: String) {
        this.url = url
        // The old file is deleted regardless of deleteOnFinish, so a fresh download always
        // follows.
        downloadFile?.delete()
        downloadFile = null
        loadPdf()
    }

    private fun viewPdf(file: File) {
        log(this, "Loading pdf file from path : ${file.path}")
        // Swipe follows enableScrollBar. When it is false, NUIPdfViewer's own gesture handling
        // moves the offset instead, and swipeHorizontal(false) keeps it on the vertical branch.
        requireView().findViewById<NUIPdfViewer>(R.id.nuiPdfViewer)
            .fromFile(file)
            .enableSwipe(enableScrollBar)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onPageError(this)
            .enableAnnotationRendering(true)
            .spacing(0)
            .load()
    }
    
    private fun downloadPdf() {
        try {
            startSkeletalLoading()
            // Without a context nothing is downloaded, and the loader started above stays visible.
            if (context == null) return
            context!!.downloadPdfFile(url, filename) { file ->
                try {
                    if (file == null) {
                        // With retryCount starting at 0, counts 0 through 4 each trigger a retry,
                        // giving five extra attempts before the toast.
                        if (retryCount < 5) {
                            log(this, "Failed to download pdf, retrying at count $retryCount")
                            ++retryCount
                            downloadPdf()
                        } else {
                            //Retries exhausted
                            toast("There seems to be an issue loading the pdf ...")
                        }
                    } else {
                        // The file is cached before viewing, so later loadPdf calls skip the
                        // download.
                        downloadFile = file
                        stopSkeletalLoading()
                        viewPdf(file)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startSkeletalLoading() {
        // Shows both the skeletal view and the progress bar; stopSkeletalLoading hides both again.
        requireView().findViewById<NUISkeletalLoadingFrameLayout>(R.id.nuiSkeletalView).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.pbDownload).visibility = View.VISIBLE
        requireView().findViewById<NUISkeletalLoadingFrameLayout>(R.id.nuiSkeletalView).startSkeletalLoading()
    }

    private fun stopSkeletalLoading() {
        requireView().findViewById<NUISkeletalLoadingFrameLayout>(R.id.nuiSkeletalView).stopSkeletalLoading()
        requireView().findViewById<ProgressBar>(R.id.pbDownload).visibility = View.GONE
        requireView().findViewById<NUISkeletalLoadingFrameLayout>(R.id.nuiSkeletalView).visibility = View.GONE
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
        super.onRequestPermission(requestCode, success)
        if (requestCode == REQ_WRITE_STORAGE) {
            // Rechecks the actual permission rather than the success flag; nothing loads if the
            // permission is still missing.
            if (NUIPermissionUtil.hasStorageReadWritePermission(context as Activity)) {
                loadPdf()
            }
        }

    }

    override fun onDestroy() {
        // Deletes the cached download only when the caller asked for it through
        // deleteFileOnFinish.
        if (downloadFile != null && deleteOnFinish) {
            downloadFile?.delete()
            log(this, "pdf file from path : ${downloadFile?.path} deleted")
        }
        super.onDestroy()
    }

    /**
     * Registered in viewPdf through onPageError; page errors reported there are ignored.
     */
    override fun onPageError(page: Int, t: Throwable?) {
        // do nothing
    }
}
