// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc:android-pdf-viewer, not on Maven
// Central): opens a pdf file with Apache PDFBox (org.apache.pdfbox:pdfbox, pure Java; pdfium-android
// ships only Android native libraries), counts its pages and renders the current page into the
// view's bitmap; only the members the app calls.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.shockwave.pdfium.util.SizeF

import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer

import java.io.File

open class PDFView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private val imageView = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
    private var document: PDDocument? = null
    private var currentPage = 0

    var pageCount = 0
        private set
    /**
     * Always 1 in this stub, which has no zooming, unlike the library, where zoom follows pinch
     * and double-tap.
     */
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
        val box = document?.getPage(pageIndex)?.cropBox ?: return SizeF(0f, 0f)
        return SizeF(box.width, box.height)
    }

    /** Moves to the page at [progress] (0..1) of the document. */
    fun setPositionOffset(progress: Float, moveHandle: Boolean) {
        // moveHandle is ignored, as the stub has no scroll handle.
        positionOffset = progress.coerceIn(0f, 1f)
        if (pageCount > 0) showPage(minOf(pageCount - 1, (positionOffset * pageCount).toInt()))
    }

    private fun showPage(page: Int) {
        val doc = document ?: return
        currentPage = page
        val pageWidth = maxOf(1f, doc.getPage(page).cropBox.width)
        // The page at the view's width (its own width in points before the view is laid out).
        val image = PDFRenderer(doc).renderImage(page, (if (width > 0) width.toFloat() else pageWidth) / pageWidth)
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888))
    }

    inner class Configurator(private val file: File) {
        private var defaultPage = 0
        private var onPageErrorListener: OnPageErrorListener? = null

        fun enableSwipe(enable: Boolean) = apply { isSwipeEnabled = enable }
        fun swipeHorizontal(horizontal: Boolean) = apply { isSwipeVertical = !horizontal }
        /**
         * These three return the configurator without applying their argument, while the library
         * applies double-tap zoom, annotation rendering and page spacing.
         */
        fun enableDoubletap(enable: Boolean) = this
        fun defaultPage(page: Int) = apply { defaultPage = page }
        fun onPageError(listener: OnPageErrorListener?) = apply { onPageErrorListener = listener }
        fun enableAnnotationRendering(enable: Boolean) = this
        fun spacing(spacing: Int) = this

        /**
         * Loads and renders synchronously on the calling thread, whereas the library decodes the
         * document in the background.
         */
        fun load() {
            try {
                val doc = Loader.loadPDF(file)
                document?.close()
                document = doc
                pageCount = doc.numberOfPages
                showPage(defaultPage)
            } catch (t: Throwable) {
                // An unreadable file.
                onPageErrorListener?.onPageError(defaultPage, t)
            }
        }
    }
}
