// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc:android-pdf-viewer, not on Maven
// Central): opens a pdf file with pdfium-android and shows the current page as a bitmap; only the
// members the app calls.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.shockwave.pdfium.util.SizeF

import java.io.File

open class PDFView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val imageView = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var pdfiumCore: PdfiumCore? = null
    private var document: PdfDocument? = null
    private var currentPage = 0

    var pageCount = 0
        private set
    var zoom = 1f
        private set
    var isSwipeEnabled = true
        private set
    var isSwipeVertical = true
        private set
    var positionOffset = 0f
        private set

    fun fromFile(file: File): Configurator = Configurator(file)

    fun getPageSize(pageIndex: Int): SizeF {
        val doc = document ?: return SizeF(0f, 0f)
        val core = pdfiumCore ?: return SizeF(0f, 0f)
        core.openPage(doc, pageIndex)
        return SizeF(core.getPageWidthPoint(doc, pageIndex).toFloat(), core.getPageHeightPoint(doc, pageIndex).toFloat())
    }

    /** Moves to the page at [progress] (0..1) of the document. */
    fun setPositionOffset(progress: Float, moveHandle: Boolean) {
        positionOffset = progress.coerceIn(0f, 1f)
        if (pageCount > 0) showPage(minOf(pageCount - 1, (positionOffset * pageCount).toInt()))
    }

    private fun showPage(page: Int) {
        val doc = document ?: return
        val core = pdfiumCore ?: return
        currentPage = page
        core.openPage(doc, page)
        val w = maxOf(1, if (width > 0) width else core.getPageWidthPoint(doc, page))
        val h = maxOf(1, w * core.getPageHeightPoint(doc, page) / maxOf(1, core.getPageWidthPoint(doc, page)))
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        core.renderPageBitmap(doc, bitmap, page, 0, 0, w, h)
        imageView.setImageBitmap(bitmap)
    }

    inner class Configurator(private val file: File) {
        private var defaultPage = 0
        private var onPageErrorListener: OnPageErrorListener? = null

        fun enableSwipe(enable: Boolean) = apply { isSwipeEnabled = enable }
        fun swipeHorizontal(horizontal: Boolean) = apply { isSwipeVertical = !horizontal }
        fun enableDoubletap(enable: Boolean) = this
        fun defaultPage(page: Int) = apply { defaultPage = page }
        fun onPageError(listener: OnPageErrorListener?) = apply { onPageErrorListener = listener }
        fun enableAnnotationRendering(enable: Boolean) = this
        fun spacing(spacing: Int) = this

        fun load() {
            try {
                val core = PdfiumCore(context)
                val doc = core.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
                pdfiumCore = core
                document = doc
                pageCount = core.getPageCount(doc)
                showPage(defaultPage)
            } catch (t: Throwable) {
                // No pdfium native library on this host, or an unreadable file.
                onPageErrorListener?.onPageError(defaultPage, t)
            }
        }
    }
}
