/*
 * Downloads a PDF from a URL passed in the launch carrier and shows it in a PDFView. start packs
 * the url and title into carrier data, and initialize reads them back. On API 33 and above, or
 * when storage permission is already held, initialize calls setupPdfView; otherwise it requests
 * permission, and onRequestPermission retries. setupPdfView downloads on a background thread into
 * the cache directory, then hands the file to the view on the UI thread.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.URLUtil

import com.github.barteksc.pdfviewer.PDFView
import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.util.NUIPermissionUtil

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

import kotlin.io.use

open class PdfViewActivity : AppActivity() {

    /**
     * Set in initialize before setupPdfView reads it from the worker thread.
     */
    lateinit var url: String

    override fun getLayoutId(): Int = R.layout.activity_pdf_view

    override fun getToolbarTitle(): String {
        // The !! throws if the activity is launched without a "title" entry; start always supplies
        // one.
        return getStringFromCarrier("title")!!
    }

    companion object {
        fun start(context: Context, url: String, title: String) {
            NUIBaseActivity.start(
                PdfViewActivity::class.java,
                context,
                arrayOf(
                    NUICarrierData("url", url),
                    NUICarrierData("title", title)
                )
            )
        }
    }

    override fun initialize() {
        url = getStringFromCarrier("url")!!
        setTitle(getStringFromCarrier("title")!!)
        Log.e("PdfViewActivity", "URL: $url")
        // Check permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            log("Tiramisu storage granted")
            setupPdfView()
        } else {
            if (!NUIPermissionUtil.hasStorageReadWritePermission(this)) {
                NUIPermissionUtil.requestStorageReadWritePermission(this)
                log("Requesting storage permission")
            } else {
                log("Already has storage permission")
                setupPdfView()
            }
        }
    }

    private fun setupPdfView() {
        // Network I/O runs off the main thread, and only the view update is posted back.
        Thread {
            try {
                val file = downloadPdf(url) // ye apni function hai
                runOnUiThread {
                    findViewById<PDFView>(R.id.pdfView).fromFile(file).load()
                }
            } catch (e: Exception) {
                // Any download or load error is printed, and the view stays empty.
                e.printStackTrace()
            }
        }.start()
    }

    override fun onRequestPermission(requestCode: Int, success: Boolean) {
        // Every permission result retries only if permission is now held, whatever requestCode or
        // success is.
        if (NUIPermissionUtil.hasStorageReadWritePermission(this)) {

            setupPdfView()
        }
    }

    private fun downloadPdf(pdfUrl: String): File {
        val url = URL(pdfUrl)
        val connection = url.openConnection() as HttpURLConnection
        // The name is guessed from the URL, so two URLs that give the same name write to the same
        // cache file.
        val fileName = URLUtil.guessFileName(pdfUrl, null, null)
        val file = File(cacheDir, fileName ?: "downloaded.pdf")

        // use closes both streams even if copyTo throws.
        connection.inputStream.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        return file
    }

}
