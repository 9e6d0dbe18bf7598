// Stand-in for android-pdf-viewer (com.github.barteksc:android-pdf-viewer, not on Maven Central):
// the page-error callback.
package com.github.barteksc.pdfviewer.listener

interface OnPageErrorListener {
    fun onPageError(page: Int, t: Throwable?)
}
