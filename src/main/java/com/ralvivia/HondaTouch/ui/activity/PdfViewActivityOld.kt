/*
 * Shows a PDF from a URL inside an `NUIPdfViewerFragment` placed in `lytFrameFragment`. `start`
 * packs the URL and title as carrier data, and `initialize` reads them back. On API 33 and above
 * the viewer loads at once. Below that it first checks storage permission, and if needed requests
 * it and lets `onRequestPermission` load the viewer.
 */
package com.ralvivia.HondaTouch.ui.activity

import android.content.Context
import android.os.Build
import android.util.Log

import com.ralvivia.HondaTouch.R
import com.ralvotro.nuicore.activity.NUIBaseActivity
import com.ralvotro.nuicore.model.NUICarrierData
import com.ralvotro.nuicore.ui.pdf.NUIPdfViewerFragment
import com.ralvotro.nuicore.util.NUIPermissionUtil
import com.ralvotro.nuicore.util.loadFragmentToView

open class PdfViewActivityOld: AppActivity() {

    /**
     * Assigned only in `setupPdfView`, so it stays uninitialized while a permission request is
     * pending or after a denial.
     */
    lateinit var fragmentPdf: NUIPdfViewerFragment
    lateinit var url: String

    override fun getLayoutId(): Int {
        return R.layout.activity_pdf_view
    }

    override fun getToolbarTitle(): String {
        return getStringFromCarrier("title")!!
    }

    override fun initialize() {
        url = getStringFromCarrier("url")!!

        this.title = getStringFromCarrier("title")!!

        Log.e("PdfViewActivity", "URL: $url")

        // From API 33 (Tiramisu) on, no storage permission is requested before loading.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            log("Tiramisu storage granted")
            setupPdfView()

        } else if (!NUIPermissionUtil.hasStorageReadWritePermission(this)){
            NUIPermissionUtil.requestStorageReadWritePermission(this)
            log("Requesting storage permission")

        } else {
            log("Already has storage permission")
            setupPdfView()
        }
    }

    private fun setupPdfView() {
        fragmentPdf = NUIPdfViewerFragment.getFragment(url, null,
            true, true, Build.VERSION.SDK_INT)
        loadFragmentToView(fragmentPdf, supportFragmentManager, "PdfViewActivity", R.id.lytFrameFragment)
    }

    /**
     * `requestCode` and `success` are ignored. The permission is rechecked directly, and a denial
     * leaves the frame empty.
     */
    override fun onRequestPermission(requestCode: Int, success: Boolean) {
        if (NUIPermissionUtil.hasStorageReadWritePermission(this)) {
            setupPdfView()
        }
    }

    companion object{
        /**
         * The keys "url" and "title" must match the keys that `initialize` and `getToolbarTitle`
         * read.
         */
        fun start(context: Context, url: String, title: String){
            NUIBaseActivity.start(PdfViewActivityOld::class.java, context,
                NUICarrierData("url", url),
                NUICarrierData("title", title)
            )
        }
    }
}
